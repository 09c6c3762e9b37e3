package com.evnetix.ttrss.sync

import android.accounts.Account
import android.app.Application
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.evnetix.ttrss.accounts.AndroidTinyrssAccountManager
import com.evnetix.ttrss.background_job.BackgroundJobManager
import com.evnetix.ttrss.data.Article
import com.evnetix.ttrss.data.ArticlesDatabase
import com.evnetix.ttrss.data.Transaction
import com.evnetix.ttrss.providers.PurgeArticlesWorker
import com.evnetix.ttrss.singleton
import com.evnetix.ttrss.stubs.AndroidKeyStoreStub
import com.evnetix.ttrss.sync.workers.CollectNewArticlesWorker
import com.evnetix.ttrss.sync.workers.SendTransactionsWorker
import com.evnetix.ttrss.sync.workers.SyncFeedsIconWorker
import com.evnetix.ttrss.sync.workers.SyncFeedsWorker
import com.evnetix.ttrss.sync.workers.UpdateAccountInfoWorker
import com.evnetix.ttrss.sync.workers.UpdateArticleStatusWorker
import com.evnetix.ttrss.webapi.ServerInformation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SyncWorkersTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()
    private val account = Account("admin", AndroidTinyrssAccountManager.ACCOUNT_TYPE)
    /**
     * A getter, so the database is fetched from the app's singleton graph on every access rather
     * than kept in a field.
     */
    private val db get() = singleton().`providesAppDatabase$app_freeReleaseProvider`.get() as ArticlesDatabase
    /**
     * Holds the path of each image fetch and the JSON body of each API call, in arrival order, and
     * tests find calls in it by substring.
     */
    private val requests = mutableListOf<String>()
    /**
     * The op named here makes the server drop the connection after reading the request; an empty
     * string matches no op.
     */
    private var failingOp = ""
    /**
     * When not empty, every API call that passes the failingOp check gets an error answer carrying
     * this text.
     */
    private var apiError = ""
    // the server's articles: id to (unread, marked)
    private val flags = mutableMapOf(1L to (true to false), 2L to (true to false))

    /**
     * Builds one getHeadlines entry from flags, with updated set to 1700000000 plus the id. The
     * content holds an image on this server at /img/<id>.png, which is how collecting articles
     * leads to the image fetches the dispatcher records.
     */
    private fun headline(id: Long) = """{"id":$id,"unread":${flags[id]!!.first},"marked":${flags[id]!!.second},
        "published":false,"updated":${1700000000 + id},"title":"Article $id","link":"http://x/$id","feed_id":1,
        "tags":[""],"content":"<p><img src=\"${server.url("/img/$id.png")}\"></p>","feed_title":"Feed One",
        "author":"","flavor_image":""}"""

    /**
     * Canned content for each op; any op not listed throws IllegalStateException from error(op)
     * inside the dispatcher.
     */
    private fun answer(op: String, body: Map<String, *>): String = when (op) {
        "getApiLevel" -> """{"level":15}"""
        "getVersion" -> """{"version":"21.0"}"""
        "getConfig" -> """{"icons_dir":"feed-icons","icons_url":"feed-icons","daemon_is_running":true,"num_feeds":1}"""
        "getCategories" -> """[{"id":0,"title":"Uncategorized","unread":2}]"""
        "getFeeds" -> """[{"feed_url":"http://x/f.xml","title":"Feed One","id":1,"unread":2,"has_icon":true,
            "cat_id":0,"last_updated":1700000000}]"""
        "getHeadlines" -> if ((body["skip"] ?: "0") != "0") "[]"
            else flags.keys.filter { it > (body["since_id"]?.toString()?.toLong() ?: 0) }
                .joinToString(",", "[", "]") { headline(it) }
        "updateArticle" -> """{"status":"OK","updated":1}"""
        else -> error(op)
    }

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Image requests carry no JSON body, so they are answered before any parsing.
                if (request.path!!.startsWith("/img/")) {
                    requests += request.path!!
                    return MockResponse().setBody("png").setHeader("Cache-Control", "max-age=600")
                }
                val json = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
                // Top-level values are flattened to their string content, so numbers and booleans
                // compare as text in answer, and a nested object or array would make jsonPrimitive
                // throw.
                val body = json.mapValues { it.value.jsonPrimitive.content }
                val op = body.getValue("op")
                requests += json.toString()
                // The request is recorded before the failure checks, so failed calls still appear
                // in requests.
                if (op == failingOp) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                if (apiError != "") return MockResponse().setBody("""{"seq":0,"status":1,"content":{"error":"$apiError"}}""")
                // Successful answers use status 0 in the envelope, while the error branch above
                // uses status 1.
                return MockResponse().setBody("""{"seq":0,"status":0,"content":${answer(op, body)}}""")
            }
        }
        server.start()
        // Registered before the account manager adds the account and stores the auth token.
        AndroidKeyStoreStub.install()
        singleton().androidTinyrssAccountManager.run {
            addAccount(account, "pass", ServerInformation(server.url("/").toString()))
            setAuthToken(account, "s1") // the session id the authenticator gets on a device
        }
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds the worker through the app's own worker factory so it gets its injected dependencies,
     * passes the account name and type as input data, and blocks on the future for its Result. The
     * account parameter lets a test pass an account that was never added.
     */
    private fun run(worker: Class<out ListenableWorker>, account: Account = this.account): Result =
        TestListenableWorkerBuilder.from(context, worker)
            .setWorkerFactory(singleton().workManagerConfiguration.workerFactory)
            .setInputData(workDataOf(BackgroundJobManager.ACCOUNT_NAME to account.name,
                BackgroundJobManager.ACCOUNT_TYPE to account.type))
            .build().startWork().get()

    /**
     * Takes the first emission of the categories flow and flattens every category's feeds into one
     * list.
     */
    private suspend fun feeds() = db.manageFeedsDao().getAllCategoriesWithFeeds().first().values.flatten()

    /**
     * Looks up feed -4 and picks the article with the given id; single throws if it is missing or
     * repeated.
     */
    private suspend fun article(id: Long) = db.articleDao().getArticlesForFeed(-4).first().single { it.article.id == id }.article

    @Test
    fun syncFillsTheDatabase() = runBlocking {
        // The four workers run in this order and each must succeed; the worker's name is the
        // assertion message, so a failure shows which one.
        for (worker in listOf(SyncFeedsWorker::class.java, SyncFeedsIconWorker::class.java,
                UpdateAccountInfoWorker::class.java, CollectNewArticlesWorker::class.java)) {
            assertEquals(worker.simpleName, Result.success(), run(worker))
        }
        val feed = feeds().single()
        assertEquals("Feed One" to 2, feed.feed.title to feed.feed.unreadCount)
        // The icon URL joins the server URL, getConfig's icons_url "feed-icons" and the feed id
        // into feed-icons/1.ico.
        assertEquals(server.url("/feed-icons/1.ico").toString(), feed.favIcon?.url)
        db.query("SELECT username, url, server_version FROM account_info", null).use {
            it.moveToFirst()
            assertEquals(listOf("admin", server.url("/").toString(), "21.0"), (0..2).map(it::getString))
        }
        assertEquals(listOf(2L, 1L), db.articleDao().getAllArticleIds().sortedDescending())
        // Each stored article's content image was fetched exactly once.
        assertEquals(listOf("/img/1.png", "/img/2.png"), requests.filter { it.startsWith("/img/") }.sorted())
        // collecting again asks only for articles newer than the stored ones
        flags[3] = true to false
        assertEquals(Result.success(), run(CollectNewArticlesWorker::class.java))
        assertEquals("Article 3", article(3).title)
        // The last getHeadlines sent since_id 2, the highest stored id, so the server returned
        // only article 3.
        assertEquals(2L, Json.parseToJsonElement(requests.last { "getHeadlines" in it }).jsonObject["since_id"]!!.jsonPrimitive.long)
    }

    @Test
    fun flagsComeFromTheServerAndTransactionsGoToIt() = runBlocking {
        run(CollectNewArticlesWorker::class.java)
        // The server now reports article 1 as read and marked, and the status worker has to copy
        // that into the local row.
        flags[1] = false to true
        // A pending local change marks article 2. updateStarred mirrors it in the row, and the
        // status sync must not undo it even though the server still reports the article unmarked.
        db.transactionsDao().insertTransaction(Transaction(0, 2, "marked", true))
        db.articleDao().updateStarred(2, true)
        assertEquals(Result.success(), run(UpdateArticleStatusWorker::class.java))
        val article1 = article(1)
        assertEquals(false to true, article1.isUnread to article1.isStarred)
        assertEquals(true, article(2).isStarred)

        assertEquals(Result.success(), run(SendTransactionsWorker::class.java))
        val sent = Json.parseToJsonElement(requests.last { "updateArticle" in it }).jsonObject
        // The queued marked=true transaction is sent as updateArticle with article_ids 2, mode 1
        // and field 0.
        assertEquals(listOf("2", "1", "0"), listOf("article_ids", "mode", "field").map { sent[it]!!.jsonPrimitive.content })
        // A successful send empties the transaction queue.
        assertEquals(emptyList<Transaction>(), db.transactionsDao().getTransactions())
    }

    @Test
    fun failedRequestRetriesAndKeepsTheDatabase() = runBlocking {
        failingOp = "getFeeds"
        // A dropped connection during getFeeds gives retry and leaves no feeds stored.
        assertEquals(Result.retry(), run(SyncFeedsWorker::class.java))
        assertEquals(emptyList<Any>(), feeds())
        failingOp = "updateArticle"
        db.transactionsDao().insertTransaction(Transaction(0, 2, "unread", false))
        // The same holds for sending: the transaction stays queued for the retry.
        assertEquals(Result.retry(), run(SendTransactionsWorker::class.java))
        assertEquals(1, db.transactionsDao().getTransactions().size)
        // a session the server refuses is no refused transaction: it stays for a later run
        failingOp = ""
        apiError = "API_DISABLED"
        // An error status gives failure rather than retry, unlike the dropped connection above.
        assertEquals(Result.failure(), run(SendTransactionsWorker::class.java))
        assertEquals(1, db.transactionsDao().getTransactions().size)
    }

    @Test
    fun purgeDeletesOnlyOldReadUnstarredArticles() = runBlocking {
        val now = System.currentTimeMillis() / 1000
        // Sets only the id, feed 1, the unread flag (passed in two positions), starred and a time
        // in epoch seconds; every other field is empty or false.
        fun stored(id: Long, unread: Boolean, starred: Boolean, time: Long) =
            Article(id, "", "", "", "", 1, "", "", unread, unread, starred, false, time, false)
        // Ids 1, 2, 3 and 5 are ten days (864000 s) old and 4 is current. Only 1 is purged: 2 is
        // starred, 3 unread and 4 recent, and 5 is kept although it is old, read and unstarred,
        // because it has the highest id.
        db.articleDao().insertArticles(listOf(stored(1, false, false, now - 864000), stored(2, false, true, now - 864000),
            stored(3, true, false, now - 864000), stored(4, false, false, now), stored(5, false, false, now - 864000)))
        assertEquals(Result.success(), run(PurgeArticlesWorker::class.java))
        // the newest stays: new articles are collected after it, and the old ones would come back
        assertEquals(listOf(2L, 3L, 4L, 5L), db.articleDao().getAllArticleIds().sorted())
    }

    @Test
    fun unknownAccountFails() {
        // An account that was never added fails before any request reaches the server.
        assertEquals(Result.failure(), run(SyncFeedsWorker::class.java, Account("nobody", account.type)))
        assertEquals(0, server.requestCount)
    }

    @Test
    fun meteredRestrictedBackgroundDataFetchesNoImages() = runBlocking {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // The shadow reports background data as restricted (Data Saver). Articles are still
        // stored, but no content image is fetched.
        shadowOf(connectivityManager).setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED)
        assertEquals(Result.success(), run(CollectNewArticlesWorker::class.java))
        assertEquals(2, db.articleDao().getAllArticleIds().size)
        assertNull(requests.firstOrNull { it.startsWith("/img/") })
    }

    @Test
    fun refreshSendsTransactionsFirst() {
        // Installs the test WorkManager with the app's configuration, so refresh enqueues into it
        // and the states can be read back.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, singleton().workManagerConfiguration)
        singleton().backgroundJobManager.refresh(account)
        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("refresh:${account.type}:admin").get()
        // refresh enqueues seven work items under the unique name refresh:<type>:<name>. Only
        // SendTransactionsWorker is ENQUEUED, and the other six are BLOCKED behind earlier work.
        assertEquals(7, infos.size)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), infos.filter { it.state != WorkInfo.State.BLOCKED }.map { it.state })
        assertEquals(WorkInfo.State.ENQUEUED, infos.single { "SendTransactionsWorker" in it.tags.joinToString() }.state)
        // Apart from the chain, exactly one periodic work item carries the
        // UpdateArticleStatusWorker class name as a tag.
        val periodic = WorkManager.getInstance(context).getWorkInfosByTag(UpdateArticleStatusWorker::class.java.name).get()
        assertEquals(1, periodic.count { it.periodicityInfo != null })
    }
}
