/*
 * Reads and writes KYC document media records in the dynamic_kyc_media table as Kotlin suspend
 * functions. Each write runs through CoroutinesRoom.execute on Room's transaction path: it
 * acquires a shared prepared statement or the insertion adapter, wraps the work in a transaction
 * and releases the statement in finally. Reads run outside a transaction and release their
 * one-shot query after a single use. The two upsert methods wrap an interface default body in
 * withTransaction and pass this object in, so the DAO calls made by that body come back through
 * the methods here.
 */
package in.pelravex.lending.core.database.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.lending.core.database.entities.DynamicKycMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DynamicKycDaoImpl implements DynamicKycDao {
    private final RoomDatabase __db;

    /**
     * Insert-or-replace adapter for whole records, used only by insertDynamicKycMediaList.
     */
    private final EntityInsertionAdapter<DynamicKycMedia> __insertionAdapterOfDynamicKycMedia;

    /**
     * Each shared statement is compiled once and reused. acquire hands out the cached statement,
     * and every caller must release it after use so that the next acquire can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllDynamicKyc;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFrontMedia;

    private final SharedSQLiteStatement __preparedStmtOfUpdateBackMedia;

    public DynamicKycDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDynamicKycMedia = new DynamicKycMediaInsertionAdapter(__db);
        this.__preparedStmtOfDeleteAllDynamicKyc = new DeleteAllDynamicKycStatement(__db);
        this.__preparedStmtOfUpdateFrontMedia = new UpdateFrontMediaStatement(__db);
        this.__preparedStmtOfUpdateBackMedia = new UpdateBackMediaStatement(__db);
    }

    @Override
    public Object insertDynamicKycMediaList(DynamicKycMedia media, Continuation<? super Unit> $completion) {
        // The true argument runs the callable on Room's transaction executor. The returned Object
        // follows the Kotlin suspend convention: it is either the result or a suspension marker.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // A single-record insert is still wrapped in a transaction, so it commits only
                // after setTransactionSuccessful and is rolled back if the insert throws.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDynamicKycMedia.insert(media);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateFrontMediaId(final String frontMediaId, final String mediaTag,
                                     final String documentId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is taken before binding and returned in finally after
                // endTransaction, so it is released even when the update throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFrontMedia.acquire();
                int _argIndex = 1;
                // A null id binds SQL NULL rather than calling bindString with null.
                if (frontMediaId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, frontMediaId);
                }
                // the third argument fills the second placeholder, the second argument the third
                _argIndex = 2;
                if (documentId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, documentId);
                }
                _argIndex = 3;
                if (mediaTag == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, mediaTag);
                }
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of changed rows, which is discarded
                    // here; an update that matches no row completes without error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateFrontMedia.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateBackMediaId(final String backMediaId, final String mediaTag,
                                    final String documentId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Mirrors updateFrontMediaId, using the back-media statement and the same binding
                // positions.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBackMedia.acquire();
                int _argIndex = 1;
                if (backMediaId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, backMediaId);
                }
                // the third argument fills the second placeholder, the second argument the third
                _argIndex = 2;
                if (documentId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, documentId);
                }
                _argIndex = 3;
                if (mediaTag == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, mediaTag);
                }
                __db.beginTransaction();
                try {
                    // As with the front update, the changed-row count is ignored, so matching no
                    // row is not an error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateBackMedia.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object nukeDynamicKycTable(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Deletes every row in the table; the statement has no parameters, so it is
                // executed exactly as acquired.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDynamicKyc.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllDynamicKyc.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getDynamicKycMedia(String documentId, Continuation<? super DynamicKycMedia> $completion) {
        // Matches on documentID. A null documentId binds NULL, which equals no row's documentID,
        // so the result is then null.
        final String _sql = "SELECT * FROM dynamic_kyc_media WHERE documentID = ?";
        // The argument count of 1 must match the single placeholder in the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (documentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, documentId);
        }
        // The false argument keeps this read off the transaction path. Binding already happened
        // above, so the callable only runs the query.
        return CoroutinesRoom.execute(__db, false, new Callable<DynamicKycMedia>() {
            @Override
            public DynamicKycMedia call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDocumentID = CursorUtil.getColumnIndexOrThrow(_cursor, "documentID");
                    final int _cursorIndexOfFrontMediaID = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMediaID");
                    final int _cursorIndexOfBackMediaID = CursorUtil.getColumnIndexOrThrow(_cursor, "backMediaID");
                    final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
                    final DynamicKycMedia _result;
                    // Only the first matching row is used; when no row matches, the result is
                    // null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpDocumentID;
                        _tmpDocumentID = _cursor.getString(_cursorIndexOfDocumentID);
                        final String _tmpFrontMediaID;
                        _tmpFrontMediaID = _cursor.getString(_cursorIndexOfFrontMediaID);
                        final String _tmpBackMediaID;
                        _tmpBackMediaID = _cursor.getString(_cursorIndexOfBackMediaID);
                        final String _tmpDocumentType;
                        _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
                        _result = new DynamicKycMedia(_tmpDocumentID,_tmpFrontMediaID,_tmpBackMediaID,_tmpDocumentType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query is released right after its single run, unlike a LiveData query
                    // that reruns, so it must not be used again after this point.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getDynamicKycMediaList(Continuation<? super List<DynamicKycMedia>> $completion) {
        final String _sql = "SELECT * FROM dynamic_kyc_media";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, new Callable<List<DynamicKycMedia>>() {
            @Override
            public List<DynamicKycMedia> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDocumentID = CursorUtil.getColumnIndexOrThrow(_cursor, "documentID");
                    final int _cursorIndexOfFrontMediaID = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMediaID");
                    final int _cursorIndexOfBackMediaID = CursorUtil.getColumnIndexOrThrow(_cursor, "backMediaID");
                    final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    final List<DynamicKycMedia> _result = new ArrayList<DynamicKycMedia>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DynamicKycMedia _item;
                        final String _tmpDocumentID;
                        _tmpDocumentID = _cursor.getString(_cursorIndexOfDocumentID);
                        final String _tmpFrontMediaID;
                        _tmpFrontMediaID = _cursor.getString(_cursorIndexOfFrontMediaID);
                        final String _tmpBackMediaID;
                        _tmpBackMediaID = _cursor.getString(_cursorIndexOfBackMediaID);
                        final String _tmpDocumentType;
                        _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
                        _item = new DynamicKycMedia(_tmpDocumentID,_tmpFrontMediaID,_tmpBackMediaID,_tmpDocumentType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Every call the front upsert makes on this DAO runs in one Room transaction, so those
     * calls are committed or rolled back together.
     */
    @Override
    public Object upsertFrontDynamicKycDocuments(final String frontMediaId, final String mediaTag,
                                                 final String documentId,
                                                 Continuation<? super Unit> arg3) {
        // withTransaction suspends until the transaction ends. arg3 is the caller's continuation,
        // and arg0 is the continuation Room supplies inside the transaction.
        return RoomDatabaseKt.withTransaction(__db,
                new Function1<Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(Continuation<? super Unit> arg0) {
                        // DefaultImpls holds the interface's default body. Passing
                        // DynamicKycDaoImpl.this makes that body's DAO calls go to the methods of
                        // this class.
                        return DynamicKycDao.DefaultImpls.upsertFrontDynamicKycDocuments(DynamicKycDaoImpl.this, frontMediaId, mediaTag, documentId, arg0);
                    }
                }, arg3);
    }

    /**
     * Same as the front upsert, for the back media id. Its calls share one transaction.
     */
    @Override
    public Object upsertBackDynamicKycDocuments(final String backMediaId, final String mediaTag,
                                                final String documentId,
                                                Continuation<? super Unit> arg3) {
        return RoomDatabaseKt.withTransaction(__db,
                new Function1<Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(Continuation<? super Unit> arg0) {
                        // As in the front upsert, the default body runs with this instance while
                        // the transaction is open.
                        return DynamicKycDao.DefaultImpls.upsertBackDynamicKycDocuments(DynamicKycDaoImpl.this, backMediaId, mediaTag, documentId, arg0);
                    }
                }, arg3);
    }
}
