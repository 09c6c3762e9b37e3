package com.evnetix.ttrss.articles_list.magazine

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder`
import com.evnetix.ttrss.articles_list.FeedsRepository
import com.evnetix.ttrss.background_job.BackgroundJobManager

class MagazineViewModel(
    private val state: SavedStateHandle,
    private val sessionComponentBuilder: `DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder`,
    private val feedsRepository: FeedsRepository,
    private val backgroundJobManager: BackgroundJobManager
) : ViewModel()
