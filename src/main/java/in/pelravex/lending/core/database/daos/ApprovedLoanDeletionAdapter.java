/*
 * Deletes one approved_loan row, matched by the loan's id; only that id is bound into the DELETE.
 */
package in.pelravex.lending.core.database.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.entities.ApprovedLoan;

public class ApprovedLoanDeletionAdapter extends EntityDeletionOrUpdateAdapter<ApprovedLoan>{


    public ApprovedLoanDeletionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ApprovedLoan value) {
        // A null id binds NULL. Because `id = NULL` is never true in SQL, such a call deletes no
        // row.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `approved_loan` WHERE `id` = ?";
    }
}
