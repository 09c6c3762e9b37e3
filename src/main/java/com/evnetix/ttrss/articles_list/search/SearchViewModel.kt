package com.evnetix.ttrss.articles_list.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder`

class SearchViewModel(
    private val state: SavedStateHandle,
    private val sessionComponentBuilder: `DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder`
) : ViewModel()
