package com.evnetix.ttrss.data.migrations

import androidx.room.migration.Migration

/** The migrations between the versions of the schema; none while there is one version. */
@JvmField
val ALL_MIGRATIONS: List<Migration> = emptyList()
