/*
 * A plain ViewModel that keeps the ImmutableModuleManager it is given.
 */
package com.evnetix.ttrss.on_demand_modules

import androidx.lifecycle.ViewModel

class InstallModuleViewModel(private val moduleManager: ImmutableModuleManager) : ViewModel()
