/*
 * Composes the activity's UI. It gets the activity and account view models from Hilt, follows the
 * current account, and shows the articles list inside a Material theme and a navigation host.
 */
package com.evnetix.ttrss

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evnetix.ttrss.articles_list.ActivityViewModel
import com.evnetix.ttrss.articles_list.ArticlesListScreen
import com.evnetix.ttrss.articles_list.NavRoutes
import com.evnetix.ttrss.articles_list.TtrssAccountViewModel

/** The content of [SingleActivity]: its screens, starting with all the articles of the current account. */
@Composable
fun SingleActivityContent() {
    val activityViewModel: ActivityViewModel = hiltViewModel()
    val accountViewModel: TtrssAccountViewModel = hiltViewModel()
    // The value is null until the account flow emits, and the flow is collected only while the
    // lifecycle is at least started, so ArticlesListScreen must cope with no account.
    val account by accountViewModel.currentAccount.collectAsStateWithLifecycle(null)
    MaterialTheme {
        NavHost(rememberNavController(), startDestination = NavRoutes.ArticlesList()) {
            composable<NavRoutes.ArticlesList> {
                ArticlesListScreen(account, activityViewModel)
            }
        }
    }
}
