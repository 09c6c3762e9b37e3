/*
 * A plain ViewModel holding its saved state and a SessionActivityComponentBuilder taken from the
 * app's singleton component.
 */
package com.evnetix.ttrss.publish_article

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder`

class SharingToPublishViewModel(
    private val state: SavedStateHandle,
    private val sessionComponentBuilder: `DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder`
) : ViewModel()
