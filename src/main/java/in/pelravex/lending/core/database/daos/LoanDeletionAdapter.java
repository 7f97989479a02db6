/*
 * Deletes a loan row by its loanApplicationID, and LoanDaoImpl.delete calls it through handle
 * inside a transaction.
 */
package in.pelravex.lending.core.database.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.entities.loan.Loan;

public class LoanDeletionAdapter extends EntityDeletionOrUpdateAdapter<Loan> {
    public LoanDeletionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `loan` WHERE `loanApplicationID` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final Loan entity) {
        // A null loanApplicationID binds NULL, which the = comparison never matches, so nothing is
        // removed.
        if (entity.getLoanApplicationID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getLoanApplicationID());
        }
    }
}
