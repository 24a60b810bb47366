/*
 * Shows ProfileSettingsFragment in profile_settings_view, using AppTheme21 below API 23 and
 * AppTheme23 otherwise.
 */
package com.torrarel.torrarel.ProfilePage

import android.app.Activity
import android.os.Build
import android.os.Bundle

import com.torrarel.torrarel.R

class ProfileSettingsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            setTheme(R.style.AppTheme21)
        else
            setTheme(R.style.AppTheme23)
        setContentView(R.layout.activity_profile_settings)

        // Set up the activity.
        val fragment = ProfileSettingsFragment()
        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) fragmentManager.beginTransaction().add(R.id.profile_settings_view, fragment).commit()
    }
}
