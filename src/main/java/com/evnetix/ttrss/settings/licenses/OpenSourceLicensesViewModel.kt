/*
 * Holds the loading state of a list of licenses and opens a license's URL in a browser. The state
 * starts as Loading. On creation, a coroutine asks the repository for the licenses and switches
 * the state to Loaded. The browser launcher is warmed up at that point, used by openLicenseUrl,
 * and shut down when the view model is cleared.
 */
package com.evnetix.ttrss.settings.licenses

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnetix.aboutoss.core.LicenseInfo
import com.evnetix.aboutoss.core.LicenseInfoRepository
import com.evnetix.aboutoss.core.LicensesLoadingState
import com.evnetix.ttrss.network.TtRssBrowserLauncher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OpenSourceLicensesViewModel(
    private val licenseInfoRepository: LicenseInfoRepository,
    private val browserLauncher: TtRssBrowserLauncher
) : ViewModel() {
    private val loadingState = MutableStateFlow<LicensesLoadingState>(LicensesLoadingState.Loading)
    /**
     * Exposes the mutable flow as read-only, so only this class can change the state.
     */
    val licensesLoadingState: StateFlow<LicensesLoadingState> = loadingState

    init {
        browserLauncher.warmUp()
        viewModelScope.launch {
            loadingState.value = LicensesLoadingState.Loaded(licenseInfoRepository.getLicensesInfo())
        }
    }

    fun openLicenseUrl(context: Context, license: LicenseInfo) {
        browserLauncher.launchUrl(context, Uri.parse(license.url))
    }

    override fun onCleared() {
        // Pairs with the warmUp call in init: both happen once per view model lifetime.
        browserLauncher.shutdown()
    }
}
