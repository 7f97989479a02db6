/*
 * Stores and reads approved loan offers in the approved_loan table of a Room database. Writes go
 * through an insert-or-replace adapter and a delete-by-id adapter, and each write runs inside a
 * blocking transaction. Reads return LiveData whose query reruns whenever approved_loan changes.
 * The write and read paths map the same thirteen columns: numbers are written as doubles or longs,
 * text that is null is written as NULL, and the EMI schedule list is kept as one JSON text column
 * through a shared converter.
 */
package in.pelravex.lending.core.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.converters.EmiDataConverter;
import in.pelravex.lending.core.database.entities.ApprovedLoan;
import in.pelravex.lending.core.database.entities.EmiDetailsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ApprovedLoanDaoImpl implements ApprovedDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods; it compiles the INSERT below
   * and calls bind once for each loan in a list.
   */
  private final EntityInsertionAdapter<ApprovedLoan> __insertionAdapterOfApprovedLoan;

  /**
   * Runs the DELETE by id that ApprovedLoanDeletionAdapter defines; only the loan's id reaches
   * that statement.
   */
  private final EntityDeletionOrUpdateAdapter<ApprovedLoan> __deletionAdapterOfApprovedLoan;

  /**
   * Shared by the insert path (listToJson) and both readers (jsonToList), so the EMI schedule is
   * written and read back by the same conversion.
   */
  private final EmiDataConverter __converter = new EmiDataConverter();

  public ApprovedLoanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApprovedLoan = new EntityInsertionAdapter<ApprovedLoan>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a loan that clashes with an existing row on a unique constraint
        // replaces that row instead of failing. The thirteen placeholders are filled by position
        // in bind, so this column list and the indices there must change together.
        return "INSERT OR REPLACE INTO `approved_loan` (`id`,`amount`,`interest`,`annualInterest`,`tenure`,`processing_fee`,`advance_emi_amount`,`gst`,`lenderLogoURL`,`lenderName`,`emi`,`emi_details`,`consentText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovedLoan value) {
        // Each nullable text field binds SQL NULL explicitly, so bindString is only ever given
        // non-null text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Numeric fields are bound with no null check. The reader later narrows interest, annual
        // interest, processing fee, advance EMI and GST with getFloat, while amount and emi are
        // read with getDouble.
        stmt.bindDouble(2, value.getAmount());
        stmt.bindDouble(3, value.getInterest());
        stmt.bindDouble(4, value.getAnnualInterest());
        // Tenure is bound as a long and read back with getInt.
        stmt.bindLong(5, value.getTenure());
        stmt.bindDouble(6, value.getProcessFee());
        stmt.bindDouble(7, value.getAdvanceEMIAmount());
        stmt.bindDouble(8, value.getGst());
        if (value.getLenderLogoURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLenderLogoURL());
        }
        if (value.getLenderName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLenderName());
        }
        stmt.bindDouble(11, value.getEmi());
        // The EMI detail list is stored as one JSON string; when the converter returns null, the
        // column is set to NULL rather than text.
        final String _tmp = __converter.listToJson(value.getEmiDetailsEntity());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getConsentText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getConsentText());
        }
      }
    };
    // Deletion uses its own adapter class, which binds only the id.
    this.__deletionAdapterOfApprovedLoan = new ApprovedLoanDeletionAdapter(__db);
  }

  @Override
  public void insertLoan(final List<ApprovedLoan> loanData) {
    // Room's check that this blocking write is not issued from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If the third of five loans fails,
    // endTransaction runs without setTransactionSuccessful, so none of the five are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfApprovedLoan.insert(loanData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same adapter and transaction as insertLoan, so the two methods store a list in the
   * same way.
   */
  @Override
  public void insertAll(final List<ApprovedLoan> loans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApprovedLoan.insert(loans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ApprovedLoan user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the loan's id and deletes the matching row. A loan with a null id binds NULL, and
      // `id = NULL` matches no row, so nothing is deleted. Finding no row is not reported as an
      // error.
      __deletionAdapterOfApprovedLoan.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<ApprovedLoan> getLoanData() {
    // LIMIT 1 yields at most one row; the callable below returns null when the table is empty.
    final String _sql = "SELECT * FROM approved_loan LIMIT 1";
    // This pooled query is not released after each run, because the LiveData reruns it on every
    // change; it is released in finalize instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which changes trigger a requery. The false
    // argument means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"approved_loan"}, false, new Callable<ApprovedLoan>() {
      @Override
      public ApprovedLoan call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, even when a column lookup
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in the table does not matter, but a
          // column missing from the result makes the lookup throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfAnnualInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "annualInterest");
          final int _cursorIndexOfTenure = CursorUtil.getColumnIndexOrThrow(_cursor, "tenure");
          final int _cursorIndexOfProcessFee = CursorUtil.getColumnIndexOrThrow(_cursor, "processing_fee");
          final int _cursorIndexOfAdvanceEMIAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_emi_amount");
          final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "gst");
          final int _cursorIndexOfLenderLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "lenderLogoURL");
          final int _cursorIndexOfLenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lenderName");
          final int _cursorIndexOfEmi = CursorUtil.getColumnIndexOrThrow(_cursor, "emi");
          final int _cursorIndexOfEmiDetailsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "emi_details");
          final int _cursorIndexOfConsentText = CursorUtil.getColumnIndexOrThrow(_cursor, "consentText");
          final ApprovedLoan _result;
          // Only the first row is read, and its values go to the constructor in the same
          // thirteen-field order as the insert.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // isNull is checked first so that a NULL text column stays null in the entity.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final float _tmpInterest;
            // Interest, annual interest, processing fee, advance EMI and GST are narrowed to float
            // here, even though they were bound as doubles.
            _tmpInterest = _cursor.getFloat(_cursorIndexOfInterest);
            final float _tmpAnnualInterest;
            _tmpAnnualInterest = _cursor.getFloat(_cursorIndexOfAnnualInterest);
            final int _tmpTenure;
            _tmpTenure = _cursor.getInt(_cursorIndexOfTenure);
            final float _tmpProcessFee;
            _tmpProcessFee = _cursor.getFloat(_cursorIndexOfProcessFee);
            final float _tmpAdvanceEMIAmount;
            _tmpAdvanceEMIAmount = _cursor.getFloat(_cursorIndexOfAdvanceEMIAmount);
            final float _tmpGst;
            _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
            final String _tmpLenderLogoURL;
            if (_cursor.isNull(_cursorIndexOfLenderLogoURL)) {
              _tmpLenderLogoURL = null;
            } else {
              _tmpLenderLogoURL = _cursor.getString(_cursorIndexOfLenderLogoURL);
            }
            final String _tmpLenderName;
            if (_cursor.isNull(_cursorIndexOfLenderName)) {
              _tmpLenderName = null;
            } else {
              _tmpLenderName = _cursor.getString(_cursorIndexOfLenderName);
            }
            final double _tmpEmi;
            _tmpEmi = _cursor.getDouble(_cursorIndexOfEmi);
            final List<EmiDetailsEntity> _tmpEmiDetailsEntity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEmiDetailsEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEmiDetailsEntity);
            }
            // A NULL emi_details column passes null to jsonToList, which is the counterpart of
            // listToJson on insert.
            _tmpEmiDetailsEntity = __converter.jsonToList(_tmp);
            final String _tmpConsentText;
            if (_cursor.isNull(_cursorIndexOfConsentText)) {
              _tmpConsentText = null;
            } else {
              _tmpConsentText = _cursor.getString(_cursorIndexOfConsentText);
            }
            _result = new ApprovedLoan(_tmpId,_tmpAmount,_tmpInterest,_tmpAnnualInterest,_tmpTenure,_tmpProcessFee,_tmpAdvanceEMIAmount,_tmpGst,_tmpLenderLogoURL,_tmpLenderName,_tmpEmi,_tmpEmiDetailsEntity,_tmpConsentText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs when the callable is garbage collected and returns the query object to Room's pool;
        // this is the only place the statement acquired above is released.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ApprovedLoan>> getLoanList() {
    // Reads every row with no filter or ordering; the LiveData reruns this query on every change
    // to approved_loan.
    final String _sql = "SELECT * FROM approved_loan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"approved_loan"}, false, new Callable<List<ApprovedLoan>>() {
      @Override
      public List<ApprovedLoan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfAnnualInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "annualInterest");
          final int _cursorIndexOfTenure = CursorUtil.getColumnIndexOrThrow(_cursor, "tenure");
          final int _cursorIndexOfProcessFee = CursorUtil.getColumnIndexOrThrow(_cursor, "processing_fee");
          final int _cursorIndexOfAdvanceEMIAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_emi_amount");
          final int _cursorIndexOfGst = CursorUtil.getColumnIndexOrThrow(_cursor, "gst");
          final int _cursorIndexOfLenderLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "lenderLogoURL");
          final int _cursorIndexOfLenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lenderName");
          final int _cursorIndexOfEmi = CursorUtil.getColumnIndexOrThrow(_cursor, "emi");
          final int _cursorIndexOfEmiDetailsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "emi_details");
          final int _cursorIndexOfConsentText = CursorUtil.getColumnIndexOrThrow(_cursor, "consentText");
          // Presized to the row count so the list never grows while it fills; an empty table
          // yields an empty list, not null.
          final List<ApprovedLoan> _result = new ArrayList<ApprovedLoan>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while(_cursor.moveToNext()) {
            final ApprovedLoan _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final float _tmpInterest;
            _tmpInterest = _cursor.getFloat(_cursorIndexOfInterest);
            final float _tmpAnnualInterest;
            _tmpAnnualInterest = _cursor.getFloat(_cursorIndexOfAnnualInterest);
            final int _tmpTenure;
            _tmpTenure = _cursor.getInt(_cursorIndexOfTenure);
            final float _tmpProcessFee;
            _tmpProcessFee = _cursor.getFloat(_cursorIndexOfProcessFee);
            final float _tmpAdvanceEMIAmount;
            _tmpAdvanceEMIAmount = _cursor.getFloat(_cursorIndexOfAdvanceEMIAmount);
            final float _tmpGst;
            _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
            final String _tmpLenderLogoURL;
            if (_cursor.isNull(_cursorIndexOfLenderLogoURL)) {
              _tmpLenderLogoURL = null;
            } else {
              _tmpLenderLogoURL = _cursor.getString(_cursorIndexOfLenderLogoURL);
            }
            final String _tmpLenderName;
            if (_cursor.isNull(_cursorIndexOfLenderName)) {
              _tmpLenderName = null;
            } else {
              _tmpLenderName = _cursor.getString(_cursorIndexOfLenderName);
            }
            final double _tmpEmi;
            _tmpEmi = _cursor.getDouble(_cursorIndexOfEmi);
            final List<EmiDetailsEntity> _tmpEmiDetailsEntity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEmiDetailsEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEmiDetailsEntity);
            }
            _tmpEmiDetailsEntity = __converter.jsonToList(_tmp);
            final String _tmpConsentText;
            if (_cursor.isNull(_cursorIndexOfConsentText)) {
              _tmpConsentText = null;
            } else {
              _tmpConsentText = _cursor.getString(_cursorIndexOfConsentText);
            }
            // Uses the same field mapping as getLoanData, so the two readers must change together.
            _item = new ApprovedLoan(_tmpId,_tmpAmount,_tmpInterest,_tmpAnnualInterest,_tmpTenure,_tmpProcessFee,_tmpAdvanceEMIAmount,_tmpGst,_tmpLenderLogoURL,_tmpLenderName,_tmpEmi,_tmpEmiDetailsEntity,_tmpConsentText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As in getLoanData, the statement is released only when the callable is collected.
        _statement.release();
      }
    });
  }
}
