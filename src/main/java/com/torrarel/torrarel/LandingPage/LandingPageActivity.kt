/*
 * Hosts the landing page. It picks a theme by API level, initializes the Twitter SDK, logs the
 * launch intent's extras and keeps one LandingPageFragment in landing_page_view. Back first pops
 * fragment back-stack entries such as trophy cards, stopping the pulley each time, and leaves the
 * activity only once the stack is empty.
 */
package com.torrarel.torrarel.LandingPage

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import com.torrarel.torrarel.R
import com.twitter.sdk.android.core.Twitter

class LandingPageActivity : AppCompatActivity() {
    /**
     * Must be assigned in onCreate before onBackPressed reads its pulleyManager.
     */
    lateinit var fragment: LandingPageFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            setTheme(R.style.AppTheme21)
        } else {
            setTheme(R.style.AppTheme23)
        }
        setContentView(R.layout.activity_landing_page)

        Twitter.initialize(this)

        if (intent.extras != null) {
            for (key in intent.extras!!.keySet()) {
                Log.d("INTENT", key + " is " + intent.extras!!.getString(key))
            }
        }

        // A recreated activity keeps the fragment the system restored.
        fragment = fragmentManager.findFragmentById(R.id.landing_page_view) as? LandingPageFragment ?: LandingPageFragment()


        val fragmentTransaction = fragmentManager.beginTransaction()
        // Adding only on a fresh start avoids placing a second fragment over the restored one.
        if (savedInstanceState == null) fragmentTransaction.add(R.id.landing_page_view, fragment).commit()
    }

    override fun onBackPressed() {
        val fragmentManager = getFragmentManager()
        if (fragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            fragment.pulleyManager.stopPulley()
            fragmentManager.popBackStack()
        }
    }
}
