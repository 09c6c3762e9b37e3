package com.evnetix.ttrss.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The prepared statements of the DAOs merged into one class: role 0 deletes all categories, 1 all
 * feeds, 2 to 4 set the unread, starred and published flags of an article, 5 deletes the old read
 * and unstarred articles but the newest, which new articles are collected after, 9 sets whether a feed is subscribed.
 */
public final class DaoPreparedStatement extends SharedSQLiteStatement {
  public final int classId;

  public DaoPreparedStatement(RoomDatabase database, int classId) {
    super(database);
    this.classId = classId;
  }

  @Override
  protected String createQuery() {
    switch (classId) {
      case 0:
        return "DELETE FROM categories";
      case 1:
        return "DELETE FROM feeds";
      case 2:
        return "UPDATE articles SET is_unread = ? WHERE _id = ?";
      case 3:
        return "UPDATE articles SET is_starred = ? WHERE _id = ?";
      case 4:
        return "UPDATE articles SET is_published = ? WHERE _id = ?";
      case 5:
        return "DELETE FROM articles WHERE is_unread = 0 AND is_starred = 0 AND last_time_update < ? AND _id < (SELECT MAX(_id) FROM articles)";
      default:
        return "UPDATE feeds SET is_subscribed = ? WHERE _id = ?";
    }
  }
}
