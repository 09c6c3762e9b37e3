/*
 * Opens links in a Custom Tab when the shared BrowserLauncher delegate holds a session, and
 * otherwise through a plain view intent. warmUp ranks installed browsers, putting preferred
 * packages first, then binds the delegate's connection to the first one that supports Custom Tabs
 * and stores the result in delegate.serviceBinded. mayLaunchUrl and launchUrl both read the
 * delegate's session, and shutdown passes teardown to the delegate.
 */
package com.evnetix.ttrss.network

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import com.evnetix.geekdroid.network.BrowserLauncher
import com.evnetix.ttrss.free.R
import kotlinx.coroutines.flow.map

class TtRssBrowserLauncher(
    private val delegate: BrowserLauncher,
    private val appPreferences: SharedPreferences,
    private val packageManager: PackageManager
) {
    /**
     * Packages ranked ahead of every other browser in warmUp, in this order; a package that is not
     * installed is skipped.
     */
    private val PREFFERED_PACKAGES_LIST = arrayOf("org.mozilla.focus")

    /**
     * A Flow that emits the [Drawable] for the icon of the browser that will be
     * used to open url or null if we opens in the default browser
     */
    val browserIcon = delegate.browserComponent.map { component ->
        component?.let { packageManager.getActivityIcon(it) }
    }

    /**
     * Launch the given [uri] using a browser and the [context]
     */
    fun launchUrl(context: Context, uri: Uri) {
        val session = delegate.customTabsSession
        // With no session, a plain VIEW intent lets the system pick the handling app, and no tab
        // styling applies.
        if (session != null) {
            val builder = CustomTabsIntent.Builder(session)
            val lightParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(context.getColor(R.color.material_blue_grey_500))
                .build()
            val darkParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(context.getColor(R.color.material_blue_grey_300))
                .build()
            builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
            builder.setDefaultColorSchemeParams(lightParams)
            builder.setShowTitle(true)
            // The system scheme makes the tab follow the device theme, which picks between the
            // light and dark params set on the next lines.
            builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_SYSTEM)
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, lightParams)
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, darkParams)
            builder.setUrlBarHidingEnabled(true)
            builder.build().launchUrl(context, uri)
        } else {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * The first uri is passed as the likely target and the rest as extra bundles under KEY_URL;
     * for example, three uris give one url and two bundles. Without a session or uris it does
     * nothing.
     */
    fun mayLaunchUrl(vararg uris: Uri) {
        if (delegate.customTabsSession == null) return
        val url = uris.firstOrNull() ?: return
        val bundles = uris.asSequence().drop(1).map {
            Bundle().apply { putParcelable(CustomTabsService.KEY_URL, it) }
        }.toList()
        delegate.customTabsSession?.mayLaunchUrl(url, null, bundles)
    }

    fun warmUp() {
        val packageManager = delegate.packageManager

        // For example, installed [a, org.mozilla.focus, b] becomes [org.mozilla.focus, a, b]; the
        // other browsers keep their order and none is listed twice.
        fun filterEnabledBrowserList(orignal: List<String>): List<String> {
            return PREFFERED_PACKAGES_LIST.filter {
                it in orignal
            }.toMutableList().apply {
                // add other browsers
                addAll(orignal.filterNot { it in this })
            }
        }

        // find all apps that can handle http: urls
        val browsableIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://")
        )
        browsableIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        // MATCH_ALL lists every handler, not only the default, so any installed browser can be
        // chosen.
        val resolve = packageManager.queryIntentActivities(browsableIntent, PackageManager.MATCH_ALL)
        val packages = resolve.map { it.activityInfo.packageName }

        val orderedBrowsers = filterEnabledBrowserList(packages)

        // bind to the first of them supporting custom tabs
        val application = delegate.application
        // Passing true ignores the user's default browser, so the first package in orderedBrowsers
        // that supports Custom Tabs wins; a null result means none was found.
        val packageName = CustomTabsClient.getPackageName(application, orderedBrowsers, true)
        if (!packageName.isNullOrEmpty()) {
            delegate.serviceBinded = CustomTabsClient.bindCustomTabsService(
                application, packageName, delegate.customTabsConnection
            )
        }
    }

    fun shutdown() {
        delegate.shutdown()
    }
}
