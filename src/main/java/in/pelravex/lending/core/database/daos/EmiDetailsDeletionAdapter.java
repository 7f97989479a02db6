/*
 * Deletes one emi_details row by matching its id column against the entity's id, and
 * EmiDetailsDaoImpl.delete runs it through handle.
 */
package in.pelravex.lending.core.database.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.entities.EmiDetails;

public class EmiDetailsDeletionAdapter extends EntityDeletionOrUpdateAdapter<EmiDetails> {
    public EmiDetailsDeletionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `emi_details` WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final EmiDetails entity) {
        // A null id binds NULL, and because id = NULL is never true in SQL, no row is deleted.
        if (entity.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getId());
        }
    }
}
