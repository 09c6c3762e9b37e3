package com.evnetix.ttrss.sync

import android.net.ConnectivityManager

/** Tells whether background downloads may use the network: not on a metered network where Data Saver restricts the app. */
class BackgroundDataUsageManager(private val connectivityManager: ConnectivityManager) {

    fun canDownloadArticlesImages(): Boolean = !connectivityManager.isActiveNetworkMetered ||
        connectivityManager.restrictBackgroundStatus != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
}
