/*
 * Shows the open-source licenses screen: onCreate turns on edge-to-edge drawing, then renders
 * whatever composable the companion object currently holds.
 */
package com.evnetix.aboutoss.ui.material3

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evnetix.ttrss.settings.licenses.OpenSourceLicensesViewModel

open class OpenSourceLicensesActivity : ComponentActivity() {
    private val viewModel by viewModels<OpenSourceLicensesViewModel>()

    /**
     * Final, so subclasses keep this setup order.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            contentLambda()
        }
    }

    companion object {
        /**
         * Tests may swap this composable; the default gets the view model through Compose's
         * viewModel() and recomposes on each new licenses loading state.
         */
        @set:VisibleForTesting
        var contentLambda: @Composable () -> Unit = {
            val licensesLoadingState by viewModel<OpenSourceLicensesViewModel>().licensesLoadingState.collectAsState()
            OpenSourceLicensesActivityContent(licensesLoadingState)
        }
    }
}
