package com.evnetix.ttrss.articles_list

import android.accounts.Account
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evnetix.ttrss.accounts.LoginActivity
import com.evnetix.ttrss.free.R

/** The [NavRoutes.ArticlesList] destination: the articles of [account], or the way to log in without one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ArticlesListScreen(account: Account?, activityViewModel: ActivityViewModel) {
    val viewModel: ArticlesListViewModel = hiltViewModel()
    Scaffold(topBar = { TopAppBar(title = { Text(viewModel.feedName.orEmpty()) }) }) { padding ->
        if (account == null) {
            NoAccount(Modifier.padding(padding))
        } else {
            LaunchedEffect(account) { viewModel.setAccount(account) }
            ArticlesList(viewModel, activityViewModel, Modifier.padding(padding))
        }
    }
}

@Composable
private fun ArticlesList(viewModel: ArticlesListViewModel, activityViewModel: ActivityViewModel, modifier: Modifier) {
    val context = LocalContext.current
    val articles by viewModel.articles.collectAsStateWithLifecycle()
    val browserIcon by activityViewModel.browserIcon.collectAsStateWithLifecycle(null)
    LazyColumn(modifier) {
        items(articles, key = { it.article.id }) { item ->
            val article = item.article
            CompactArticleListItem(
                title = article.title,
                flavorImageUrl = article.flavorImageUri,
                feedNameOrAuthor = item.feedTitle ?: article.author,
                feedIconUrl = item.feedFavIconUrl,
                browserApplicationIcon = browserIcon,
                isUnread = article.isUnread,
                isStarred = article.isStarred,
                onItemClick = { activityViewModel.openUrlInBrowser(context, article.link) },
                onOpenInBrowserClick = { activityViewModel.openUrlInBrowser(context, article.link) },
                onStarChanged = { viewModel.setArticleStarred(article.id, it) },
                onShareClick = {
                    val send = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, article.title)
                        .putExtra(Intent.EXTRA_TEXT, article.link)
                    context.startActivity(Intent.createChooser(send, context.getString(R.string.share_article)))
                },
                onToggleUnreadClick = { viewModel.setArticleUnread(article.id, !article.isUnread) },
            )
            HorizontalDivider()
        }
    }
}

@Composable
private fun NoAccount(modifier: Modifier) {
    val context = LocalContext.current
    Column(modifier.fillMaxSize().padding(16.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.no_account))
        Button(onClick = { context.startActivity(Intent(context, LoginActivity::class.java)) }, Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.login_button))
        }
    }
}
