/*
 * Composable lambdas supply the pieces of the settings screen. The box content measures its own
 * bounds as a window size class and passes it, with a back action sent to the activity's back
 * dispatcher, to SettingsScreen.
 */
package com.evnetix.ttrss.settings

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.evnetix.ttrss.free.R

/**
 * Reads the title from string resources during composition, so it follows the current
 * configuration.
 */
val settingsTitle: @Composable () -> Unit = { Text(stringResource(R.string.activity_settings_title)) }

/**
 * A null content description leaves this icon unlabelled for accessibility services.
 */
val backArrowIcon: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, contentDescription = null)
}

/**
 * Adds 4 dp of padding around the preferences inside whichever column runs this lambda as its
 * content.
 */
val preferencesColumnContent: @Composable ColumnScope.() -> Unit = {
    PreferencesContainer(
        modifier = Modifier.padding(4.dp)
    )
}

// Picks the settings layout from the space available to the box
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
val settingsContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    val contentSize = WindowSizeClass.calculateFromSize(DpSize(maxWidth, maxHeight))
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    SettingsScreen(
        windowSizeClass = contentSize,
        dispatchBack = { backDispatcher?.onBackPressed() }
    )
}
