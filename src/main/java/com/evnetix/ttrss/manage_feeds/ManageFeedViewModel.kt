/*
 * A plain ViewModel that keeps the manage-feeds DAO it is built with.
 */
package com.evnetix.ttrss.manage_feeds

import androidx.lifecycle.ViewModel
import com.evnetix.ttrss.data.ManageFeedsDao

class ManageFeedViewModel(
    private val manageFeedsDao: ManageFeedsDao,
) : ViewModel()
