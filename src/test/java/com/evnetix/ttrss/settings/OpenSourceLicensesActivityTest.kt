/*
 * Starts the licences screen under Robolectric and reads the raw licences data file the screen is
 * built from. It checks that the file's last entry can be scrolled to and shows its licence text.
 * It then checks that tapping that entry starts a view intent for its URL.
 */
package com.evnetix.ttrss.settings

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evnetix.ttrss.free.R
import com.evnetix.ttrss.settings.licenses.OpenSourceLicensesActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OpenSourceLicensesActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<OpenSourceLicensesActivity>()

    @Test
    fun listsTheDataFileAndOpensTheChosenLicense() {
        // Each line is split on '|' into name, licence and URL in that order, which the
        // destructuring below relies on.
        val entries = rule.activity.resources.openRawResource(R.raw.licenses).bufferedReader().readLines()
            .map { it.split('|') }
        // The list fills in asynchronously, so the test waits up to five seconds for the first
        // entry's name before scrolling.
        rule.waitUntil(5_000) { rule.onAllNodesWithText(entries.first()[0]).fetchSemanticsNodes().isNotEmpty() }
        val (name, license, url) = entries.last()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(name))
        rule.onAllNodesWithText(license).onFirst().assertIsDisplayed()

        rule.onNodeWithText(name).performClick()
        // Robolectric records started activities instead of launching them, and
        // nextStartedActivity hands back the intent the click sent.
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(url), started.data)
    }
}
