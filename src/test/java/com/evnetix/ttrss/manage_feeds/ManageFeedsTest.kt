/*
 * Runs the feed management workers through a test WorkManager against a MockWebServer. It also
 * checks that the features worker factory and the ManageFeed component can build their workers and
 * view models. setUp starts a server that turns each JSON body into a flat string map and records
 * it in requests. It answers subscribeToFeed with status code 2 when the URL contains "bad" and
 * code 1 otherwise, and any other op with OK. It then adds an account with session s1 that points
 * at the server, and initialises WorkManager with the app's own configuration. run enqueues one
 * worker with the account in its input and polls until the work has finished.
 */
package com.evnetix.ttrss.manage_feeds

import android.accounts.Account
import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.evnetix.ttrss.accounts.AndroidTinyrssAccountManager
import com.evnetix.ttrss.background_job.BackgroundJobManager
import com.evnetix.ttrss.features_api.FeaturesWorkerFactory
import com.evnetix.ttrss.manage_feeds.workers.ManageFeedWorker
import com.evnetix.ttrss.manage_feeds.workers.SubscribeWorker
import com.evnetix.ttrss.manage_feeds.workers.UnsubscribeWorker
import com.evnetix.ttrss.singleton
import com.evnetix.ttrss.stubs.AndroidKeyStoreStub
import com.evnetix.ttrss.webapi.ServerInformation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class ManageFeedsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()
    private val account = Account("admin", AndroidTinyrssAccountManager.ACCOUNT_TYPE)
    private val requests = mutableListOf<Map<String, String>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // jsonPrimitive throws on a nested object or array, so only flat request bodies
                // can pass through this dispatcher.
                val body = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
                    .mapValues { it.value.jsonPrimitive.content }
                requests += body
                // the server refuses a URL that is not a feed's (code 2), and adds the others (code 1)
                val content = if (body["op"] == "subscribeToFeed") """{"status":{"code":${if ("bad" in body["feed_url"]!!) 2 else 1}}}"""
                    else """{"status":"OK"}"""
                return MockResponse().setBody("""{"seq":0,"status":0,"content":$content}""")
            }
        }
        server.start()
        AndroidKeyStoreStub.install()
        singleton().androidTinyrssAccountManager.run {
            addAccount(account, "pass", ServerInformation(server.url("/").toString()))
            setAuthToken(account, "s1")
        }
        // Uses the app's WorkManager configuration, so the workers are created by the factory the
        // app itself registers.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, singleton().workManagerConfiguration)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun run(worker: Class<out ListenableWorker>, vararg input: Pair<String, Any>): WorkInfo {
        // Every input also carries the account's name and type, which is how the worker is told
        // which account to use.
        val request = OneTimeWorkRequest.Builder(worker).setInputData(workDataOf(*input,
            BackgroundJobManager.ACCOUNT_NAME to account.name, BackgroundJobManager.ACCOUNT_TYPE to account.type)).build()
        val workManager = WorkManager.getInstance(context)
        // Waits until the request is enqueued before polling its state.
        workManager.enqueue(request).result.get()
        // Polls 100 times at 50 ms, about 5 seconds, and then fails the test with the worker's
        // name.
        repeat(100) {
            val info = workManager.getWorkInfoById(request.id).get()!!
            if (info.state.isFinished) return info
            Thread.sleep(50)
        }
        error("${worker.simpleName} did not finish")
    }

    @Test
    fun workersSubscribeAndUnsubscribeOnTheServer() {
        val subscribe = run(SubscribeWorker::class.java, SubscribeWorker.PARAM_FEED_URL to "http://feeds.test/feed3.xml")
        assertEquals(WorkInfo.State.SUCCEEDED, subscribe.state)
        // Only these three keys are compared, so any other fields in the request do not matter.
        assertEquals(mapOf("op" to "subscribeToFeed", "feed_url" to "http://feeds.test/feed3.xml", "sid" to "s1"),
            requests.last().filterKeys { it in setOf("op", "feed_url", "sid") })

        // The feed id goes in as the Long 3 and arrives at the server as "3".
        assertEquals(WorkInfo.State.SUCCEEDED, run(UnsubscribeWorker::class.java, UnsubscribeWorker.PARAM_FEED_ID to 3L).state)
        assertEquals("unsubscribeFeed" to "3", requests.last().let { it["op"] to it["feed_id"] })
    }

    @Test
    fun refusedSubscriptionFailsWithTheReason() {
        // A URL containing "bad" gets code 2 from the server. The worker then fails, and its
        // output error is INVALID_URL.
        val info = run(SubscribeWorker::class.java, SubscribeWorker.PARAM_FEED_URL to "http://feeds.test/bad.html")
        assertEquals(WorkInfo.State.FAILED, info.state)
        assertEquals("INVALID_URL", info.outputData.getString(ManageFeedWorker.OUTPUT_ERROR))
    }

    @Test
    fun featuresWorkerFactoryKnowsOnlyTheFeaturesWorkers() {
        // Wraps FeaturesWorkerFactory so every creation first checks that an unknown class name
        // yields null, and only then delegates the real name.
        val probe = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                FeaturesWorkerFactory().run {
                    assertNull(createWorker(appContext, "com.evnetix.ttrss.NoSuchWorker", workerParameters))
                    createWorker(appContext, workerClassName, workerParameters)
                }
        }
        // The builder asks the probe for UnsubscribeWorker by class name, so the probe's assertion
        // runs before the worker is returned.
        val worker = TestListenableWorkerBuilder.from(context, UnsubscribeWorker::class.java).setWorkerFactory(probe).build()
        assertEquals(UnsubscribeWorker::class.java, worker.javaClass)
    }

    @Test
    fun componentFactoryServesTheViewModels() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val component = DaggerManageFeedComponent.builder().manageFeedsDependencies(singleton()).build()
        // Pairs the ManageFeed component, built on the singleton as its dependencies, with an
        // ActivityAccountModule to get an activity-level view model factory.
        val factory = `DaggerManageFeedComponent$ActivityComponentImpl`(component, ActivityAccountModule())
            .getHiltViewModelFactoryFactory().fromActivity(activity)
        // The test passes if the view model is created without throwing.
        ViewModelProvider(activity, factory)[EditFeedViewModel::class.java]
    }
}
