package com.evnetix.ttrss.articles_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder`
import com.evnetix.ttrss.background_job.BackgroundJobManager

class ArticlesListByTagViewModel(
    private val state: SavedStateHandle,
    private val backgroundJobManager: BackgroundJobManager,
    private val sessionComponentBuilder: `DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder`
) : ViewModel()
