package in.pelravex.mobileriskmanager.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import in.pelravex.mobileriskmanager.database.dao.BatchDao;
import in.pelravex.mobileriskmanager.database.dao.BatteryDao;
import in.pelravex.mobileriskmanager.database.dao.CellInfoDao;
import in.pelravex.mobileriskmanager.database.dao.EventDao;
import in.pelravex.mobileriskmanager.database.dao.LocationDao;
import in.pelravex.mobileriskmanager.database.dao.PermissionDao;
import in.pelravex.mobileriskmanager.database.dao.SmsInboxTrackDao;
import in.pelravex.mobileriskmanager.database.entity.BatchEntity;
import in.pelravex.mobileriskmanager.database.entity.BatteryEntity;
import in.pelravex.mobileriskmanager.database.entity.CellInfoEntity;
import in.pelravex.mobileriskmanager.database.entity.LocationEntity;
import in.pelravex.mobileriskmanager.database.entity.SmsInboxTrackEntity;
import in.pelravex.mobileriskmanager.events.model.EventRecord;
import in.pelravex.mobileriskmanager.permission.PermissionEntity;

/**
 * Room database of the risk manager: the rows collected between uploads and the state of the
 * batches sent.
 */
@Database(entities = {BatchEntity.class, BatteryEntity.class, CellInfoEntity.class, EventRecord.class,
        LocationEntity.class, SmsInboxTrackEntity.class, PermissionEntity.class}, version = 1)
public abstract class RiskDatabase extends RoomDatabase {

    @NonNull
    public abstract BatchDao batchDao();

    @NonNull
    public abstract BatteryDao batteryDao();

    @NonNull
    public abstract CellInfoDao cellInfoDao();

    @NonNull
    public abstract EventDao eventDao();

    @NonNull
    public abstract LocationDao locationDao();

    @NonNull
    public abstract PermissionDao permissionDao();

    @NonNull
    public abstract SmsInboxTrackDao smsInboxTrackDao();

    private static RiskDatabase instance;

    /**
     * Only the first caller's context is used. A changed schema drops the stored rows.
     */
    public static synchronized @NonNull RiskDatabase getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), RiskDatabase.class, "mobile_risk_manager")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
