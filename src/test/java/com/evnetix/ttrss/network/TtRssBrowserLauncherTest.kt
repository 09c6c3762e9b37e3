/*
 * Checks TtRssBrowserLauncher, which wraps a BrowserLauncher, on a Robolectric package manager
 * where browsers are registered by installBrowser. Without a warmUp it falls back to a plain VIEW
 * intent and never calls a custom tabs service. After warmUp it binds the custom tabs service of
 * one browser, passes mayLaunchUrl to the session, and launches a custom tab in that browser.
 * shutdown unbinds the connection and clears the session. The fake binder counts each call it
 * receives in serviceCalls, which is how the tests see whether the session was used.
 */
package com.evnetix.ttrss.network

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evnetix.geekdroid.network.BrowserLauncher
import com.evnetix.ttrss.app
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class TtRssBrowserLauncherTest {
    private val uri = Uri.parse("https://example.org/article")
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var serviceCalls = 0

    /** A custom tabs service that answers every call of its client with true. */
    private val customTabsService = object : Binder() {
        // Each call bumps the counter, and a reply of no exception followed by 1 reads as a true
        // result.
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            serviceCalls++
            reply?.writeNoException()
            reply?.writeInt(1)
            return true
        }
    }

    /**
     * Registers an activity that handles browsable http VIEW intents. When customTabs is true it
     * also registers a service for the custom tabs connection action.
     */
    private fun installBrowser(packageName: String, customTabs: Boolean) {
        val packageManager = shadowOf(app().packageManager)
        val activity = ComponentName(packageName, "$packageName.Browser")
        packageManager.addActivityIfNotPresent(activity)
        packageManager.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
        })
        if (customTabs) {
            val service = ComponentName(packageName, "$packageName.CustomTabs")
            packageManager.addServiceIfNotPresent(service)
            packageManager.addIntentFilterForService(service, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
        }
        // The binding is mapped for every browser, including those without the service, so which
        // one is bound depends only on the launcher's choice.
        shadowOf(app()).setComponentNameAndServiceForBindService(ComponentName(packageName, "$packageName.CustomTabs"), customTabsService)
    }

    /**
     * Fresh launchers on each call, using a "test" preferences file. The BrowserLauncher is
     * returned as well, so tests can read its component, connection and session.
     */
    private fun launchers() = BrowserLauncher(app(), app().packageManager).let {
        it to TtRssBrowserLauncher(it, app().getSharedPreferences("test", 0), app().packageManager)
    }

    @Test
    fun withoutSessionLaunchUrlStartsViewIntentAndMayLaunchUrlDoesNothing() {
        val (_, launcher) = launchers()
        // Without a warmUp there is no session, so this makes no service call. The assertion on
        // serviceCalls checks that it stays 0.
        launcher.mayLaunchUrl(uri)
        launcher.launchUrl(activity, uri)

        val started = shadowOf(app()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(uri, started.data)
        assertFalse(started.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertEquals(0, serviceCalls)
    }

    @Test
    fun warmUpBindsFirstBrowserWithCustomTabsThenLaunchesCustomTab() {
        installBrowser("a.plain.browser", customTabs = false)
        installBrowser("com.other.browser", customTabs = true)
        // The browser without custom tabs is skipped even though it was installed first.
        launchers().second.warmUp()
        assertEquals("com.other.browser", shadowOf(app()).nextStartedService.`package`)

        // A third browser with custom tabs is preferred over the one chosen before, and
        // browserComponent reports its Browser activity.
        installBrowser("org.mozilla.focus", customTabs = true)
        val (browser, launcher) = launchers()
        launcher.warmUp()
        // Lets the service connection callback run, so the session exists before mayLaunchUrl uses
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("org.mozilla.focus", shadowOf(app()).nextStartedService.`package`)
        assertEquals(ComponentName("org.mozilla.focus", "org.mozilla.focus.Browser"), runBlocking { browser.browserComponent.first() })

        val callsBefore = serviceCalls
        launcher.mayLaunchUrl(uri)
        // One mayLaunchUrl makes exactly one call to the service.
        assertEquals(callsBefore + 1, serviceCalls)
        launcher.launchUrl(activity, uri)
        val started = shadowOf(app()).nextStartedActivity
        assertEquals("org.mozilla.focus", started.`package`)
        assertEquals(uri, started.data)
        // The session extra marks the launch as a custom tab rather than a plain VIEW.
        assertTrue(started.hasExtra(CustomTabsIntent.EXTRA_SESSION))

        launcher.shutdown()
        // shutdown unbinds the connection and also drops the session.
        assertTrue(browser.customTabsConnection in shadowOf(app()).unboundServiceConnections)
        assertNull(browser.customTabsSession)
    }
}
