/*
 * Room implementation of AppDb backing six tables: loan, approved_loan, repay_details,
 * emi_details, pre_loan_form_json and dynamic_kyc_media. createOpenHelper supplies the callbacks
 * Room uses to create, drop, migrate and validate those tables, and onOpen records the open
 * database and starts invalidation tracking. createInvalidationTracker lists the same six tables
 * so observers hear about writes to them, and clearAllTables empties them in one transaction. The
 * DAO accessors lazily build one implementation each and pass this database into it.
 */
package in.pelravex.lending.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import in.pelravex.lending.core.database.daos.ApprovedDao;
import in.pelravex.lending.core.database.daos.ApprovedLoanDaoImpl;
import in.pelravex.lending.core.database.daos.DynamicKycDao;
import in.pelravex.lending.core.database.daos.DynamicKycDaoImpl;
import in.pelravex.lending.core.database.daos.EmiDetailsDao;
import in.pelravex.lending.core.database.daos.EmiDetailsDaoImpl;
import in.pelravex.lending.core.database.daos.LoanDao;
import in.pelravex.lending.core.database.daos.LoanDaoImpl;
import in.pelravex.lending.core.database.daos.PreLoanFormJsonDao;
import in.pelravex.lending.core.database.daos.PreLoanFormJsonDaoImpl;
import in.pelravex.lending.core.database.daos.RepayDao;
import in.pelravex.lending.core.database.daos.RepayDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDb_Impl extends AppDb {
  /**
   * Each DAO field is volatile so that the double-checked locking in its accessor lets other
   * threads see a fully built DAO. A field stays null until its accessor is first called.
   */
  private volatile LoanDao _loanDao;

  private volatile ApprovedDao _approvedDao;

  private volatile RepayDao _repayDao;

  private volatile EmiDetailsDao _emiDetailsDao;

  private volatile PreLoanFormJsonDao _preLoanFormJsonDao;

  private volatile DynamicKycDao _dynamicKycDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 35, which Room compares with the stored version to
    // choose between create, migrate and destructive rebuild. The two hash strings passed after
    // the delegate are the identity hashes checked against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(35) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running it against a file that already holds a
        // table does not fail. In loan, all four columns are NOT NULL and loanApplicationID is the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loan` (`loanApplicationID` TEXT NOT NULL, `kycStatus` INTEGER NOT NULL, `loanApplicationNum` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`loanApplicationID`))");
        // In approved_loan, only lenderName and consentText may be null. The column list and its
        // nullability must match onValidateSchema exactly, or opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `approved_loan` (`id` TEXT NOT NULL, `amount` REAL NOT NULL, `interest` REAL NOT NULL, `annualInterest` REAL NOT NULL, `tenure` INTEGER NOT NULL, `processing_fee` REAL NOT NULL, `advance_emi_amount` REAL NOT NULL, `gst` REAL NOT NULL, `lenderLogoURL` TEXT NOT NULL, `lenderName` TEXT, `emi` REAL NOT NULL, `emi_details` TEXT NOT NULL, `consentText` TEXT, PRIMARY KEY(`id`))");
        // In repay_details, every column except loanPaymentID allows null, so any reader of these
        // rows has to handle missing amounts, dates and status.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `repay_details` (`loanPaymentID` TEXT NOT NULL, `amount` REAL, `dueDate` TEXT, `status` INTEGER, `lateCharge` REAL, `amountReceived` REAL, `installmentNum` INTEGER, PRIMARY KEY(`loanPaymentID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emi_details` (`id` TEXT NOT NULL, `amount` REAL NOT NULL, `upcoming` TEXT, `emiList` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pre_loan_form_json` (`loanApplicationID` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`loanApplicationID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_kyc_media` (`documentID` TEXT NOT NULL, `frontMediaID` TEXT, `backMediaID` TEXT, `documentType` TEXT, PRIMARY KEY(`documentID`))");
        // room_master_table stores the schema identity hash that Room checks when it opens the
        // database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row that is overwritten on each create.
        // This hash equals the first identity hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '949687f393d698f904c83bb5b679f000')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The six app tables are dropped on a destructive migration; room_master_table is not
        // dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `loan`");
        _db.execSQL("DROP TABLE IF EXISTS `approved_loan`");
        _db.execSQL("DROP TABLE IF EXISTS `repay_details`");
        _db.execSQL("DROP TABLE IF EXISTS `emi_details`");
        _db.execSQL("DROP TABLE IF EXISTS `pre_loan_form_json`");
        _db.execSQL("DROP TABLE IF EXISTS `dynamic_kyc_media`");
        // mCallbacks is read once into a local and checked for null, which means no callbacks are
        // registered. The size is also fixed before the loop starts.
        List<RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The tables already exist when this runs, so it only tells registered callbacks that the
        // database was created.
        List<RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before internalInitInvalidationTracker, which needs the open
        // database. Callbacks notified afterwards therefore see a database whose tracker is ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before a migration, Room's stock step removes any FTS sync triggers. None of the tables
        // declared here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each table is checked the same way: build the expected TableInfo, read the real one with
      // TableInfo.read, and compare the two. The first mismatch returns a failure naming the table
      // and its entity class, with Expected and Found dumps. For example, a stored loan table
      // without kycStatus fails at the first check, and the later tables are not examined.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLoan = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, type, notNull, position in the primary key (1 means the
        // first key column, 0 means not a key column) and default value (null here). So
        // loanApplicationID TEXT NOT NULL PRIMARY KEY becomes ("TEXT", true, 1).
        _columnsLoan.put("loanApplicationID", new TableInfo.Column("loanApplicationID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoan.put("kycStatus", new TableInfo.Column("kycStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoan.put("loanApplicationNum", new TableInfo.Column("loanApplicationNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoan.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected loan table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoan = new TableInfo("loan", _columnsLoan, _foreignKeysLoan, _indicesLoan);
        final TableInfo _existingLoan = TableInfo.read(_db, "loan");
        if (! _infoLoan.equals(_existingLoan)) {
          return new RoomOpenHelper.ValidationResult(false, "loan(in.pelravex.lending.core.database.entities.loan.Loan).\n"
                  + " Expected:\n" + _infoLoan + "\n"
                  + " Found:\n" + _existingLoan);
        }
        // The initial capacity of 13 matches the thirteen approved_loan columns in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsApprovedLoan = new HashMap<String, TableInfo.Column>(13);
        _columnsApprovedLoan.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("interest", new TableInfo.Column("interest", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("annualInterest", new TableInfo.Column("annualInterest", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("tenure", new TableInfo.Column("tenure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("processing_fee", new TableInfo.Column("processing_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("advance_emi_amount", new TableInfo.Column("advance_emi_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("gst", new TableInfo.Column("gst", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("lenderLogoURL", new TableInfo.Column("lenderLogoURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false here mirrors lenderName having no NOT NULL in the CREATE statement.
        // Changing nullability in only one of the two places makes validation fail when the
        // database opens.
        _columnsApprovedLoan.put("lenderName", new TableInfo.Column("lenderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("emi", new TableInfo.Column("emi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("emi_details", new TableInfo.Column("emi_details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovedLoan.put("consentText", new TableInfo.Column("consentText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApprovedLoan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApprovedLoan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApprovedLoan = new TableInfo("approved_loan", _columnsApprovedLoan, _foreignKeysApprovedLoan, _indicesApprovedLoan);
        final TableInfo _existingApprovedLoan = TableInfo.read(_db, "approved_loan");
        if (! _infoApprovedLoan.equals(_existingApprovedLoan)) {
          return new RoomOpenHelper.ValidationResult(false, "approved_loan(in.pelravex.lending.core.database.entities.ApprovedLoan).\n"
                  + " Expected:\n" + _infoApprovedLoan + "\n"
                  + " Found:\n" + _existingApprovedLoan);
        }
        final HashMap<String, TableInfo.Column> _columnsRepayDetails = new HashMap<String, TableInfo.Column>(7);
        _columnsRepayDetails.put("loanPaymentID", new TableInfo.Column("loanPaymentID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Every non-key repay_details column is expected to be nullable, matching its CREATE
        // statement.
        _columnsRepayDetails.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepayDetails.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepayDetails.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepayDetails.put("lateCharge", new TableInfo.Column("lateCharge", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepayDetails.put("amountReceived", new TableInfo.Column("amountReceived", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepayDetails.put("installmentNum", new TableInfo.Column("installmentNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepayDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepayDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepayDetails = new TableInfo("repay_details", _columnsRepayDetails, _foreignKeysRepayDetails, _indicesRepayDetails);
        final TableInfo _existingRepayDetails = TableInfo.read(_db, "repay_details");
        if (! _infoRepayDetails.equals(_existingRepayDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "repay_details(in.pelravex.lending.core.database.entities.RepayDetails).\n"
                  + " Expected:\n" + _infoRepayDetails + "\n"
                  + " Found:\n" + _existingRepayDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsEmiDetails = new HashMap<String, TableInfo.Column>(4);
        _columnsEmiDetails.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmiDetails.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmiDetails.put("upcoming", new TableInfo.Column("upcoming", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // emiList must be NOT NULL TEXT while upcoming may be null, matching the emi_details
        // CREATE statement.
        _columnsEmiDetails.put("emiList", new TableInfo.Column("emiList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmiDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmiDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmiDetails = new TableInfo("emi_details", _columnsEmiDetails, _foreignKeysEmiDetails, _indicesEmiDetails);
        final TableInfo _existingEmiDetails = TableInfo.read(_db, "emi_details");
        if (! _infoEmiDetails.equals(_existingEmiDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "emi_details(in.pelravex.lending.core.database.entities.EmiDetails).\n"
                  + " Expected:\n" + _infoEmiDetails + "\n"
                  + " Found:\n" + _existingEmiDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsPreLoanFormJson = new HashMap<String, TableInfo.Column>(2);
        _columnsPreLoanFormJson.put("loanApplicationID", new TableInfo.Column("loanApplicationID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreLoanFormJson.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreLoanFormJson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreLoanFormJson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreLoanFormJson = new TableInfo("pre_loan_form_json", _columnsPreLoanFormJson, _foreignKeysPreLoanFormJson, _indicesPreLoanFormJson);
        final TableInfo _existingPreLoanFormJson = TableInfo.read(_db, "pre_loan_form_json");
        if (! _infoPreLoanFormJson.equals(_existingPreLoanFormJson)) {
          return new RoomOpenHelper.ValidationResult(false, "pre_loan_form_json(in.pelravex.lending.core.database.entities.PreLoanFormJson).\n"
                  + " Expected:\n" + _infoPreLoanFormJson + "\n"
                  + " Found:\n" + _existingPreLoanFormJson);
        }
        final HashMap<String, TableInfo.Column> _columnsDynamicKycMedia = new HashMap<String, TableInfo.Column>(4);
        // documentID is the only non-null column and the only key column of dynamic_kyc_media; the
        // other three columns are nullable.
        _columnsDynamicKycMedia.put("documentID", new TableInfo.Column("documentID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicKycMedia.put("frontMediaID", new TableInfo.Column("frontMediaID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicKycMedia.put("backMediaID", new TableInfo.Column("backMediaID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicKycMedia.put("documentType", new TableInfo.Column("documentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicKycMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicKycMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicKycMedia = new TableInfo("dynamic_kyc_media", _columnsDynamicKycMedia, _foreignKeysDynamicKycMedia, _indicesDynamicKycMedia);
        final TableInfo _existingDynamicKycMedia = TableInfo.read(_db, "dynamic_kyc_media");
        if (! _infoDynamicKycMedia.equals(_existingDynamicKycMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "dynamic_kyc_media(in.pelravex.lending.core.database.entities.DynamicKycMedia).\n"
                  + " Expected:\n" + _infoDynamicKycMedia + "\n"
                  + " Found:\n" + _existingDynamicKycMedia);
        }
        // This point is reached only when all six tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "949687f393d698f904c83bb5b679f000", "715e4f63b7b9e5ab55dc9147809e0636");
    // The helper configuration takes the database name and context from Room's configuration and
    // installs the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the concrete SQLite helper, and Room opens the
    // database through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker only watches the six tables named
    // below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "loan","approved_loan","repay_details","emi_details","pre_loan_form_json","dynamic_kyc_media");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs run in one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back, leaving every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `loan`");
      _db.execSQL("DELETE FROM `approved_loan`");
      _db.execSQL("DELETE FROM `repay_details`");
      _db.execSQL("DELETE FROM `emi_details`");
      _db.execSQL("DELETE FROM `pre_loan_form_json`");
      _db.execSQL("DELETE FROM `dynamic_kyc_media`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file.
      // The cursor is closed at once because only the checkpoint's side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open after endTransaction closed this one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LoanDao loanDao() {
    // Once the DAO exists it is returned without locking. The synchronized block checks the field
    // again, so two racing threads still create only one LoanDaoImpl.
    if (_loanDao != null) {
      return _loanDao;
    } else {
      synchronized(this) {
        if(_loanDao == null) {
          _loanDao = new LoanDaoImpl(this);
        }
        return _loanDao;
      }
    }
  }

  @Override
  public ApprovedDao approvedDao() {
    // Same lazy, double-checked creation as loanDao; the ApprovedDao is backed by
    // ApprovedLoanDaoImpl.
    if (_approvedDao != null) {
      return _approvedDao;
    } else {
      synchronized(this) {
        if(_approvedDao == null) {
          _approvedDao = new ApprovedLoanDaoImpl(this);
        }
        return _approvedDao;
      }
    }
  }

  @Override
  public RepayDao repayDao() {
    // Same pattern as loanDao: a single RepayDaoImpl, created on first use under the lock.
    if (_repayDao != null) {
      return _repayDao;
    } else {
      synchronized(this) {
        if(_repayDao == null) {
          _repayDao = new RepayDaoImpl(this);
        }
        return _repayDao;
      }
    }
  }

  @Override
  public EmiDetailsDao emiDetailsDao() {
    // Same pattern as loanDao: a single EmiDetailsDaoImpl per database instance.
    if (_emiDetailsDao != null) {
      return _emiDetailsDao;
    } else {
      synchronized(this) {
        if(_emiDetailsDao == null) {
          _emiDetailsDao = new EmiDetailsDaoImpl(this);
        }
        return _emiDetailsDao;
      }
    }
  }

  @Override
  public PreLoanFormJsonDao preLoanFormDao() {
    // The accessor is named preLoanFormDao but caches its PreLoanFormJsonDaoImpl in
    // _preLoanFormJsonDao, using the same double-checked locking.
    if (_preLoanFormJsonDao != null) {
      return _preLoanFormJsonDao;
    } else {
      synchronized(this) {
        if(_preLoanFormJsonDao == null) {
          _preLoanFormJsonDao = new PreLoanFormJsonDaoImpl(this);
        }
        return _preLoanFormJsonDao;
      }
    }
  }

  @Override
  public DynamicKycDao dynamicKycDao() {
    // Same pattern as loanDao: a single DynamicKycDaoImpl, created the first time this method is
    // called.
    if (_dynamicKycDao != null) {
      return _dynamicKycDao;
    } else {
      synchronized(this) {
        if(_dynamicKycDao == null) {
          _dynamicKycDao = new DynamicKycDaoImpl(this);
        }
        return _dynamicKycDao;
      }
    }
  }
}
