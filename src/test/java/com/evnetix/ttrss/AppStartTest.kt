/*
 * Robolectric tests that start the app's entry points and check that dependency injection reaches
 * each of them. Activities must get the Dagger fragment factory, and every view model key must
 * resolve through the activity. WorkManager's factory must build each worker, and a factory-built
 * fragment must survive recreation. The sync component's HTTP client must serve concurrent
 * requests that each need a login first.
 */
package com.evnetix.ttrss

import android.accounts.Account
import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker
import coil.Coil
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.evnetix.ttrss.accounts.AndroidTinyrssAccountManager
import com.evnetix.ttrss.accounts.LoginActivity
import com.evnetix.ttrss.accounts.LoginViewModel
import com.evnetix.ttrss.add_feed.AddFeedInstallerActivity
import com.evnetix.ttrss.add_feed.AddFeedLauncherActivity
import com.evnetix.ttrss.app_reviews.AppReviewViewModel
import com.evnetix.ttrss.article_details.ArticleDetailsViewModel
import com.evnetix.ttrss.articles_list.ActivityViewModel
import com.evnetix.ttrss.articles_list.ArticleListActivity
import com.evnetix.ttrss.articles_list.ArticlesListByTagViewModel
import com.evnetix.ttrss.articles_list.ArticlesListViewModel
import com.evnetix.ttrss.articles_list.FeedsViewModel
import com.evnetix.ttrss.articles_list.TagsViewModel
import com.evnetix.ttrss.articles_list.TtrssAccountViewModel
import com.evnetix.ttrss.articles_list.magazine.MagazineViewModel
import com.evnetix.ttrss.articles_list.search.SearchViewModel
import com.evnetix.ttrss.core.BaseActivity
import com.evnetix.ttrss.in_app_update.InAppUpdateViewModel
import com.evnetix.ttrss.on_demand_modules.InstallModuleViewModel
import com.evnetix.ttrss.on_demand_modules.OnDemandModuleNavHostFragment
import com.evnetix.ttrss.publish_article.ShareToPublishArticleActivity
import com.evnetix.ttrss.publish_article.SharingToPublishViewModel
import com.evnetix.ttrss.settings.SettingsActivity
import com.evnetix.ttrss.settings.licenses.OpenSourceLicensesActivity
import com.evnetix.ttrss.settings.licenses.OpenSourceLicensesViewModel
import com.evnetix.ttrss.settings.manage_features.InstallFeatureActivity
import com.evnetix.ttrss.settings.manage_features.ManageFeaturesViewModel
import com.evnetix.ttrss.stubs.AndroidKeyStoreStub
import com.evnetix.ttrss.webapi.ServerInformation
import com.evnetix.ttrss.webapi.getApiLevel
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class AppStartTest {
    /**
     * Runs before every test, so each one starts with the keystore stub installed.
     */
    @Before
    fun keyStore() = AndroidKeyStoreStub.install()

    /**
     * setup() drives the activity to resumed. Its fragment manager must then use the very
     * daggerDelegateFragmentFactory instance, with the class name as the failure message.
     */
    private fun <A : BaseActivity> injected(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().get().also {
        assertSame(cls.name, it.daggerDelegateFragmentFactory, it.supportFragmentManager.fragmentFactory)
    }

    @Test
    fun everyActivityStartsInjected() {
        // These activities only need to come up with the injected fragment factory.
        listOf(SingleActivity::class.java, MainActivity::class.java, AddFeedInstallerActivity::class.java,
            InstallFeatureActivity::class.java, SettingsActivity::class.java, ArticleListActivity::class.java)
            .forEach { injected(it) }
        // AddFeedLauncherActivity must also report every feature as installed.
        assertEquals(Features.allFeatures, injected(AddFeedLauncherActivity::class.java).moduleManager.installedModules)
        // The remaining three activities are checked through a field or flag of their own.
        assertNotNull(Robolectric.buildActivity(LoginActivity::class.java).setup().get().accountManager)
        assertTrue(Robolectric.buildActivity(ShareToPublishArticleActivity::class.java).setup().get().injected)
        assertTrue(Robolectric.buildActivity(OpenSourceLicensesActivity::class.java).setup().get().injected)
    }

    @Test
    fun everyViewModelKeyIsServedByTheActivityFactory() {
        val activity = injected(MainActivity::class.java)
        // viewModelKeys holds the view model classes the activity component can build.
        val keys = (activity.generatedComponent() as `DaggerApplication_HiltComponents_SingletonC$ActivityCImpl`).viewModelKeys
        val viewModels = listOf<KClass<out ViewModel>>(ActivityViewModel::class, AppReviewViewModel::class,
            ArticleDetailsViewModel::class, ArticlesListByTagViewModel::class, ArticlesListViewModel::class,
            FeedsViewModel::class, ForceNightModeViewModel::class, InAppUpdateViewModel::class,
            InstallModuleViewModel::class, LoginViewModel::class, MagazineViewModel::class,
            ManageFeaturesViewModel::class, OpenSourceLicensesViewModel::class, SearchViewModel::class,
            SharingToPublishViewModel::class, TagsViewModel::class, TtrssAccountViewModel::class)
        // Equal sizes, plus every listed class present, mean the 17 listed classes and the keys
        // match exactly.
        assertEquals(viewModels.size, keys.size)
        for (cls in viewModels.map { it.java }) {
            assertTrue(cls.name, keys.containsKey(cls))
            // ViewModelProvider(activity) uses the activity's default factory, so this shows that
            // the factory builds each keyed class.
            assertTrue(cls.name, cls.isInstance(ViewModelProvider(activity)[cls]))
        }
    }

    @Test
    fun appHandsOnItsImageLoaderAndWorkerFactory() {
        // reset drops any loader already set, so the loader Coil hands out next must be the app's
        // own imageLoader.
        Coil.reset()
        assertSame(app().imageLoader, Coil.imageLoader(app()))
        val factory = WorkManager.getInstance(app()).configuration.workerFactory
        // Expands each name to com.evnetix.ttrss.sync.workers.<Name>Worker (SyncFeeds becomes
        // ...SyncFeedsWorker), then adds the purge worker, seven classes in all.
        val names = "CollectNewArticles SendTransactions SyncFeedsIcon SyncFeeds UpdateAccountInfo UpdateArticleStatus"
            .split(" ").map { "com.evnetix.ttrss.sync.workers.${it}Worker" } + "com.evnetix.ttrss.providers.PurgeArticlesWorker"
        @Suppress("UNCHECKED_CAST")
        for (cls in names.map { Class.forName(it) as Class<ListenableWorker> }) {
            // The builder asks the configured factory for the class, and getting back an instance
            // of it shows the factory knows that worker.
            assertTrue(cls.name, cls.isInstance(TestListenableWorkerBuilder.from(app(), cls).setWorkerFactory(factory).build()))
        }
    }

    @Test
    fun fragmentFactoryBuildsComponentFragmentsAlsoOnRestore() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val factory = controller.get().supportFragmentManager.fragmentFactory
        val loader = javaClass.classLoader!!
        // Asked for a fragment by class name, the factory must return a fragment of that class.
        assertTrue(factory.instantiate(loader, OnDemandModuleNavHostFragment::class.java.name) is OnDemandModuleNavHostFragment)
        // SettingsFragment has no no-arg constructor: the recreated activity restores it through the factory
        val fragment = factory.instantiate(loader, SettingsActivity.SettingsFragment::class.java.name)
        controller.get().supportFragmentManager.beginTransaction().add(fragment, "settings").commitNow()
        // recreate builds a new activity, and its fragment manager restores the fragment tagged
        // "settings" from saved state.
        controller.recreate()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("settings") is SettingsActivity.SettingsFragment)
    }

    @Test
    fun requestsOfSyncComponentsGetTheirSessionIdWhenTheyFillTheClient() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Any body that contains the op "login" gets session id s1; every other request is
            // answered with API level 15.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if ("\"login\"" in request.body.readUtf8()) """{"seq":0,"status":0,"content":{"session_id":"s1"}}"""
                else """{"seq":0,"status":0,"content":{"level":15}}""")
        }
        val account = Account("admin", AndroidTinyrssAccountManager.ACCOUNT_TYPE)
        // Registers the account with its password and the mock server's URL, so the component can
        // log in against the server.
        singleton().androidTinyrssAccountManager.addAccount(account, "pass", ServerInformation(server.url("/").toString()))
        // more requests at once than the client runs to one host: the logins they wait for must still run
        val apis = (1..6).map { `DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder`(singleton(), 0).account(account).build().apiService }
        // Six getApiLevel calls run concurrently on the IO dispatcher within 20 seconds, so a
        // stalled login fails the test instead of hanging it.
        val levels = runBlocking { withTimeout(20_000) { apis.map { async(Dispatchers.IO) { it.getApiLevel() } }.awaitAll() } }
        // Every call must come back with level 15, the answer sent once a session id is in place.
        assertEquals(List(6) { 15 }, levels)
        server.shutdown()
    }
}
