package com.evnetix.ttrss.settings

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.preference.PreferenceFragmentCompat
import com.evnetix.ttrss.Hilt_MainActivity
import com.evnetix.ttrss.free.R

class SettingsActivity : Hilt_MainActivity(3) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BoxWithConstraints(content = settingsContent)
        }
    }

    /**
     * The app's preferences; built by the activity's fragment factory, which hands it the package
     * manager (none of the preferences shown needs it).
     */
    class SettingsFragment(packageManager: PackageManager) : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preferences, rootKey)
        }
    }
}
