/*
 * Holds the SharedPreferences it is given and has no members of its own.
 */
package com.evnetix.ttrss.app_reviews

import android.content.SharedPreferences

class AppReviewStateManager(private val sharedPreferences: SharedPreferences)
