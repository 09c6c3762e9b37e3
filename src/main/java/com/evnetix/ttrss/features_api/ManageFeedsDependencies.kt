package com.evnetix.ttrss.features_api

/**
 * What the manage-feeds feature takes from the app: implemented by the app's singleton component,
 * whose providers the feature's component reads.
 */
interface ManageFeedsDependencies
