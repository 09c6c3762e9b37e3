/*
 * Declares an activity with no body of its own; all its behavior comes from
 * Hilt_OpenSourceLicensesActivity.
 */
package com.evnetix.ttrss.settings.licenses

class OpenSourceLicensesActivity : Hilt_OpenSourceLicensesActivity()
