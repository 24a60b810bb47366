/*
 * Hosts the login screen. It applies a translucent theme, initializes the Twitter SDK, keeps one
 * LoginFragment in login_view and forwards every activity result to it.
 */
package com.torrarel.torrarel.LoginPage

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.twitter.sdk.android.core.Twitter

class LoginActivity : AppCompatActivity() {
    private lateinit var fragment: LoginFragment

    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // The theme is set after super.onCreate but before setContentView, so the inflated
            // layout uses it.
            setTheme(com.torrarel.torrarel.R.style.TranslucentTheme)

            setContentView(com.torrarel.torrarel.R.layout.activity_login)
            Twitter.initialize(this)
            // A recreated activity keeps the fragment the system restored.
            fragment = fragmentManager.findFragmentById(com.torrarel.torrarel.R.id.login_view) as? LoginFragment ?: LoginFragment()

            val fragmentTransaction = fragmentManager.beginTransaction()
            if (savedInstanceState == null) fragmentTransaction.add(com.torrarel.torrarel.R.id.login_view, fragment).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment receives every result, including ones it did not request, so it must filter
        // by requestCode itself.
        fragment.onActivityResult(requestCode, resultCode, data)
    }
}
