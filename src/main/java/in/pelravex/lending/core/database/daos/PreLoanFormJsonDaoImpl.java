/*
 * Keeps a form payload per loan application in pre_loan_form_json, where HashMapConverter stores
 * the payload map as one JSON text column. Inserts and lookups are suspend-style: they hand a
 * Callable to CoroutinesRoom.execute and resume the Continuation with the result. delete runs a
 * blocking transaction on the calling thread. The one converter instance serializes the map in
 * bind and parses it back in getPreLoanFormData.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.converters.HashMapConverter;
import in.pelravex.lending.core.database.entities.PreLoanFormJson;

import java.util.HashMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreLoanFormJsonDaoImpl implements PreLoanFormJsonDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PreLoanFormJson> __insertionAdapterOfPreLoanFormJson;

    // The insert bind and the read path share this instance, so the text written for a payload is
    // in the same format that is parsed back.
    private final HashMapConverter __hashMapConverter = new HashMapConverter();

    private final EntityDeletionOrUpdateAdapter<PreLoanFormJson> __deletionAdapterOfPreLoanFormJson;

    public PreLoanFormJsonDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPreLoanFormJson = new EntityInsertionAdapter<PreLoanFormJson>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, saving again under a conflicting key replaces the stored
                // payload instead of failing.
                return "INSERT OR REPLACE INTO `pre_loan_form_json` (`loanApplicationID`,`payload`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PreLoanFormJson value) {
                if (value.getLoanApplicationID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLoanApplicationID());
                }
                // The payload map is turned into a string here, and a null result is stored as SQL
                // NULL in column 2.
                final String _tmp = __hashMapConverter.listToJson(value.getPayload());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        this.__deletionAdapterOfPreLoanFormJson = new PreLoanFormJsonDeletionAdapter(__db);
    }

    @Override
    public Object insertPreLoanFormData(final PreLoanFormJson data,
            final Continuation<? super Unit> continuation) {
        // With true, the work goes through Room's transaction dispatcher, and the inner begin/end
        // pair commits the insert only if it finishes without throwing.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPreLoanFormJson.insert(data);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void delete(final PreLoanFormJson data) {
        // Must not be called inside a coroutine transaction, because it starts its own blocking
        // one on this thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfPreLoanFormJson.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object getPreLoanFormData(final String loanApplicationID,
            final Continuation<? super PreLoanFormJson> continuation) {
        final String _sql = "SELECT * FROM pre_loan_form_json WHERE loanApplicationID = ?";
        // The statement is acquired with room for one argument, which is bound before the callable
        // runs, so the callable only executes and reads.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null ID binds NULL, and since loanApplicationID = NULL matches no row, the result is
        // null.
        if (loanApplicationID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loanApplicationID);
        }
        return CoroutinesRoom.execute(__db, false, new Callable<PreLoanFormJson>() {
            @Override
            public PreLoanFormJson call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLoanApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanApplicationID");
                    final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
                    final PreLoanFormJson _result;
                    // Only the first matching row is used, and no match passes null to the
                    // continuation.
                    if(_cursor.moveToFirst()) {
                        final String _tmpLoanApplicationID;
                        _tmpLoanApplicationID = _cursor.getString(_cursorIndexOfLoanApplicationID);
                        final HashMap<String, String> _tmpPayload;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfPayload);
                        // The same converter that wrote the JSON text rebuilds it into a
                        // HashMap<String, String>.
                        _tmpPayload = __hashMapConverter.jsonToList(_tmp);
                        _result = new PreLoanFormJson(_tmpLoanApplicationID,_tmpPayload);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released here because it runs only once, unlike a LiveData
                    // query that keeps its statement until finalize.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
