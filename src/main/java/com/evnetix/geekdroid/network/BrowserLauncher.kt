package com.evnetix.geekdroid.network

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the connection to a browser's custom tabs service. Once the service is connected the
 * browser is warmed up and a session is opened; [shutdown] unbinds it.
 */
class BrowserLauncher(
    val application: Context,
    val packageManager: PackageManager
) {
    var customTabsSession: CustomTabsSession? = null
        private set

    private val boundBrowser = MutableStateFlow<ComponentName?>(null)

    /** The browser activity of the bound custom tabs service, null when none is bound. */
    val browserComponent: Flow<ComponentName?> = boundBrowser

    var serviceBinded = false

    val customTabsConnection = object : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            client.warmup(0)
            customTabsSession = client.newSession(null)
            val browsable = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(name.packageName)
            boundBrowser.value = packageManager.resolveActivity(browsable, 0)?.activityInfo?.let {
                ComponentName(it.packageName, it.name)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            customTabsSession = null
            boundBrowser.value = null
        }
    }

    fun shutdown() {
        if (serviceBinded) {
            application.unbindService(customTabsConnection)
            serviceBinded = false
        }
        customTabsSession = null
        boundBrowser.value = null
    }
}
