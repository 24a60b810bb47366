/*
 * Hosts a TwitterSetupFragment in a container view and initializes the Twitter SDK before that
 * fragment is created or added. Activity results are passed on to the same fragment instance,
 * which is either the one restored by the platform fragment manager or a new one.
 */
package com.torrarel.torrarel.TutorialPage

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.torrarel.torrarel.R
import com.twitter.sdk.android.core.Twitter

class TwitterSetupActivity : AppCompatActivity() {

    private lateinit var fragment: TwitterSetupFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setTheme(R.style.AppTheme21)
        } else {
            setTheme(R.style.AppTheme23)
        }

        setContentView(R.layout.activity_twitter_setup)

        // This runs before the fragment is looked up or added.
        Twitter.initialize(this)

        // A recreated activity keeps the fragment the system restored.
        fragment = fragmentManager.findFragmentById(R.id.twitter_setup_view) as? TwitterSetupFragment ?: TwitterSetupFragment()
        if (savedInstanceState == null) fragmentManager.beginTransaction().add(R.id.twitter_setup_view, fragment).commit()
    }

    /**
     * Results arriving at this activity are forwarded to the fragment set in onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        fragment.onActivityResult(requestCode, resultCode, data)
    }
}
