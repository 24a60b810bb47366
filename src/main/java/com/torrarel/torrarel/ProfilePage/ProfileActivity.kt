/*
 * Shows ProfileFragment in profile_view, using AppTheme21 below API 23 and AppTheme23 from 23 on.
 */
package com.torrarel.torrarel.ProfilePage

import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.torrarel.torrarel.R

class ProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            setTheme(R.style.AppTheme21)
        else
            setTheme(R.style.AppTheme23)
        setContentView(R.layout.activity_profile)

        // Set up the activity.
        val fragment = ProfileFragment()
        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) fragmentManager.beginTransaction().add(R.id.profile_view, fragment).commit()
    }
}
