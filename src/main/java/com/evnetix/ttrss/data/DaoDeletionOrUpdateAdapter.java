/*
 * Gives Room one EntityDeletionOrUpdateAdapter whose SQL and bindings depend on classId: 0 updates
 * an article's status columns from a Metadata, and any other value deletes a transactions row by
 * id. createQuery and bind switch on the same classId, so their placeholders stay in step.
 */
package com.evnetix.ttrss.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The deletion and update adapters of the DAOs merged into one class: role 0 updates the
 * {@link Metadata} columns of an article, role 7 deletes a {@link Transaction}.
 */
public final class DaoDeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public final int classId;

  public DaoDeletionOrUpdateAdapter(RoomDatabase database, int classId) {
    super(database);
    this.classId = classId;
  }

  @Override
  protected String createQuery() {
    switch (classId) {
      case 0:
        // _id is bound at 1 for SET and at 8 for WHERE with the same id, so the key never changes;
        // title, content and the other text columns are left untouched.
        return "UPDATE OR ABORT `articles` SET `_id` = ?,`is_unread` = ?,`is_transient_unread` = ?,`is_starred` = ?,"
            + "`is_published` = ?,`last_time_update` = ?,`is_updated` = ? WHERE `_id` = ?";
      default:
        return "DELETE FROM `transactions` WHERE `_id` = ?";
    }
  }

  @Override
  protected void bind(SupportSQLiteStatement statement, Object entity) {
    switch (classId) {
      case 0: {
        Metadata metadata = (Metadata) entity;
        statement.bindLong(1, metadata.id);
        statement.bindLong(2, metadata.isUnread ? 1 : 0);
        statement.bindLong(3, metadata.isTransientUnread ? 1 : 0);
        statement.bindLong(4, metadata.isStarred ? 1 : 0);
        statement.bindLong(5, metadata.isPublished ? 1 : 0);
        statement.bindLong(6, metadata.lastTimeUpdated);
        statement.bindLong(7, metadata.isUpdated ? 1 : 0);
        statement.bindLong(8, metadata.id);
        return;
      }
      default:
        // Only the id of the Transaction is read for the delete.
        statement.bindLong(1, ((Transaction) entity).id);
        return;
    }
  }
}
