/*
 * Checks the settings screen: its title, the single preference its preference fragment lists, and
 * that the back arrow finishes the activity. It also checks how the generated data-binding mapper
 * chooses a binding for the preferences container layout from the root view's tag.
 */
package com.evnetix.ttrss.settings

import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentContainerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evnetix.ttrss.DataBinderMapperImpl
import com.evnetix.ttrss.databinding.SettingsPreferencesContainerBindingImpl
import com.evnetix.ttrss.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SettingsActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<SettingsActivity>()

    @Test
    fun showsTitleAndPreferencesAndBackArrowClosesIt() {
        rule.onNodeWithText("Settings").assertIsDisplayed()
        val fragment = rule.activity.supportFragmentManager.findFragmentById(R.id.preferences_container)
            as SettingsActivity.SettingsFragment
        val list = fragment.listView
        // Reads the title TextView of each row the preference list has laid out, and mapNotNull
        // skips rows without one.
        val titles = (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(android.R.id.title)?.text?.toString()
        }
        assertEquals(listOf("Open source licences"), titles)

        // The back arrow is expected to be the only clickable node in the Compose tree, since
        // onNode fails when several nodes match.
        rule.onNode(hasClickAction()).performClick()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun mapperBindsItsLayoutByTagOnly() {
        val mapper = DataBinderMapperImpl()
        fun container(tag: String) = FragmentContainerView(rule.activity).also { it.tag = tag }

        // The mapper checks the root's tag as well as the layout id. A matching tag yields a
        // binding that wraps this very view and is registered on it. A foreign tag with the right
        // layout id throws IllegalArgumentException, and an unknown layout id gives null.
        val root = container("layout/settings_preferences_container_0")
        val binding = mapper.getDataBinder(null, root, R.layout.settings_preferences_container)
        assertSame(root, (binding as SettingsPreferencesContainerBindingImpl).preferencesContainer)
        assertSame(binding, DataBindingUtil.getBinding(root))

        assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, container("layout/other_0"), R.layout.settings_preferences_container)
        }
        assertNull(mapper.getDataBinder(null, container("layout/settings_preferences_container_0"), android.R.layout.simple_list_item_1))
    }
}
