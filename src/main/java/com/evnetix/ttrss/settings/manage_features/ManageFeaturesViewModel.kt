/*
 * Declares a view model that holds an ImmutableModuleManager and has no members that use it.
 */
package com.evnetix.ttrss.settings.manage_features

import androidx.lifecycle.ViewModel
import com.evnetix.ttrss.on_demand_modules.ImmutableModuleManager

class ManageFeaturesViewModel(private val moduleManager: ImmutableModuleManager) : ViewModel()
