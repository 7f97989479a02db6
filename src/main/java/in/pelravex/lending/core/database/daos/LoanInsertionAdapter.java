/*
 * Writes a Loan into the loan table with INSERT OR REPLACE, so a row that collides on a unique key
 * is overwritten. LoanDaoImpl uses it for both single and bulk inserts.
 */
package in.pelravex.lending.core.database.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.entities.loan.Loan;

public class LoanInsertionAdapter extends EntityInsertionAdapter<Loan> {
    public LoanInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `loan` (`loanApplicationID`,`kycStatus`,`loanApplicationNum`,`status`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final Loan entity) {
        if (entity.getLoanApplicationID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getLoanApplicationID());
        }
        // The int status fields are widened to long for binding and cannot be null, so only the
        // two string columns need a NULL branch. For example, kycStatus 2 binds as 2L.
        stmt.bindLong(2, entity.getKycStatus());
        if (entity.getLoanApplicationNum() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getLoanApplicationNum());
        }
        stmt.bindLong(4, entity.getStatus());
    }
}
