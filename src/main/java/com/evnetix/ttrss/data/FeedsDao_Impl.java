package com.evnetix.ttrss.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FeedsDao_Impl implements FeedsDao {
  private final RoomDatabase __db;
  private final FeedsDao_Impl$1 __insertionAdapterOfCategory;
  private final FeedsDao_Impl$1 __insertionAdapterOfFeed;
  private final FeedsDao_Impl$1 __insertionAdapterOfFeedFavIcon;
  private final FeedsDao_Impl$5 __preparedStmtOfDeleteAllCategories;
  private final FeedsDao_Impl$5 __preparedStmtOfDeleteAllFeeds;

  public FeedsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new FeedsDao_Impl$1(__db, 0);
    this.__insertionAdapterOfFeed = new FeedsDao_Impl$1(__db, 1);
    this.__insertionAdapterOfFeedFavIcon = new FeedsDao_Impl$1(__db, 2);
    this.__preparedStmtOfDeleteAllCategories = new FeedsDao_Impl$5(__db, 0);
    this.__preparedStmtOfDeleteAllFeeds = new FeedsDao_Impl$5(__db, 1);
  }

  @Override
  public Object setFeedsAndCategories(final List<Category> categories, final List<Feed> feeds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        for (FeedsDao_Impl$5 _preparedStmt : new FeedsDao_Impl$5[] {__preparedStmtOfDeleteAllCategories, __preparedStmtOfDeleteAllFeeds}) {
          final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
          try {
            _stmt.executeUpdateDelete();
          } finally {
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
  public Object getAllFeeds(final Continuation<? super List<Feed>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feeds", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Feed> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(__entityCursorConverter_comEvnetixTtrssDataFeed(_cursor));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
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

  @Override
  public Flow<List<FeedWithFavIcon>> getFeedsWithFavIcon() {
    final String _sql = "SELECT feeds.*, feed_fav_icon.url AS fav_icon_url FROM feeds"
        + " LEFT JOIN feed_fav_icon ON feed_fav_icon._id = feeds._id ORDER BY feeds.title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"feeds", "feed_fav_icon"}, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfFavIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_icon_url");
        final List<FeedWithFavIcon> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Feed _feed = __entityCursorConverter_comEvnetixTtrssDataFeed(_cursor);
          final FeedFavIcon _favIcon = _cursor.isNull(_cursorIndexOfFavIconUrl) ? null
              : new FeedFavIcon(_feed.getId(), _cursor.getString(_cursorIndexOfFavIconUrl));
          _result.add(new FeedWithFavIcon(_feed, _favIcon));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  static Feed __entityCursorConverter_comEvnetixTtrssDataFeed(final Cursor _cursor) {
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
