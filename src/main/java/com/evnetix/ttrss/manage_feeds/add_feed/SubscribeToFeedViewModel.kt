/*
 * A plain ViewModel like AddFeedViewModel, but it holds a nullable Account in place of the
 * AccountManager. AddFeedViewModel_Factory builds it for any id but 0.
 */
package com.evnetix.ttrss.manage_feeds.add_feed

import android.accounts.Account
import androidx.lifecycle.ViewModel
import androidx.work.WorkManager
import com.evnetix.ttrss.core.CoroutineDispatchersProvider

class SubscribeToFeedViewModel(
    private val dispatchers: CoroutineDispatchersProvider,
    private val feedsFinder: FeedsFinder,
    private val workManager: WorkManager,
    private val account: Account?,
) : ViewModel()
