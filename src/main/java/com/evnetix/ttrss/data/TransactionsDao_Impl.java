/*
 * Room DAO for the transactions table that inserts one row, deletes one row and reads all rows.
 * Each method suspends and hands its work to CoroutinesRoom.execute. Both writes wrap their
 * adapter call in a database transaction and commit only when the call returns normally. The read
 * uses a cancellation signal, so cancelling the caller can abort the query, and it returns the
 * rows ordered by id.
 */
package com.evnetix.ttrss.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsDao_Impl extends TransactionsDao {
  public static final TransactionsDao_Impl$Companion Companion = new TransactionsDao_Impl$Companion();
  public final RoomDatabase __db;
  public final DaoInsertionAdapter __insertionAdapterOfTransaction;
  public final DaoDeletionOrUpdateAdapter __deletionAdapterOfTransaction;

  public TransactionsDao_Impl(final ArticlesDatabase_Impl __db) {
    super();
    Intrinsics.checkNotNullParameter(__db, "__db");
    this.__db = __db;
    this.__insertionAdapterOfTransaction = new DaoInsertionAdapter(__db, 9);
    this.__deletionAdapterOfTransaction = new DaoDeletionOrUpdateAdapter(__db, 7);
  }

  @Override
  public Object insertTransaction(final Transaction transaction, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Resolves to the row id that the database assigned to the inserted row.
        final Long _result = __insertionAdapterOfTransaction.insertAndReturnId(transaction);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteTransaction(final Transaction transaction, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Runs the deletion adapter inside the open transaction; if it throws,
        // setTransactionSuccessful is skipped and the change is rolled back.
        __deletionAdapterOfTransaction.handle(transaction);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object getTransactions(final Continuation<? super List<Transaction>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transactions ORDER BY _id", 0);
    // Lets cancellation of the calling coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
        final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        // Sized by the row count, so the list does not need to grow while rows are added.
        final List<Transaction> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // The value column is stored as an integer, and any nonzero value reads as true. A NULL
          // in the field column makes the Transaction constructor throw.
          _result.add(new Transaction(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfArticleId),
              _cursor.getString(_cursorIndexOfField), _cursor.getInt(_cursorIndexOfValue) != 0));
        }
        return _result;
      } finally {
        _cursor.close();
        // This statement serves a single read, so it goes back to the pool once the cursor is
        // closed.
        _statement.release();
      }
    }, $completion);
  }
}
