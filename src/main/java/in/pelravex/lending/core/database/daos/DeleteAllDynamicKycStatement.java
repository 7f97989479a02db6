/*
 * Holds the reusable statement that empties dynamic_kyc_media. It has no WHERE clause and no
 * parameters to bind.
 */
package in.pelravex.lending.core.database.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteAllDynamicKycStatement extends SharedSQLiteStatement {

  public DeleteAllDynamicKycStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM dynamic_kyc_media";
    return _query;
  }
}
