package com.evnetix.ttrss.articles_list

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.evnetix.ttrss.app_reviews.AppReviewStateManager
import com.evnetix.ttrss.data.ArticlesSearchHistoryRepository
import com.evnetix.ttrss.network.TtRssBrowserLauncher

/** What the screens of the activity share: the browser launcher opening the articles' links. */
class ActivityViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val browserLauncher: TtRssBrowserLauncher,
    private val appReviewStateManager: AppReviewStateManager,
    private val articlesSearchHistoryRepository: ArticlesSearchHistoryRepository,
) : ViewModel() {

    /** The icon of the browser that opens the links, null for the default browser. */
    val browserIcon = browserLauncher.browserIcon

    init {
        browserLauncher.warmUp()
    }

    fun openUrlInBrowser(context: Context, url: String) {
        browserLauncher.launchUrl(context, Uri.parse(url))
    }

    override fun onCleared() {
        browserLauncher.shutdown()
    }
}
