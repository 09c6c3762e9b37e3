/*
 * Implements FeedsDao on a Room database through insertion adapters and prepared statements picked
 * by a numeric role. setFeedsAndCategories empties the categories and feeds tables and refills
 * them in one transaction. insertFeedFavIcons writes the icons in a transaction of its own. Both
 * run as suspending calls through CoroutinesRoom. A static converter turns a cursor row into a
 * Feed.
 */
package com.evnetix.ttrss.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FeedsDao_Impl implements FeedsDao {
  private final RoomDatabase __db;
  private final DaoInsertionAdapter __insertionAdapterOfCategory;
  private final DaoInsertionAdapter __insertionAdapterOfFeed;
  private final DaoInsertionAdapter __insertionAdapterOfFeedFavIcon;
  private final DaoPreparedStatement __preparedStmtOfDeleteAllCategories;
  private final DaoPreparedStatement __preparedStmtOfDeleteAllFeeds;

  public FeedsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new DaoInsertionAdapter(__db, 0);
    this.__insertionAdapterOfFeed = new DaoInsertionAdapter(__db, 1);
    this.__insertionAdapterOfFeedFavIcon = new DaoInsertionAdapter(__db, 2);
    // Roles 0 and 1 of DaoPreparedStatement are the statements that delete every category and
    // every feed.
    this.__preparedStmtOfDeleteAllCategories = new DaoPreparedStatement(__db, 0);
    this.__preparedStmtOfDeleteAllFeeds = new DaoPreparedStatement(__db, 1);
  }

  @Override
  public Object setFeedsAndCategories(final List<Category> categories, final List<Feed> feeds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Categories are deleted before feeds. The deletes and both inserts share one transaction,
        // so an exception in any step skips setTransactionSuccessful and nothing is committed.
        // Empty lists still run the deletes, so passing two empty lists leaves both tables empty.
        for (DaoPreparedStatement _preparedStmt : new DaoPreparedStatement[] {__preparedStmtOfDeleteAllCategories, __preparedStmtOfDeleteAllFeeds}) {
          final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
          try {
            _stmt.executeUpdateDelete();
          } finally {
            // Releasing in finally returns the statement for reuse even when the delete throws.
            _preparedStmt.release(_stmt);
          }
        }
        __insertionAdapterOfCategory.insert(categories);
        __insertionAdapterOfFeed.insert(feeds);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertFeedFavIcons(final List<FeedFavIcon> icons, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfFeedFavIcon.insert(icons);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  static Feed __entityCursorConverter_comEvnetixTtrssDataFeed(final Cursor _cursor) {
    // Columns are looked up by name, so their order in the cursor does not matter, and a missing
    // column throws. is_subscribed is stored as an integer: 0 becomes false and any other value
    // becomes true.
    return new Feed(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "_id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "display_title")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_update")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribed")) != 0);
  }
}
