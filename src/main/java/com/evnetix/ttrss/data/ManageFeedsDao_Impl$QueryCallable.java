/*
 * Turns query results for the feed management screens into model objects. Each instance pairs a
 * pooled statement with its DAO, whose database it reads and whose favicon loader it calls. The
 * kind chosen at construction picks the mapping used in call. Both branches read the cursor twice.
 * The first pass gathers feed ids, the favicon loader then fills in a favicon for each id it
 * finds, and the second pass builds the results. Because call never releases the statement, the
 * same bound query can run again each time it is invoked.
 */
package com.evnetix.ttrss.data;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.AmbiguousColumnResolver;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a query of {@link ManageFeedsDao_Impl}: kind 0 loads a single feed with its favicon,
 * any other kind loads all categories with their feeds and favicons inside a transaction.
 */
public final class ManageFeedsDao_Impl$QueryCallable implements Callable {
    /**
     * 0 selects the single-feed mapping; any other value selects the category grouping, as the
     * switch in call decides.
     */
    public final int kind;
    public final ManageFeedsDao_Impl dao;
    /**
     * Owned by this callable and released only in finalize, so it stays bound and reusable across
     * calls.
     */
    public final RoomSQLiteQuery statement;

    public ManageFeedsDao_Impl$QueryCallable(ManageFeedsDao_Impl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0: {
                Cursor query = DBUtil.query(this.dao.__db, this.statement, true);
                try {
                    // Indices are looked up by name, so a missing column throws instead of
                    // silently reading the wrong field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "_id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int catIdIndex = CursorUtil.getColumnIndexOrThrow(query, "cat_id");
                    int displayTitleIndex = CursorUtil.getColumnIndexOrThrow(query, "display_title");
                    int lastTimeUpdateIndex = CursorUtil.getColumnIndexOrThrow(query, "last_time_update");
                    int unreadCountIndex = CursorUtil.getColumnIndexOrThrow(query, "unread_count");
                    int isSubscribedIndex = CursorUtil.getColumnIndexOrThrow(query, "is_subscribed");
                    // Keys are the feed ids found; values start null and are replaced by the
                    // favicon loader for ids that have a favicon row.
                    LongSparseArray longSparseArray = new LongSparseArray();
                    while (query.moveToNext()) {
                        longSparseArray.put(query.getLong(idIndex), null);
                    }
                    query.moveToPosition(-1);
                    ManageFeedsDao_Impl._access$__fetchRelationshipfeedFavIconAscomEvnetixTtrssDataFeedFavIcon(this.dao,
                            longSparseArray);
                    // Only the first row is mapped; when no row matches the id, the result is
                    // null.
                    if (query.moveToFirst()) {
                        long id = query.getLong(idIndex);
                        String url = query.getString(urlIndex);
                        // Throws when the column holds SQL NULL, because getString then returns
                        // null; the same holds for title and display_title.
                        Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                        String title = query.getString(titleIndex);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        long catId = query.getLong(catIdIndex);
                        String displayTitle = query.getString(displayTitleIndex);
                        Intrinsics.checkNotNullExpressionValue(displayTitle, "getString(...)");
                        long lastTimeUpdate = query.getLong(lastTimeUpdateIndex);
                        int unreadCount = query.getInt(unreadCountIndex);
                        // Stored as an integer; any nonzero value counts as subscribed.
                        boolean isSubscribed = query.getInt(isSubscribedIndex) != 0;
                        Feed feed = new Feed(id, url, title, catId, displayTitle, lastTimeUpdate, unreadCount, isSubscribed);
                        // Null when the loader found no favicon row for this feed id.
                        FeedFavIcon feedFavIcon = (FeedFavIcon) longSparseArray.get(query.getLong(idIndex));
                        return new FeedWithFavIcon(feed, feedFavIcon);
                    }
                    return null;
                } finally {
                    query.close();
                }
            }
            default: {
                RoomDatabase database = this.dao.__db;
                // The join query and the favicon query run in one transaction, so both read the
                // same database state; endTransaction in the outer finally closes it however the
                // block exits.
                database.beginTransaction();
                try {
                    Cursor query2 = DBUtil.query(database, this.statement, true);
                    Map linkedHashMap;
                    try {
                        String[] columnNames = query2.getColumnNames();
                        Intrinsics.checkNotNullExpressionValue(columnNames, "getColumnNames(...)");
                        // SELECT * over the join yields duplicate names such as _id, title and
                        // unread_count from both tables. The resolver gives each group its own
                        // positions, in the order listed, so resolve[g][k] is the cursor index for
                        // name k of group g.
                        String[][] columnGroups = new String[2][];
                        columnGroups[0] = new String[]{"_id", "title", "unread_count"};
                        columnGroups[1] = new String[]{"_id", "title", "unread_count", "url", "cat_id", "display_title",
                                "last_time_update", "is_subscribed"};
                        // resolve[0] holds the category columns, resolve[1] the feed columns
                        int[][] resolve = AmbiguousColumnResolver.resolve(columnNames, columnGroups);
                        LongSparseArray longSparseArray = new LongSparseArray();
                        while (query2.moveToNext()) {
                            // First pass: gather the feed id of every row for a single batched
                            // favicon lookup.
                            longSparseArray.put(query2.getLong(resolve[1][0]), null);
                        }
                        // Rewind so the grouping pass starts again at the first row.
                        query2.moveToPosition(-1);
                        ManageFeedsDao_Impl._access$__fetchRelationshipfeedFavIconAscomEvnetixTtrssDataFeedFavIcon(this.dao,
                                longSparseArray);
                        // Insertion order keeps the categories in the order set by the SQL ORDER
                        // BY on category title.
                        linkedHashMap = new LinkedHashMap<>();
                        while (query2.moveToNext()) {
                            long categoryId = query2.getLong(resolve[0][0]);
                            String categoryTitle = query2.getString(resolve[0][1]);
                            Intrinsics.checkNotNullExpressionValue(categoryTitle, "getString(...)");
                            int categoryUnreadCount = query2.getInt(resolve[0][2]);
                            // Built fresh for every row, and rows whose Category values are equal
                            // share one feed list. For example, a category with three feeds gives
                            // three rows, one key and a list of three.
                            Category category = new Category(categoryUnreadCount, categoryId, categoryTitle);
                            List feeds;
                            if (linkedHashMap.containsKey(category)) {
                                feeds = (List) MapsKt.getValue(linkedHashMap, category);
                            } else {
                                feeds = new ArrayList<>();
                                // Registered before the null check below, so a category with no
                                // feeds still appears, with an empty list.
                                linkedHashMap.put(category, feeds);
                            }
                            // a category without feeds has only null feed columns
                            if (query2.isNull(resolve[1][0]) && query2.isNull(resolve[1][1])
                                    && query2.isNull(resolve[1][2]) && query2.isNull(resolve[1][3])
                                    && query2.isNull(resolve[1][4]) && query2.isNull(resolve[1][5])
                                    && query2.isNull(resolve[1][6]) && query2.isNull(resolve[1][7])) {
                                continue;
                            }
                            long feedId = query2.getLong(resolve[1][0]);
                            String title = query2.getString(resolve[1][1]);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            int unreadCount = query2.getInt(resolve[1][2]);
                            String url = query2.getString(resolve[1][3]);
                            Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                            long catId = query2.getLong(resolve[1][4]);
                            String displayTitle = query2.getString(resolve[1][5]);
                            Intrinsics.checkNotNullExpressionValue(displayTitle, "getString(...)");
                            long lastTimeUpdate = query2.getLong(resolve[1][6]);
                            boolean isSubscribed = query2.getInt(resolve[1][7]) != 0;
                            Feed feed = new Feed(feedId, url, title, catId, displayTitle, lastTimeUpdate, unreadCount,
                                    isSubscribed);
                            // The favicon is matched on the feed id and is null if none was found.
                            FeedFavIcon feedFavIcon = (FeedFavIcon) longSparseArray.get(query2.getLong(resolve[1][0]));
                            feeds.add(new FeedWithFavIcon(feed, feedFavIcon));
                        }
                        // Marked successful only after every row is mapped; an exception skips
                        // this step, and endTransaction then rolls back.
                        database.setTransactionSuccessful();
                    } finally {
                        query2.close();
                    }
                    // Returned after the cursor is closed but before the transaction ends.
                    return linkedHashMap;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // Both branches release the pooled statement when the callable is collected.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
