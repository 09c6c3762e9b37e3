/*
 * Implements the memberless SynchronizationDao and keeps only the Room database it was built with.
 */
package com.evnetix.ttrss.data;

import androidx.room.RoomDatabase;

public final class SynchronizationDao_Impl implements SynchronizationDao {
  private final RoomDatabase __db;

  public SynchronizationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }
}
