/*
 * Declares a Room DAO for synchronization that has no methods.
 */
package com.evnetix.ttrss.data

import androidx.room.Dao

@Dao
interface SynchronizationDao
