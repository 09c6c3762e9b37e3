/*
 * Declares a preferences DataStore file named articles_search_history on Context, and a repository
 * holding one such DataStore.
 */
package com.evnetix.ttrss.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.articlesSearchHistoryDatastore: DataStore<Preferences> by preferencesDataStore(name = "articles_search_history")

class ArticlesSearchHistoryRepository(private val dataStore: DataStore<Preferences>)
