/*
 * Supplies Room one EntityInsertionAdapter whose INSERT statement and bindings are chosen by
 * classId. Roles 0 to 4 use INSERT OR REPLACE, so a row whose primary key already exists is
 * replaced rather than rejected. Every other classId falls through to the transactions insert,
 * which aborts on conflict. createQuery and bind must switch on the same values, with placeholders
 * numbered in column order.
 */
package com.evnetix.ttrss.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The insertion adapters of the DAOs merged into one class: role 0 Category, 1 Feed, 2 FeedFavIcon,
 * 3 Article, 4 AccountInfo, 9 Transaction.
 */
public final class DaoInsertionAdapter extends EntityInsertionAdapter {
  /**
   * Fixed at construction, so one adapter instance always writes to one table.
   */
  public final int classId;

  public DaoInsertionAdapter(RoomDatabase database, int classId) {
    super(database);
    this.classId = classId;
  }

  @Override
  protected String createQuery() {
    switch (classId) {
      case 0:
        return "INSERT OR REPLACE INTO `categories` (`_id`,`title`,`unread_count`) VALUES (?,?,?)";
      case 1:
        return "INSERT OR REPLACE INTO `feeds` (`_id`,`title`,`unread_count`,`url`,`cat_id`,`display_title`,"
            + "`last_time_update`,`is_subscribed`) VALUES (?,?,?,?,?,?,?,?)";
      case 2:
        return "INSERT OR REPLACE INTO `feed_fav_icon` (`_id`,`url`) VALUES (?,?)";
      case 3:
        return "INSERT OR REPLACE INTO `articles` (`_id`,`title`,`content`,`link`,`author`,`feed_id`,"
            + "`flavor_image_uri`,`tags`,`is_unread`,`is_transient_unread`,`is_starred`,`is_published`,"
            + "`last_time_update`,`is_updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 4:
        return "INSERT OR REPLACE INTO `account_info` (`username`,`url`,`api_level`,`server_version`,`icons_url`)"
            + " VALUES (?,?,?,?,?)";
      default:
        // nullif turns a bound 0 into NULL, letting AUTOINCREMENT pick the id: a Transaction with
        // id 0 gets a fresh id, while one with id 5 is inserted as 5, or aborts if row 5 already
        // exists.
        return "INSERT OR ABORT INTO `transactions` (`_id`,`article_id`,`field`,`value`) VALUES (nullif(?, 0),?,?,?)";
    }
  }

  @Override
  protected void bind(SupportSQLiteStatement statement, Object entity) {
    switch (classId) {
      case 0: {
        // Placeholder numbers follow the column list in createQuery: 1 `_id`, 2 `title`, 3
        // `unread_count`.
        Category category = (Category) entity;
        statement.bindLong(1, category.getId());
        statement.bindString(2, category.getTitle());
        statement.bindLong(3, category.getUnreadCount());
        return;
      }
      case 1: {
        Feed feed = (Feed) entity;
        statement.bindLong(1, feed.getId());
        statement.bindString(2, feed.getTitle());
        statement.bindLong(3, feed.getUnreadCount());
        statement.bindString(4, feed.getUrl());
        statement.bindLong(5, feed.getCatId());
        statement.bindString(6, feed.getDisplayTitle());
        statement.bindLong(7, feed.getLastTimeUpdate());
        // Booleans are stored as 1 or 0 in INTEGER columns, as in the other roles.
        statement.bindLong(8, feed.isSubscribed() ? 1 : 0);
        return;
      }
      case 2: {
        FeedFavIcon feedFavIcon = (FeedFavIcon) entity;
        statement.bindLong(1, feedFavIcon.getId());
        statement.bindString(2, feedFavIcon.getUrl());
        return;
      }
      case 3: {
        Article article = (Article) entity;
        // There are fourteen bindings for the fourteen placeholders, in the same column order as
        // the articles INSERT.
        statement.bindLong(1, article.getId());
        statement.bindString(2, article.getTitle());
        statement.bindString(3, article.getContent());
        statement.bindString(4, article.getLink());
        statement.bindString(5, article.getAuthor());
        statement.bindLong(6, article.getFeedId());
        statement.bindString(7, article.getFlavorImageUri());
        statement.bindString(8, article.getTags());
        statement.bindLong(9, article.isUnread() ? 1 : 0);
        statement.bindLong(10, article.isTransientUnread() ? 1 : 0);
        statement.bindLong(11, article.isStarred() ? 1 : 0);
        statement.bindLong(12, article.isPublished() ? 1 : 0);
        statement.bindLong(13, article.getLastTimeUpdate());
        statement.bindLong(14, article.isUpdated() ? 1 : 0);
        return;
      }
      case 4: {
        // username and url together form the key, so inserting the same pair again replaces that
        // row, while a different url adds a new one.
        AccountInfo accountInfo = (AccountInfo) entity;
        statement.bindString(1, accountInfo.getUsername());
        statement.bindString(2, accountInfo.getUrl());
        statement.bindLong(3, accountInfo.getApiLevel());
        statement.bindString(4, accountInfo.getServerVersion());
        statement.bindString(5, accountInfo.getIconsUrl());
        return;
      }
      default: {
        Transaction transaction = (Transaction) entity;
        // An id of 0 becomes NULL through nullif in the statement, so the database assigns the id.
        statement.bindLong(1, transaction.id);
        statement.bindLong(2, transaction.articleId);
        statement.bindString(3, transaction.field);
        // The boolean value is stored in the `value` column as 1 or 0.
        statement.bindLong(4, transaction.value ? 1 : 0);
        return;
      }
    }
  }
}
