/*
 * Runs the purge as one Room write transaction off the caller's thread. Each call acquires a
 * shared prepared statement and releases it afterwards.
 */
package com.evnetix.ttrss.providers;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evnetix.ttrss.data.DaoPreparedStatement;

import kotlin.coroutines.Continuation;

public final class PurgeArticlesDao_Impl implements PurgeArticlesDao {
  private final RoomDatabase __db;
  private final DaoPreparedStatement __preparedStmtOfDeleteOldArticles;

  public PurgeArticlesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteOldArticles = new DaoPreparedStatement(__db, 5);
  }

  @Override
  public Object deleteOldArticles(final long beforeTimestamp, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldArticles.acquire();
      // Binds the cutoff timestamp at index 1 of the acquired statement.
      _stmt.bindLong(1, beforeTimestamp);
      try {
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          // Without this call, endTransaction rolls the delete back, so an exception before this
          // point leaves every row in place.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      } finally {
        // Releasing in the outer finally returns the statement even when the transaction throws.
        __preparedStmtOfDeleteOldArticles.release(_stmt);
      }
    }, $completion);
  }
}
