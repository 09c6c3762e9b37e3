/*
 * A view model that holds the review state manager and the review manager and has no behaviour.
 */
package com.evnetix.ttrss.app_reviews

import androidx.lifecycle.ViewModel

class AppReviewViewModel(
    private val appReviewStateManager: AppReviewStateManager,
    private val appReviewManager: AppReviewManager
) : ViewModel()
