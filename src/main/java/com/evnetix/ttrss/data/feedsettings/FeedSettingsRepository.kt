/*
 * Sets up a Preferences DataStore named feeds_settings on Context, and a repository class that
 * holds such a store.
 */
package com.evnetix.ttrss.data.feedsettings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.feedsSettingsDatastore: DataStore<Preferences> by preferencesDataStore(name = "feeds_settings")

class FeedSettingsRepository(private val dataStore: DataStore<Preferences>)
