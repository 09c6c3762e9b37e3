package com.evnetix.ttrss.on_demand_modules

import androidx.navigation.fragment.NavHostFragment

/**
 * Navigation host of the feature modules; they are all installed, so it needs nothing of its own.
 */
class OnDemandModuleNavHostFragment : NavHostFragment()
