package com.evnetix.ttrss.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AccountInfoDao_Impl implements AccountInfoDao {
  private final RoomDatabase __db;
  private final DaoInsertionAdapter __insertionAdapterOfAccountInfo;

  public AccountInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountInfo = new DaoInsertionAdapter(__db, 4);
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

}
