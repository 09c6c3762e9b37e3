/*
 * An activity built on Hilt_MainActivity with argument 2 that holds an ImmutableModuleManager.
 */
package com.evnetix.ttrss.add_feed

import com.evnetix.ttrss.Hilt_MainActivity
import com.evnetix.ttrss.on_demand_modules.ImmutableModuleManager

class AddFeedLauncherActivity : Hilt_MainActivity(2) {
    lateinit var moduleManager: ImmutableModuleManager
}
