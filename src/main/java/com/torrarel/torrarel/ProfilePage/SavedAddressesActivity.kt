/*
 * Shows SavedAddressesFragment in saved_addresses_view, using AppTheme21 below API 23 and
 * AppTheme23 otherwise.
 */
package com.torrarel.torrarel.ProfilePage

import android.app.Activity
import android.os.Build
import android.os.Bundle

import com.torrarel.torrarel.R

class SavedAddressesActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            setTheme(R.style.AppTheme21)
        else
            setTheme(R.style.AppTheme23)
        setContentView(R.layout.activity_saved_addresses)

        // Set up the activity.
        val fragment = SavedAddressesFragment()
        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) fragmentManager.beginTransaction().add(R.id.saved_addresses_view, fragment).commit()
    }
}
