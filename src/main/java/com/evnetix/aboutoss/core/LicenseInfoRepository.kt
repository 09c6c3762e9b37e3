package com.evnetix.aboutoss.core

import android.content.Context
import com.evnetix.ttrss.free.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

data class LicenseInfo(val name: String, val license: String, val url: String)

sealed interface LicensesLoadingState {
    data object Loading : LicensesLoadingState
    data class Loaded(val licenses: List<LicenseInfo>) : LicensesLoadingState
}

/**
 * The licences of the libraries shipped with the app, read from res/raw/licenses.txt: one library
 * a line, as "name|licence|url".
 */
class LicenseInfoRepository(
    private val context: Context,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) {
    /** Reads the data file on the io dispatcher and hands the list back on the main one. */
    suspend fun getLicensesInfo(): List<LicenseInfo> {
        val licenses = withContext(ioDispatcher) {
            context.resources.openRawResource(R.raw.licenses).bufferedReader().useLines { lines ->
                lines.filter { it.isNotBlank() }.map { line ->
                    val (name, license, url) = line.split('|')
                    LicenseInfo(name, license, url)
                }.toList()
            }
        }
        return withContext(mainDispatcher) { licenses }
    }
}
