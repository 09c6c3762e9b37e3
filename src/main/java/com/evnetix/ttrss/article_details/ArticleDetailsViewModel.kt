/*
 * A view model for article details. It holds its SavedStateHandle, the browser launcher and the
 * session activity component builder, and declares no members of its own.
 */
package com.evnetix.ttrss.article_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder`
import com.evnetix.ttrss.network.TtRssBrowserLauncher

class ArticleDetailsViewModel(
    private val state: SavedStateHandle,
    private val browserLauncher: TtRssBrowserLauncher,
    private val sessionComponentBuilder: `DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder`
) : ViewModel()
