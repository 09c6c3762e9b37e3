package com.evnetix.ttrss.articles_list

import android.accounts.Account
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder` as SessionActivityComponentBuilder
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl` as SessionActivityComponent
import com.evnetix.ttrss.background_job.BackgroundJobManager
import com.evnetix.ttrss.data.ArticleWithFeed
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/** The articles of the feed of the [NavRoutes.ArticlesList] route, for the current account. */
@OptIn(ExperimentalCoroutinesApi::class)
class ArticlesListViewModel(
    savedStateHandle: SavedStateHandle,
    private val sessionActivityComponentBuilder: SessionActivityComponentBuilder,
    private val feedsRepository: FeedsRepository,
    private val backgroundJobManager: BackgroundJobManager,
) : ViewModel() {

    private val route = savedStateHandle.toRoute<NavRoutes.ArticlesList>()

    val feedName = route.feedName

    private val session = MutableStateFlow<SessionActivityComponent?>(null)

    /** Newest first; empty until an account is given. */
    val articles: StateFlow<List<ArticleWithFeed>> = session.flatMapLatest {
        it?.articlesRepository?.getArticlesForFeed(route.feedId) ?: flowOf(emptyList())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Shows the articles of [account] and syncs it. */
    fun setAccount(account: Account) {
        if (session.value?.account == account) return
        session.value = sessionActivityComponentBuilder.account(account).build()
        backgroundJobManager.refresh(account)
    }

    fun setArticleStarred(articleId: Long, isStarred: Boolean) {
        session.value?.setStarredActionFactory?.createSetStarredAction(viewModelScope, articleId, isStarred)?.execute()
    }

    fun setArticleUnread(articleId: Long, isUnread: Boolean) {
        session.value?.setUnreadActionFactory?.createSetUnreadAction(viewModelScope, articleId, isUnread)?.execute()
    }
}
