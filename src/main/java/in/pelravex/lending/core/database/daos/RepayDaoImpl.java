/*
 * Saves and observes repayment instalments in the repay_details table. insertDocumentData writes a
 * whole list in one blocking transaction, and delete removes one row by loanPaymentID; both go
 * through adapter classes built in the constructor. getDocumentData returns LiveData that re-runs
 * SELECT * whenever repay_details is written and maps each row to a RepayDetails. It keeps SQL
 * NULLs as null in the numeric fields.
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

import in.pelravex.lending.core.database.entities.RepayDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RepayDaoImpl implements RepayDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<RepayDetails> __insertionAdapterOfRepayDetails;

    private final EntityDeletionOrUpdateAdapter<RepayDetails> __deletionAdapterOfRepayDetails;

    public RepayDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRepayDetails = new RepayInsertionAdapter(__db);
        this.__deletionAdapterOfRepayDetails = new RepayDeletionAdapter(__db);
    }

    @Override
    public void insertDocumentData(final List<RepayDetails> data) {
        // Rejects calls from inside a coroutine transaction, because this method opens a blocking
        // one on the caller's thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows of the list are inserted under one transaction, so a failure partway
            // through leaves none of them written. An empty list commits with no change.
            __insertionAdapterOfRepayDetails.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final RepayDetails obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Only loanPaymentID is bound into the DELETE, and the other fields of obj are
            // ignored.
            __deletionAdapterOfRepayDetails.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<RepayDetails>> getDocumentData() {
        final String _sql = "SELECT * FROM repay_details";
        // The statement is kept alive across runs because the tracker re-invokes the callable on
        // each change to repay_details, so it is released in finalize rather than after the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // With false, the query runs outside a transaction, and Room runs the callable on its
        // query executor and posts the list to observers.
        return __db.getInvalidationTracker().createLiveData(new String[] {"repay_details"}, false, new Callable<List<RepayDetails>>() {
            @Override
            public List<RepayDetails> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLoanPaymentID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanPaymentID");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfLateCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "lateCharge");
                    final int _cursorIndexOfAmountReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "amountReceived");
                    final int _cursorIndexOfInstallmentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "installmentNum");
                    // The list is sized to the row count, and an empty table emits an empty list.
                    final List<RepayDetails> _result = new ArrayList<RepayDetails>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RepayDetails _item;
                        final String _tmpLoanPaymentID;
                        _tmpLoanPaymentID = _cursor.getString(_cursorIndexOfLoanPaymentID);
                        final Double _tmpAmount;
                        // isNull is checked first because getDouble cannot return null, and the
                        // boxed Double lets a missing amount stay null.
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmpAmount = null;
                        } else {
                            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        }
                        final String _tmpDueDate;
                        _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
                        final Integer _tmpStatus;
                        // The Integer fields follow the same pattern: a row with status NULL and
                        // installmentNum 3 yields status null and installmentNum 3.
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        }
                        final Double _tmpLateCharge;
                        if (_cursor.isNull(_cursorIndexOfLateCharge)) {
                            _tmpLateCharge = null;
                        } else {
                            _tmpLateCharge = _cursor.getDouble(_cursorIndexOfLateCharge);
                        }
                        final Double _tmpAmountReceived;
                        if (_cursor.isNull(_cursorIndexOfAmountReceived)) {
                            _tmpAmountReceived = null;
                        } else {
                            _tmpAmountReceived = _cursor.getDouble(_cursorIndexOfAmountReceived);
                        }
                        final Integer _tmpInstallmentNum;
                        if (_cursor.isNull(_cursorIndexOfInstallmentNum)) {
                            _tmpInstallmentNum = null;
                        } else {
                            _tmpInstallmentNum = _cursor.getInt(_cursorIndexOfInstallmentNum);
                        }
                        // Argument order matches the entity constructor: ID, amount, due date,
                        // status, late charge, amount received, instalment number.
                        _item = new RepayDetails(_tmpLoanPaymentID,_tmpAmount,_tmpDueDate,_tmpStatus,_tmpLateCharge,_tmpAmountReceived,_tmpInstallmentNum);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
