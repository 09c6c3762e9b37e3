/*
 * A view model that only holds the application and a PowerManager.
 */
package com.evnetix.ttrss

import android.os.PowerManager
import androidx.lifecycle.ViewModel

class ForceNightModeViewModel(
    private val application: android.app.Application,
    private val powerManager: PowerManager
) : ViewModel()
