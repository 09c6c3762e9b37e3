package com.evnetix.ttrss.data;

import androidx.room.RoomDatabase;

import coil.util._Logs;

public final class TransactionsDao_Impl extends TransactionsDao {
  public static final TransactionsDao_Impl$Companion Companion = new TransactionsDao_Impl$Companion();
  public final RoomDatabase __db;
  public final FeedsDao_Impl$1 __insertionAdapterOfTransaction;
  public final FeedsDao_Impl$3 __deletionAdapterOfTransaction;

  /**
   * The insertion and deletion adapters are bound to the same database as __db, so they write to
   * the store this DAO reads.
   */
  public TransactionsDao_Impl(final ArticlesDatabase_Impl __db) {
    super();
    _Logs.checkNotNullParameter("__db", __db);
    this.__db = __db;
    this.__insertionAdapterOfTransaction = new FeedsDao_Impl$1(__db, 9);
    this.__deletionAdapterOfTransaction = new FeedsDao_Impl$3(__db, 7);
  }
}
