/*
 * Lays out the settings screen in Compose. SettingsScreen places a top bar, whose back button
 * calls dispatchBack, above a column sized by the window width class. PreferencesContainer embeds
 * the view-based preferences by inflating a data-binding layout inside an AndroidView.
 */
package com.evnetix.ttrss.settings

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evnetix.ttrss.free.R

/**
 * The title bar with the back arrow over the preferences; wider than a phone, the preferences keep
 * a readable width in the middle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(windowSizeClass: WindowSizeClass, dispatchBack: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = settingsTitle,
                navigationIcon = { IconButton(onClick = dispatchBack, content = backArrowIcon) }
            )
        }
    ) { padding ->
        val widthModifier = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
            Modifier.fillMaxSize()
        } else {
            Modifier.fillMaxSize().wrapContentWidth().widthIn(max = 600.dp)
        }
        // The scaffold's padding is applied first, so the top bar's height is kept clear before
        // the width rule applies.
        Column(Modifier.padding(padding).then(widthModifier), content = preferencesColumnContent)
    }
}

/**
 * The data-binding layout settings_preferences_container; its FragmentContainerView adds
 * SettingsActivity.SettingsFragment through the activity's fragment factory.
 */
@Composable
fun PreferencesContainer(modifier: Modifier) {
    AndroidView(
        factory = { context ->
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), R.layout.settings_preferences_container, null, false
            ).root
        },
        modifier = modifier.fillMaxSize()
    )
}
