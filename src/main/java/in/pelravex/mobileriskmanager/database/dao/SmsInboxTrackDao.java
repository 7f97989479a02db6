/*
 * Declares Room access to sms_inbox_track, which SmsInboxTrackDaoImpl implements with shared
 * delete statements and the insert and delete adapters.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import in.pelravex.mobileriskmanager.database.entity.SmsInboxTrackEntity;

@Dao
public interface SmsInboxTrackDao {
  /**
   * Rows come back oldest first by time.
   */
  @Nullable
  @Query("SELECT * FROM sms_inbox_track ORDER BY time ASC")
  List<SmsInboxTrackEntity> loadSmsInboxTracks();

  /**
   * The cutoff is inclusive: with twoMonths = 1000, rows at time 999 and 1000 are deleted and 1001
   * stays; rows whose time is NULL never satisfy <= and are kept.
   */
  @Query("DELETE FROM sms_inbox_track WHERE time <= :twoMonths")
  void deleteOlderThan(long twoMonths);

  @Delete
  void delete(@NonNull List<SmsInboxTrackEntity> smsInboxTracks);

  @Query("DELETE FROM sms_inbox_track")
  void deleteAll();

  /**
   * REPLACE overwrites a stored row that has the same key.
   */
  @Insert(
      onConflict = OnConflictStrategy.REPLACE
  )
  void insert(@NonNull List<SmsInboxTrackEntity> smsInboxTrackEntity);
}
