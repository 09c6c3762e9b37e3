package com.evnetix.ttrss.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AccountInfoDao_Impl implements AccountInfoDao {
  private final RoomDatabase __db;
  private final FeedsDao_Impl$1 __insertionAdapterOfAccountInfo;

  public AccountInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountInfo = new FeedsDao_Impl$1(__db, 4);
  }

  @Override
  public Object insertAccountInfo(final AccountInfo info, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfAccountInfo.insert(info);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object getAccountInfo(final String username, final String url,
      final Continuation<? super AccountInfo> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM account_info WHERE username = ? AND url = ?", 2);
    _statement.bindString(1, username);
    _statement.bindString(2, url);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        if (!_cursor.moveToFirst()) {
          return null;
        }
        return new AccountInfo(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "username")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "api_level")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "server_version")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "icons_url")));
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }
}
