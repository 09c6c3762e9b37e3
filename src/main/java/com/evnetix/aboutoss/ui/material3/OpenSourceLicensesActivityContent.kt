/*
 * Draws the licence screen from a LicensesLoadingState that the caller supplies: a centred
 * progress indicator while Loading, then a lazy list with one ListItem per LicenseInfo, in list
 * order, showing its name and licence. A click hands the current Context and that LicenseInfo to
 * OpenSourceLicensesViewModel.openLicenseUrl.
 */
package com.evnetix.aboutoss.ui.material3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evnetix.aboutoss.core.LicensesLoadingState
import com.evnetix.ttrss.settings.licenses.OpenSourceLicensesViewModel

/**
 * A progress indicator while the licences load, then one entry per library; choosing one opens its
 * URL through the view model.
 */
@Composable
fun OpenSourceLicensesActivityContent(licensesLoadingState: LicensesLoadingState) {
    // viewModel() returns the instance scoped to the enclosing ViewModelStoreOwner, so
    // recompositions reuse it.
    val viewModel = viewModel<OpenSourceLicensesViewModel>()
    val context = LocalContext.current
    // The scaffold's content padding goes to both branches: as a modifier on the box and as
    // contentPadding of the list.
    Scaffold { padding ->
        when (licensesLoadingState) {
            LicensesLoadingState.Loading -> Box(Modifier.fillMaxSize().padding(padding), Alignment.Center) {
                CircularProgressIndicator()
            }
            is LicensesLoadingState.Loaded -> LazyColumn(contentPadding = padding) {
                // An empty list shows no rows and no placeholder.
                items(licensesLoadingState.licenses) { license ->
                    ListItem(
                        headlineContent = { Text(license.name) },
                        supportingContent = { Text(license.license) },
                        modifier = Modifier.clickable { viewModel.openLicenseUrl(context, license) }
                    )
                }
            }
        }
    }
}
