/*
 * Stores and reads EMI summary records in the emi_details table through a Room database. Writes go
 * through an insertion adapter and a deletion adapter, and each runs in a blocking transaction on
 * the caller's thread. Reads come back as LiveData that re-runs the query whenever emi_details
 * changes. The upcoming entry and the EMI list are kept as JSON text columns, so the two converter
 * fields are used both when binding a row and when rebuilding an EmiDetails from a cursor.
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

import in.pelravex.lending.core.database.converters.EmiListDataConverter;
import in.pelravex.lending.core.database.converters.RepayDetailsConverter;
import in.pelravex.lending.core.database.entities.EmiDetails;
import in.pelravex.lending.core.database.entities.RepayDetails;
import in.pelravex.lending.core.database.entities.UpcomingEmi;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmiDetailsDaoImpl implements EmiDetailsDao {
    // Both adapters and the LiveData query use this one database, so all transactions and the
    // invalidation tracker come from it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EmiDetails> __insertionAdapterOfEmiDetails;

    // The bind step and getEmiDetails use this same instance, so the format written for the
    // upcoming column is the one parsed back.
    private final RepayDetailsConverter __repayDetailsConverter = new RepayDetailsConverter();

    private final EmiListDataConverter __emiListConverter = new EmiListDataConverter();

    private final EntityDeletionOrUpdateAdapter<EmiDetails> __deletionAdapterOfEmiDetails;

    public EmiDetailsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE makes a second insert that collides on a unique or primary key
        // overwrite the stored row instead of throwing.
        this.__insertionAdapterOfEmiDetails = new EntityInsertionAdapter<EmiDetails>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `emi_details` (`id`,`amount`,`upcoming`,`emiList`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EmiDetails value) {
                // Parameter indexes are 1-based and follow the column order in the INSERT: id,
                // amount, upcoming, emiList.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindDouble(2, value.getAmount());
                final String _tmp = __repayDetailsConverter.objectToJson(value.getUpcoming());
                // When the converter yields null, the column is stored as SQL NULL.
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                final String _tmp_1 = __emiListConverter.listToJson(value.getEmiList());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
            }
        };
        this.__deletionAdapterOfEmiDetails = new EmiDetailsDeletionAdapter(__db);
    }

    @Override
    public void insertEmiDetails(final EmiDetails emiDetails) {
        // Checks that the caller is not inside a coroutine-based transaction before opening a
        // blocking one on this thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEmiDetails.insert(emiDetails);
            // This is marked successful only after insert returns; if insert throws,
            // endTransaction in finally rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final EmiDetails emiDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's id into the DELETE, so an entity with no matching id
            // changes nothing.
            __deletionAdapterOfEmiDetails.handle(emiDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<EmiDetails> getEmiDetails() {
        final String _sql = "SELECT * FROM emi_details";
        // The statement is not released after each run because the LiveData callable re-executes
        // it on every invalidation; it is released in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watching emi_details makes the callable run again on Room's query executor whenever that
        // table is written, and false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"emi_details"}, false, new Callable<EmiDetails>() {
            @Override
            public EmiDetails call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookups by name throw if a column is missing, so a schema mismatch
                    // surfaces here rather than as wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfUpcoming = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming");
                    final int _cursorIndexOfEmiList = CursorUtil.getColumnIndexOrThrow(_cursor, "emiList");
                    final EmiDetails _result;
                    // Only the first row is read: with an empty table the LiveData emits null, and
                    // any further rows are ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final double _tmpAmount;
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        final UpcomingEmi _tmpUpcoming;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfUpcoming);
                        _tmpUpcoming = __repayDetailsConverter.jsonToObject(_tmp);
                        final List<RepayDetails> _tmpEmiList;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfEmiList);
                        _tmpEmiList = __emiListConverter.jsonToList(_tmp_1);
                        _result = new EmiDetails(_tmpId,_tmpAmount,_tmpUpcoming,_tmpEmiList);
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
                _statement.release();
            }
        });
    }
}
