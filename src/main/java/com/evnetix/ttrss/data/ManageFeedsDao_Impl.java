/*
 * Reads and updates feed data for the feed management screens through Room. The two read methods
 * bind a pooled query and wrap it in a Flow, together with a QueryCallable of kind 0 or 1. The
 * Flow runs that callable again when any table it watches changes. The write method runs a shared
 * prepared update in a transaction inside a suspending call. The static favicon loader is called
 * by QueryCallable to fill a map keyed by feed id, in batches when the map is large.
 */
package com.evnetix.ttrss.data;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ManageFeedsDao_Impl implements ManageFeedsDao {
  public static final ManageFeedsDao_Impl$Companion Companion = new ManageFeedsDao_Impl$Companion();
  public final RoomDatabase __db;
  /**
   * Shared statement holder; every use acquires a statement and must release it afterwards.
   */
  public final DaoPreparedStatement __preparedStmtOfUpdateIsSubscribedFeed;

  public ManageFeedsDao_Impl(final ArticlesDatabase_Impl __db) {
    Intrinsics.checkNotNullParameter(__db, "__db");
    this.__db = __db;
    this.__preparedStmtOfUpdateIsSubscribedFeed = new DaoPreparedStatement(__db, 9);
  }

  @Override
  public Flow<FeedWithFavIcon> getFeedById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feeds WHERE _id = ?", 1);
    _statement.bindLong(1, id);
    // Watches feed_fav_icon and feeds, so a change to a feed or a favicon re-emits; the Flow emits
    // null when no feed has this id.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"feed_fav_icon", "feeds"},
        new ManageFeedsDao_Impl$QueryCallable(this, _statement, 0));
  }

  @Override
  public Flow<Map<Category, List<FeedWithFavIcon>>> getAllCategoriesWithFeeds() {
    final String _sql = "SELECT * FROM categories LEFT JOIN feeds ON feeds.cat_id = categories._id"
        + " ORDER BY categories.title, feeds.title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // categories is watched too, because category rows are part of the result.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"feed_fav_icon", "categories", "feeds"},
        new ManageFeedsDao_Impl$QueryCallable(this, _statement, 1));
  }

  @Override
  public Object setFeedIsSubscribed(final long feedId, final boolean isSubscribed,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSubscribedFeed.acquire();
      // Parameter 1 takes the flag as 1 or 0, and parameter 2 takes the feed id.
      _stmt.bindLong(1, isSubscribed ? 1 : 0);
      _stmt.bindLong(2, feedId);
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
        // Released in the outer finally, so the statement goes back to the holder even if the
        // update or the transaction throws.
        __preparedStmtOfUpdateIsSubscribedFeed.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Fills {@code _map}, keyed by feed id, with the matching rows of {@code feed_fav_icon}.
   * Maps larger than the bind parameter limit are fetched in chunks.
   */
  public static final void _access$__fetchRelationshipfeedFavIconAscomEvnetixTtrssDataFeedFavIcon(
      final ManageFeedsDao_Impl dao, final LongSparseArray _map) {
    // Nothing to look up, so the map is left unchanged.
    if (_map.isEmpty()) {
      return;
    }
    // Too many ids for one IN list. RelationUtil splits the map into smaller maps, calls back here
    // for each one and copies their results into _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        _access$__fetchRelationshipfeedFavIconAscomEvnetixTtrssDataFeedFavIcon(dao, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // For example, three ids give SELECT ... IN (?,?,?), with the keys bound to parameters 1 to 3
    // in key order.
    _stringBuilder.append("SELECT `_id`,`url` FROM `feed_fav_icon` WHERE `_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    Intrinsics.checkNotNullExpressionValue(_sql, "toString(...)");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    final int _mapSize = _map.size();
    int _argIndex = 1;
    for (int i = 0; i < _mapSize; i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(dao.__db, _stmt, false);
    try {
      // Without an _id column no row can be matched, so every value stays as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the explicit column list of the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUrl = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for ids not in the map are skipped; a match replaces that id's value with the
        // favicon.
        if (_map.indexOfKey(_tmpKey) >= 0) {
          final FeedFavIcon _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          Intrinsics.checkNotNullExpressionValue(_tmpUrl, "getString(...)");
          _item_1 = new FeedFavIcon(_tmpId,_tmpUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
