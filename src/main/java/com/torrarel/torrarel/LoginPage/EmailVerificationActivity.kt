/*
 * Shows the email verification screen and hands the fragment the email and password passed in the
 * intent. When the activity is launched with intent data, it asks TorrarelAuthenticationManager to
 * verify that data. On success the fragment retries the login, and on failure a dialog shows the
 * returned exception or one with an unknown reason.
 */
package com.torrarel.torrarel.LoginPage

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import com.torrarel.torrarel.Exceptions.TorrarelException
import com.torrarel.torrarel.Exceptions.TorrarelExceptionReason
import com.torrarel.torrarel.R
import com.torrarel.torrarel.Utility.TorrarelAuthenticationManager

class EmailVerificationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            setTheme(R.style.AppTheme21)
        } else {
            setTheme(R.style.AppTheme23)
        }
        setContentView(R.layout.activity_email_verification)

        val fragment = EmailVerificationFragment()

        // Both extras must be present; otherwise the fragment keeps null credentials and its
        // checkAgain just goes back.
        if (intent.hasExtra("email") && intent.hasExtra("password")) {
            fragment.email = intent.getStringExtra("email")
            fragment.password = intent.getStringExtra("password")
        }

        // Replaces the fragment a recreation restores, which has lost the credentials set above.
        fragmentManager.beginTransaction().replace(R.id.email_verification_view, fragment).commit()

        val data = intent.data
        if (data != null) {
            Log.v("EmailVerificationData", data.toString())
            TorrarelAuthenticationManager.instance.verifyEmail(data, this) { wasVerified, exception ->
                if (wasVerified) {
                    fragment.checkAgain()
                } else if (exception != null) {
                    fragment.showExceptionMessage(exception)
                } else {
                    // A false result with no exception still produces a dialog, built with the
                    // UNKNOWN reason.
                    fragment.showExceptionMessage(TorrarelException.newInstance(TorrarelExceptionReason.UNKNOWN, this))
                }
            }
        }
    }
}
