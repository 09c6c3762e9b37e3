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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ArticleDao_Impl implements ArticleDao {
  private final RoomDatabase __db;
  private final DaoInsertionAdapter __insertionAdapterOfArticle;
  private final DaoDeletionOrUpdateAdapter __updateAdapterOfMetadataAsArticle;
  private final DaoPreparedStatement __preparedStmtOfUpdateUnread;
  private final DaoPreparedStatement __preparedStmtOfUpdateStarred;
  private final DaoPreparedStatement __preparedStmtOfUpdatePublished;

  public ArticleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new DaoInsertionAdapter(__db, 3);
    this.__updateAdapterOfMetadataAsArticle = new DaoDeletionOrUpdateAdapter(__db, 0);
    this.__preparedStmtOfUpdateUnread = new DaoPreparedStatement(__db, 2);
    this.__preparedStmtOfUpdateStarred = new DaoPreparedStatement(__db, 3);
    this.__preparedStmtOfUpdatePublished = new DaoPreparedStatement(__db, 4);
  }

  @Override
  public Flow<List<ArticleWithFeed>> getArticlesForFeed(final long feedId) {
    final String _sql = "SELECT articles.*, feeds.title AS feed_title, feed_fav_icon.url AS feed_fav_icon_url"
        + " FROM articles LEFT JOIN feeds ON feeds._id = articles.feed_id"
        + " LEFT JOIN feed_fav_icon ON feed_fav_icon._id = articles.feed_id"
        + " WHERE ? = -4 OR (? = -1 AND is_starred) OR (? = -2 AND is_published) OR (? = -3 AND is_unread)"
        + " OR feed_id = ? ORDER BY articles.last_time_update DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    for (int _argIndex = 1; _argIndex <= 5; _argIndex++) {
      _statement.bindLong(_argIndex, feedId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"articles", "feeds", "feed_fav_icon"}, new Callable<List<ArticleWithFeed>>() {
      @Override
      public List<ArticleWithFeed> call() {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfFeedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_title");
        final int _cursorIndexOfFeedFavIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_fav_icon_url");
        final List<ArticleWithFeed> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new ArticleWithFeed(__entityCursorConverter_comEvnetixTtrssDataArticle(_cursor),
              _cursor.getString(_cursorIndexOfFeedTitle), _cursor.getString(_cursorIndexOfFeedFavIconUrl)));
        }
        return _result;
      } finally {
        _cursor.close();
      }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertArticles(final List<Article> articles, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfArticle.insert(articles);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object getLatestArticleId(final Continuation<? super Long> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(_id) FROM articles", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        return _cursor.moveToFirst() && !_cursor.isNull(0) ? Long.valueOf(_cursor.getLong(0)) : null;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Object updateUnread(final long id, final boolean isUnread, final Continuation<? super Unit> $completion) {
    return __updateFlag(__preparedStmtOfUpdateUnread, id, isUnread, $completion);
  }

  @Override
  public Object updateStarred(final long id, final boolean isStarred, final Continuation<? super Unit> $completion) {
    return __updateFlag(__preparedStmtOfUpdateStarred, id, isStarred, $completion);
  }

  @Override
  public Object updatePublished(final long id, final boolean isPublished,
      final Continuation<? super Unit> $completion) {
    return __updateFlag(__preparedStmtOfUpdatePublished, id, isPublished, $completion);
  }

  private Object __updateFlag(final DaoPreparedStatement _preparedStmt, final long id, final boolean value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
      _stmt.bindLong(1, value ? 1 : 0);
      _stmt.bindLong(2, id);
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        _preparedStmt.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateArticlesMetadata(final List<Metadata> metadata, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfMetadataAsArticle.handleMultiple(metadata);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object getAllArticleIds(final Continuation<? super List<Long>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT _id FROM articles", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Long> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(_cursor.getLong(0));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  private static Article __entityCursorConverter_comEvnetixTtrssDataArticle(final Cursor _cursor) {
    return new Article(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "_id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "link")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "author")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "feed_id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "flavor_image_uri")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "tags")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_unread")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_transient_unread")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_starred")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_published")) != 0,
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_update")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_updated")) != 0);
  }
}
