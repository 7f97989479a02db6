/*
 * Sets frontMediaID and documentType on the rows whose documentID matches. The DAO binds
 * placeholders one to three in the order they appear.
 */
package in.pelravex.lending.core.database.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class UpdateFrontMediaStatement extends SharedSQLiteStatement {

  public UpdateFrontMediaStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE dynamic_kyc_media SET frontMediaID = ?, documentType = ? WHERE documentID = ?";
    return _query;
  }
}
