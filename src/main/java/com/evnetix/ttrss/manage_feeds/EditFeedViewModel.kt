/*
 * Declares an AndroidViewModel that keeps its saved state, a nullable account, a manage-feeds DAO
 * and a feed-settings repository. EditFeedViewModel_Factory builds it.
 */
package com.evnetix.ttrss.manage_feeds

import android.accounts.Account
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.evnetix.ttrss.data.ManageFeedsDao
import com.evnetix.ttrss.data.feedsettings.FeedSettingsRepository

/**
 * The account is nullable, so a null from the account provider is accepted.
 */
class EditFeedViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val account: Account?,
    private val manageFeedsDao: ManageFeedsDao,
    private val feedSettingsRepository: FeedSettingsRepository,
) : AndroidViewModel(application)
