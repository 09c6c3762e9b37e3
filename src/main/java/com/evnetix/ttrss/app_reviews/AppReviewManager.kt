package com.evnetix.ttrss.app_reviews

/**
 * Free flavour stand-in for the store's in-app review service: no review is available.
 */
class AppReviewManager
