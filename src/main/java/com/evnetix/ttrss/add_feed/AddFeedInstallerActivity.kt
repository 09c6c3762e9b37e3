/*
 * An activity built on Hilt_MainActivity with argument 1 that adds nothing.
 */
package com.evnetix.ttrss.add_feed

import com.evnetix.ttrss.Hilt_MainActivity

class AddFeedInstallerActivity : Hilt_MainActivity(1)
