/*
 * Declares an activity that is Hilt_MainActivity built with the argument 4, adding nothing of its
 * own.
 */
package com.evnetix.ttrss.settings.manage_features

import com.evnetix.ttrss.Hilt_MainActivity

class InstallFeatureActivity : Hilt_MainActivity(4)
