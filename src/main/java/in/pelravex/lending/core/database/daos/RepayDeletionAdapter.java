/*
 * Deletes a repay_details row whose loanPaymentID equals the entity's, and RepayDaoImpl.delete
 * runs it through handle inside a transaction.
 */
package in.pelravex.lending.core.database.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.entities.RepayDetails;

public class RepayDeletionAdapter extends EntityDeletionOrUpdateAdapter<RepayDetails> {
    public RepayDeletionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `repay_details` WHERE `loanPaymentID` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final RepayDetails entity) {
        // A null loanPaymentID binds NULL, and since equality with NULL is never true, nothing is
        // deleted.
        if (entity.getLoanPaymentID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getLoanPaymentID());
        }
    }
}
