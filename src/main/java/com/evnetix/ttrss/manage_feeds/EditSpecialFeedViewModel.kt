/*
 * Declares an AndroidViewModel that holds only its application and its saved state.
 * EditSpecialFeedViewModel_Factory builds it.
 */
package com.evnetix.ttrss.manage_feeds

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle

class EditSpecialFeedViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application)
