/*
 * Deletes the stored form payload for one loan application by matching on loanApplicationID; the
 * payload itself plays no part in the match.
 */
package in.pelravex.lending.core.database.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.entities.PreLoanFormJson;

public class PreLoanFormJsonDeletionAdapter extends EntityDeletionOrUpdateAdapter<PreLoanFormJson> {
    public PreLoanFormJsonDeletionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `pre_loan_form_json` WHERE `loanApplicationID` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final PreLoanFormJson entity) {
        // With a null ID the DELETE binds NULL, which equality never matches, so the call removes
        // nothing.
        if (entity.getLoanApplicationID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getLoanApplicationID());
        }
    }
}
