/*
 * Writes a whole dynamic_kyc_media record with insert-or-replace. Its four string fields are bound
 * by position, in the same order as the column list.
 */
package in.pelravex.lending.core.database.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.entities.DynamicKycMedia;

public class DynamicKycMediaInsertionAdapter extends EntityInsertionAdapter<DynamicKycMedia> {


    public DynamicKycMediaInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // A record that clashes with an existing row on a unique constraint replaces that row
        // rather than making the insert fail.
        return "INSERT OR REPLACE INTO `dynamic_kyc_media` (`documentID`,`frontMediaID`,`backMediaID`,`documentType`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, DynamicKycMedia value) {
        // Each null field binds SQL NULL, so bindString is only given non-null text; the positions
        // 1 to 4 follow the column list above.
        if (value.getDocumentID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getDocumentID());
        }
        if (value.getFrontMediaID() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getFrontMediaID());
        }
        if (value.getBackMediaID() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getBackMediaID());
        }
        if (value.getDocumentType() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDocumentType());
        }
    }
}
