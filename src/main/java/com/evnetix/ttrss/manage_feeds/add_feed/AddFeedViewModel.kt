/*
 * A plain ViewModel holding the coroutine dispatchers, a FeedsFinder, the WorkManager and the
 * system AccountManager. AddFeedViewModel_Factory builds it with id 0.
 */
package com.evnetix.ttrss.manage_feeds.add_feed

import android.accounts.AccountManager
import androidx.lifecycle.ViewModel
import androidx.work.WorkManager
import com.evnetix.ttrss.core.CoroutineDispatchersProvider

class AddFeedViewModel(
    private val dispatchers: CoroutineDispatchersProvider,
    private val feedsFinder: FeedsFinder,
    private val workManager: WorkManager,
    private val accountManager: AccountManager,
) : ViewModel()
