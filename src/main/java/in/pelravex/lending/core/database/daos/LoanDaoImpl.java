/*
 * Persists and loads Loan rows in the loan table. Single inserts and deletes run as blocking
 * transactions on the calling thread. getLoanData and insertAll follow the Kotlin suspend shape:
 * they hand a Callable to CoroutinesRoom.execute and deliver the result through the Continuation.
 * Both write paths share one insertion adapter, so single and bulk inserts use the same INSERT OR
 * REPLACE statement and binding.
 */
package in.pelravex.lending.core.database.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import in.pelravex.lending.core.database.entities.loan.Loan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoanDaoImpl implements LoanDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Loan> __insertionAdapterOfLoan;

    private final EntityDeletionOrUpdateAdapter<Loan> __deletionAdapterOfLoan;

    public LoanDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLoan = new LoanInsertionAdapter(__db);
        this.__deletionAdapterOfLoan = new LoanDeletionAdapter(__db);
    }

    @Override
    public void insertLoanData(final Loan data) {
        // Rejects use from within a coroutine transaction, because this method opens its own
        // blocking one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLoan.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Loan data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rows are matched on loanApplicationID alone, and the other fields of the passed Loan
            // are not consulted.
            __deletionAdapterOfLoan.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object getLoanData(final Continuation<? super List<Loan>> continuation) {
        final String _sql = "SELECT * FROM loan";
        // This statement serves a single query, so it is released in the finally block together
        // with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // With false, the read runs without a transaction on Room's query dispatcher, and the
        // continuation is resumed with the list.
        return CoroutinesRoom.execute(__db, false, new Callable<List<Loan>>() {
            @Override
            public List<Loan> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLoanApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanApplicationID");
                    final int _cursorIndexOfKycStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "kycStatus");
                    final int _cursorIndexOfLoanApplicationNum = CursorUtil.getColumnIndexOrThrow(_cursor, "loanApplicationNum");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    // Capacity is preset from the row count, and an empty table yields an empty
                    // list, not null.
                    final List<Loan> _result = new ArrayList<Loan>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Loan _item;
                        final String _tmpLoanApplicationID;
                        _tmpLoanApplicationID = _cursor.getString(_cursorIndexOfLoanApplicationID);
                        final int _tmpKycStatus;
                        _tmpKycStatus = _cursor.getInt(_cursorIndexOfKycStatus);
                        final String _tmpLoanApplicationNum;
                        _tmpLoanApplicationNum = _cursor.getString(_cursorIndexOfLoanApplicationNum);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        // Constructor arguments follow column order: ID, kycStatus, application
                        // number, status. For example, a row (A1, 2, N7, 1) becomes new Loan(A1,
                        // 2, N7, 1).
                        _item = new Loan(_tmpLoanApplicationID,_tmpKycStatus,_tmpLoanApplicationNum,_tmpStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<Loan> loans, final Continuation<? super Unit> continuation) {
        // With true, the work goes through Room's transaction dispatcher, and the explicit
        // transaction inside makes every row of the list commit together or not at all.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The iterable overload binds and executes the shared statement once per
                    // element, so an empty list inserts nothing but still commits.
                    __insertionAdapterOfLoan.insert(loans);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
