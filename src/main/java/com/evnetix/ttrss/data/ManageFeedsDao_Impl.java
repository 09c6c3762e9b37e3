package com.evnetix.ttrss.data;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import coil.Coil;
import coil.util._Bitmaps;
import coil.util._Logs;

import kotlin.collections.AbstractMap$toString$1;

public final class ManageFeedsDao_Impl implements ManageFeedsDao {
  public static final ManageFeedsDao_Impl$Companion Companion = new ManageFeedsDao_Impl$Companion();
  public final RoomDatabase __db;
  public final FeedsDao_Impl$5 __preparedStmtOfUpdateIsSubscribedFeed;

  public ManageFeedsDao_Impl(final ArticlesDatabase_Impl __db) {
    _Logs.checkNotNullParameter("__db", __db);
    this.__db = __db;
    this.__preparedStmtOfUpdateIsSubscribedFeed = new FeedsDao_Impl$5(__db, 9);
  }

  /**
   * Fills {@code _map}, keyed by feed id, with the matching rows of {@code feed_fav_icon}.
   * Maps larger than the bind parameter limit are fetched in chunks.
   */
  public static final void _access$__fetchRelationshipfeedFavIconAscomEvnetixTtrssDataFeedFavIcon(
      final ManageFeedsDao_Impl dao, final LongSparseArray _map) {
    if (_map.isEmpty()) {
      return;
    }
    // 999 is SQLite's default cap on bound parameters per statement. A larger map is handed to
    // recursiveFetchLongSparseArray, which fetches it in chunks, so no single query binds more
    // keys than that.
    if (_map.size() > 999) {
      _Logs.recursiveFetchLongSparseArray(_map, new AbstractMap$toString$1(1, dao));
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `_id`,`url` FROM `feed_fav_icon` WHERE `_id` IN (");
    final int _inputSize = _map.size();
    _Bitmaps.appendPlaceholders(_inputSize, _stringBuilder);
    final String _sql = _stringBuilder.append(")").toString();
    _Logs.checkNotNullExpressionValue("toString(...)", _sql);
    final RoomSQLiteQuery _stmt = Coil.acquire(_sql, _inputSize);
    final int _mapSize = _map.size();
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _mapSize; i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_item, _argIndex);
      _argIndex++;
    }
    final Cursor _cursor = _Bitmaps.query(dao.__db, _stmt, false);
    try {
      final int _itemKeyIndex = _Logs.getColumnIndex(_cursor, "_id");
      // If the result has no _id column, no row can be matched to a key, so every value in the map
      // stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUrl = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are filled. Keys with no feed_fav_icon row keep their null value.
        if (_map.indexOfKey(_tmpKey) >= 0) {
          final FeedFavIcon _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          _Logs.checkNotNullExpressionValue("getString(...)", _tmpUrl);
          _item_1 = new FeedFavIcon(_tmpId,_tmpUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
