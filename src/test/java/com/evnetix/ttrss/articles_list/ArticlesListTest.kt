/*
 * Runs the article list of SingleActivity through Compose test rules against a seeded Room
 * database and a MockWebServer that can be switched offline. setUp installs the keystore stub and
 * a test WorkManager, adds an account with session s1 that points at the server, makes it current,
 * and stores one feed with two unread articles. While online is false the server drops every
 * connection, so each action has to update the local row and leave a row in the transactions
 * table. Once online is true, each request body is kept in sent and answered with success.
 * transactions and stored read the database back for the assertions.
 */
package com.evnetix.ttrss.articles_list

import android.accounts.Account
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.testing.WorkManagerTestInitHelper
import com.evnetix.geekdroid.accounts.AccountSelector
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` as ActivityRetainedCImpl
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder` as SessionActivityComponentBuilder
import com.evnetix.ttrss.SingleActivity
import com.evnetix.ttrss.accounts.AndroidTinyrssAccountManager
import com.evnetix.ttrss.accounts.LoginActivity
import com.evnetix.ttrss.data.Article
import com.evnetix.ttrss.data.ArticlesDatabase
import com.evnetix.ttrss.data.Category
import com.evnetix.ttrss.data.Feed
import com.evnetix.ttrss.singleton
import com.evnetix.ttrss.stubs.AndroidKeyStoreStub
import com.evnetix.ttrss.webapi.ServerInformation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ArticlesListTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()
    private val account = Account("admin", AndroidTinyrssAccountManager.ACCOUNT_TYPE)
    private val db get() = singleton().`providesAppDatabase$app_freeReleaseProvider`.get() as ArticlesDatabase
    private val accountSelector get() = singleton().bindsAccountSelectorProvider.get() as AccountSelector
    /**
     * Read by the dispatcher on every request. A test sets it to true to move from failing calls
     * to successful ones.
     */
    private var online = false
    private val sent = mutableListOf<String>()

    private fun article(id: Long, title: String, time: Long) = Article(id, title, "", "http://x/$id", "", 1, "", "",
        isUnread = true, isTransientUnread = true, isStarred = false, isPublished = false, lastTimeUpdate = time, isUpdated = false)

    /**
     * Reduces the pending rows to (article id, field, value) so the assertions ignore the row ids.
     */
    private fun transactions() = runBlocking { db.transactionsDao().getTransactions() }.map { Triple(it.articleId, it.field, it.value) }

    /**
     * Reads an article back from the list the dao returns for feed -4, which here contains both
     * seeded articles. single fails unless exactly one row has the id.
     */
    private fun stored(id: Long) = runBlocking { db.articleDao().getArticlesForFeed(-4).first().single { it.article.id == id }.article }

    @Before
    fun setUp() = runBlocking {
        AndroidKeyStoreStub.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, singleton().workManagerConfiguration)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every call fails as a network error while offline, which forces the actions to
                // record transactions.
                if (!online) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                sent += request.body.readUtf8()
                return MockResponse().setBody("""{"seq":0,"status":0,"content":{"status":"OK","updated":1}}""")
            }
        }
        server.start()
        singleton().androidTinyrssAccountManager.run {
            // Gives the account the mock server's URL and the session token s1.
            addAccount(account, "pass", ServerInformation(server.url("/").toString()))
            setAuthToken(account, "s1")
        }
        accountSelector.setCurrentAccount(account)
        // One feed titled Feed One. The first test expects that title twice, once on each
        // article's card.
        db.feedsDao().setFeedsAndCategories(listOf(Category(2, 0, "Uncategorized")),
            listOf(Feed(1, "http://x/f.xml", "Feed One", 0, "Feed One", 0, 2, true)))
        db.articleDao().insertArticles(listOf(article(1, "Older article", 100), article(2, "Newer article", 200)))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun launcherShowsTheArticlesAndRecordsStarAndSwipe() {
        ActivityScenario.launch(SingleActivity::class.java)
        val newer = compose.onNodeWithText("Newer article").fetchSemanticsNode().boundsInRoot
        val older = compose.onNodeWithText("Older article").fetchSemanticsNode().boundsInRoot
        assertEquals(true, newer.top < older.top)
        assertEquals(2, compose.onAllNodesWithContentDescription("Star").fetchSemanticsNodes().size)
        compose.onAllNodesWithText("Feed One").assertCountEquals(2)

        // Index 0 is the newer article 2, so the star becomes marked=true for 2. The swipe on
        // article 1 becomes unread=false.
        compose.onAllNodesWithContentDescription("Star")[0].performClick()
        compose.onNodeWithText("Older article").performTouchInput { swipeRight() }
        // Both calls fail offline, so the test waits up to 5 seconds for the two transaction rows
        // before it checks them.
        compose.waitUntil(5000) { transactions().size == 2 }
        assertEquals(setOf(Triple(2L, "marked", true), Triple(1L, "unread", false)), transactions().toSet())
        // Article 2 is starred and stays unread, and article 1 is read and not starred. The local
        // rows change even though the server was never reached.
        assertEquals(true to true, stored(2).isStarred to stored(2).isUnread)
        assertEquals(false to false, stored(1).isStarred to stored(1).isUnread)
    }

    @Test
    fun openInBrowserAndShareStartTheirIntents() {
        ActivityScenario.launch(SingleActivity::class.java)
        compose.onAllNodesWithContentDescription("More options")[0].performClick()
        compose.onNodeWithText("Open in browser").performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "http://x/2", view.action to view.dataString)

        compose.onAllNodesWithContentDescription("Share")[1].performClick()
        val chooser = shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "http://x/1"),
            listOf(chooser.action, send.action, send.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun withoutAccountTheScreenOffersTheLogin() {
        // With no current account the screen shows the login prompt instead of the list, and its
        // button starts LoginActivity.
        accountSelector.setCurrentAccount(null)
        ActivityScenario.launch(SingleActivity::class.java)
        compose.onNodeWithText("No account is set up yet.").assertExists()
        compose.onNodeWithText("Log in").performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun actionsReachTheServerOrAreRecorded() = runBlocking {
        // Builds the session component for the account by hand, from the singleton and a new
        // activity-retained component, to reach the action factories without an activity.
        val session = SessionActivityComponentBuilder(singleton(), ActivityRetainedCImpl(singleton())).account(account).build()
        // Offline: publishing article 1 updates its row and leaves one transaction.
        session.setPublishedActionFactory.createSetPublishedAction(this, 1).execute().join()
        assertEquals(true, stored(1).isPublished)
        assertEquals(listOf(Triple(1L, "published", true)), transactions())
        // Offline unstar of article 2. The next assertion on transactions shows it is no longer
        // pending after the online star.
        session.setStarredActionFactory.createSetStarredAction(this, 2, false).execute().join()

        online = true
        session.setStarredActionFactory.createSetStarredAction(this, 2, true).execute().join()
        assertEquals(true, stored(2).isStarred)
        // the older unstar, superseded on the server, is not sent after it
        assertEquals(listOf(Triple(1L, "published", true)), transactions())
        // Exactly one request reached the server, the star for article 2 with mode 1 and field 0.
        // The offline published change for article 1 stays in the table, so an online action does
        // not send other pending rows.
        val request = Json.parseToJsonElement(sent.single()).jsonObject
        assertEquals(listOf("updateArticle", "2", "1", "0"),
            listOf("op", "article_ids", "mode", "field").map { request[it]!!.jsonPrimitive.content })
    }
}
