package in.pelravex.mobileriskmanager.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import in.pelravex.mobileriskmanager.database.dao.BatchDao;
import in.pelravex.mobileriskmanager.database.dao.BatchDaoImpl;
import in.pelravex.mobileriskmanager.database.dao.BatteryDao;
import in.pelravex.mobileriskmanager.database.dao.BatteryDaoImpl;
import in.pelravex.mobileriskmanager.database.dao.CellInfoDao;
import in.pelravex.mobileriskmanager.database.dao.CellInfoDaoImpl;
import in.pelravex.mobileriskmanager.database.dao.EventDao;
import in.pelravex.mobileriskmanager.database.dao.EventDaoImpl;
import in.pelravex.mobileriskmanager.database.dao.LocationDao;
import in.pelravex.mobileriskmanager.database.dao.LocationDaoImpl;
import in.pelravex.mobileriskmanager.database.dao.PermissionDao;
import in.pelravex.mobileriskmanager.database.dao.PermissionDaoImpl;
import in.pelravex.mobileriskmanager.database.dao.SmsInboxTrackDao;
import in.pelravex.mobileriskmanager.database.dao.SmsInboxTrackDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The Room implementation of RiskDatabase, kept by hand since no annotation processor runs: the
 * schema below must match the entities' columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RiskDatabase_Impl extends RiskDatabase {
  private volatile BatchDao _batchDao;
  private volatile BatteryDao _batteryDao;
  private volatile CellInfoDao _cellInfoDao;
  private volatile EventDao _eventDao;
  private volatile LocationDao _locationDao;
  private volatile PermissionDao _permissionDao;
  private volatile SmsInboxTrackDao _smsInboxTrackDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `batch` (`batch_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `status` TEXT NOT NULL, `attempt_count` INTEGER NOT NULL, PRIMARY KEY(`batch_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `battery` (`hash` TEXT NOT NULL, `battery_level` INTEGER, `battery_health` TEXT, `is_present` INTEGER, `max_scale` INTEGER, `compute_charge_time_remaining` INTEGER, `is_battery_low` INTEGER, `plugged` TEXT, `status` TEXT, `temperature` INTEGER, `voltage` INTEGER, `is_charging` INTEGER, `type` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cell_info` (`hash` TEXT NOT NULL, `country_code` INTEGER NOT NULL, `network_code` INTEGER NOT NULL, `cell_id` INTEGER NOT NULL, `area_code` INTEGER NOT NULL, `network_type` TEXT, `strength_level` INTEGER NOT NULL, `time` INTEGER NOT NULL, `location_hash` TEXT, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`event_name` TEXT, `event_description` TEXT, `event_time` INTEGER NOT NULL, `hash` TEXT NOT NULL, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`hash` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `speed` REAL NOT NULL, `time` INTEGER NOT NULL, `provider` TEXT, `bearing` REAL NOT NULL, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sms_inbox_track` (`sms_id` TEXT NOT NULL, `read` INTEGER, `time` INTEGER, PRIMARY KEY(`sms_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `permission` (`permission_name` TEXT NOT NULL, `granted` INTEGER NOT NULL, PRIMARY KEY(`permission_name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1f0c3e9a7d4c2e8f6a1b3d5e7f9a0c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `batch`");
        db.execSQL("DROP TABLE IF EXISTS `battery`");
        db.execSQL("DROP TABLE IF EXISTS `cell_info`");
        db.execSQL("DROP TABLE IF EXISTS `event`");
        db.execSQL("DROP TABLE IF EXISTS `location`");
        db.execSQL("DROP TABLE IF EXISTS `sms_inbox_track`");
        db.execSQL("DROP TABLE IF EXISTS `permission`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBatch = new HashMap<String, TableInfo.Column>(6);
        _columnsBatch.put("batch_id", new TableInfo.Column("batch_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatch.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatch.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatch.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatch.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatch.put("attempt_count", new TableInfo.Column("attempt_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatch = new TableInfo("batch", _columnsBatch, _foreignKeysBatch, _indicesBatch);
        final TableInfo _existingBatch = TableInfo.read(db, "batch");
        if (!_infoBatch.equals(_existingBatch)) {
          return new RoomOpenHelper.ValidationResult(false, "batch(in.pelravex.mobileriskmanager.database.entity.BatchEntity).\n"
                  + " Expected:\n" + _infoBatch + "\n"
                  + " Found:\n" + _existingBatch);
        }
        final HashMap<String, TableInfo.Column> _columnsBattery = new HashMap<String, TableInfo.Column>(14);
        _columnsBattery.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattery.put("battery_level", new TableInfo.Column("battery_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattery.put("battery_health", new TableInfo.Column("battery_health", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattery.put("is_present", new TableInfo.Column("is_present", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattery.put("max_scale", new TableInfo.Column("max_scale", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattery.put("compute_charge_time_remaining", new TableInfo.Column("compute_charge_time_remaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattery.put("is_battery_low", new TableInfo.Column("is_battery_low", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattery.put("plugged", new TableInfo.Column("plugged", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattery.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattery.put("temperature", new TableInfo.Column("temperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattery.put("voltage", new TableInfo.Column("voltage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattery.put("is_charging", new TableInfo.Column("is_charging", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattery.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattery.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBattery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBattery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBattery = new TableInfo("battery", _columnsBattery, _foreignKeysBattery, _indicesBattery);
        final TableInfo _existingBattery = TableInfo.read(db, "battery");
        if (!_infoBattery.equals(_existingBattery)) {
          return new RoomOpenHelper.ValidationResult(false, "battery(in.pelravex.mobileriskmanager.database.entity.BatteryEntity).\n"
                  + " Expected:\n" + _infoBattery + "\n"
                  + " Found:\n" + _existingBattery);
        }
        final HashMap<String, TableInfo.Column> _columnsCellInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsCellInfo.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCellInfo.put("country_code", new TableInfo.Column("country_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCellInfo.put("network_code", new TableInfo.Column("network_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCellInfo.put("cell_id", new TableInfo.Column("cell_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCellInfo.put("area_code", new TableInfo.Column("area_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCellInfo.put("network_type", new TableInfo.Column("network_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCellInfo.put("strength_level", new TableInfo.Column("strength_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCellInfo.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCellInfo.put("location_hash", new TableInfo.Column("location_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCellInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCellInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCellInfo = new TableInfo("cell_info", _columnsCellInfo, _foreignKeysCellInfo, _indicesCellInfo);
        final TableInfo _existingCellInfo = TableInfo.read(db, "cell_info");
        if (!_infoCellInfo.equals(_existingCellInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "cell_info(in.pelravex.mobileriskmanager.database.entity.CellInfoEntity).\n"
                  + " Expected:\n" + _infoCellInfo + "\n"
                  + " Found:\n" + _existingCellInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(4);
        _columnsEvent.put("event_name", new TableInfo.Column("event_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_description", new TableInfo.Column("event_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_time", new TableInfo.Column("event_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(db, "event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "event(in.pelravex.mobileriskmanager.events.model.EventRecord).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(9);
        _columnsLocation.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(db, "location");
        if (!_infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "location(in.pelravex.mobileriskmanager.database.entity.LocationEntity).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsSmsInboxTrack = new HashMap<String, TableInfo.Column>(3);
        _columnsSmsInboxTrack.put("sms_id", new TableInfo.Column("sms_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsInboxTrack.put("read", new TableInfo.Column("read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsInboxTrack.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmsInboxTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmsInboxTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmsInboxTrack = new TableInfo("sms_inbox_track", _columnsSmsInboxTrack, _foreignKeysSmsInboxTrack, _indicesSmsInboxTrack);
        final TableInfo _existingSmsInboxTrack = TableInfo.read(db, "sms_inbox_track");
        if (!_infoSmsInboxTrack.equals(_existingSmsInboxTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "sms_inbox_track(in.pelravex.mobileriskmanager.database.entity.SmsInboxTrackEntity).\n"
                  + " Expected:\n" + _infoSmsInboxTrack + "\n"
                  + " Found:\n" + _existingSmsInboxTrack);
        }
        final HashMap<String, TableInfo.Column> _columnsPermission = new HashMap<String, TableInfo.Column>(2);
        _columnsPermission.put("permission_name", new TableInfo.Column("permission_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermission.put("granted", new TableInfo.Column("granted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermission = new TableInfo("permission", _columnsPermission, _foreignKeysPermission, _indicesPermission);
        final TableInfo _existingPermission = TableInfo.read(db, "permission");
        if (!_infoPermission.equals(_existingPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "permission(in.pelravex.mobileriskmanager.permission.PermissionEntity).\n"
                  + " Expected:\n" + _infoPermission + "\n"
                  + " Found:\n" + _existingPermission);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1f0c3e9a7d4c2e8f6a1b3d5e7f9a0c", "c0a9f7e5d3b1a6f8e2c4d7a9e3c0f1b5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "batch", "battery", "cell_info", "event", "location", "sms_inbox_track", "permission");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `batch`");
      _db.execSQL("DELETE FROM `battery`");
      _db.execSQL("DELETE FROM `cell_info`");
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `sms_inbox_track`");
      _db.execSQL("DELETE FROM `permission`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BatchDao batchDao() {
    if (_batchDao != null) {
      return _batchDao;
    } else {
      synchronized(this) {
        if(_batchDao == null) {
          _batchDao = new BatchDaoImpl(this);
        }
        return _batchDao;
      }
    }
  }

  @Override
  public BatteryDao batteryDao() {
    if (_batteryDao != null) {
      return _batteryDao;
    } else {
      synchronized(this) {
        if(_batteryDao == null) {
          _batteryDao = new BatteryDaoImpl(this);
        }
        return _batteryDao;
      }
    }
  }

  @Override
  public CellInfoDao cellInfoDao() {
    if (_cellInfoDao != null) {
      return _cellInfoDao;
    } else {
      synchronized(this) {
        if(_cellInfoDao == null) {
          _cellInfoDao = new CellInfoDaoImpl(this);
        }
        return _cellInfoDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDaoImpl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDaoImpl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public PermissionDao permissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDaoImpl(this);
        }
        return _permissionDao;
      }
    }
  }

  @Override
  public SmsInboxTrackDao smsInboxTrackDao() {
    if (_smsInboxTrackDao != null) {
      return _smsInboxTrackDao;
    } else {
      synchronized(this) {
        if(_smsInboxTrackDao == null) {
          _smsInboxTrackDao = new SmsInboxTrackDaoImpl(this);
        }
        return _smsInboxTrackDao;
      }
    }
  }
}
