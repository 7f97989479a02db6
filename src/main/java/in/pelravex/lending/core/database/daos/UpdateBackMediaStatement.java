/*
 * Sets backMediaID and documentType on the rows whose documentID matches. The DAO binds
 * placeholders one to three in the order they appear.
 */
package in.pelravex.lending.core.database.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class UpdateBackMediaStatement extends SharedSQLiteStatement {

  public UpdateBackMediaStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE dynamic_kyc_media SET backMediaID = ?, documentType = ? WHERE documentID = ?";
    return _query;
  }
}
