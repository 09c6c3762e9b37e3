/*
 * Declares a view model that holds an InAppUpdateManager and adds no behaviour.
 */
package com.evnetix.ttrss.in_app_update

import androidx.lifecycle.ViewModel

class InAppUpdateViewModel(private val inAppUpdateManager: InAppUpdateManager) : ViewModel()
