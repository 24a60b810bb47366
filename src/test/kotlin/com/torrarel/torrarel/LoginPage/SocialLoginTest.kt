/*
 * Drives LoginActivity's Twitter and Facebook sign-ins under Robolectric. Each step taps the login
 * button, catches the activity started for result, and feeds back a result code and intent as the
 * platform SDK would. Each answer is checked against the screen: a dialog text for a cancel, an
 * error or a refused token, or, on success, the tutorial start, a stored JWT and the platform's
 * connected flag. The stub server's store, read through TestSupport, confirms that a successful
 * sign-in left a user linked to the token.
 */
package com.torrarel.torrarel.LoginPage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.facebook.login.LoginManager
import com.torrarel.torrarel.R
import com.torrarel.torrarel.TestSupport
import com.torrarel.torrarel.TutorialPage.TutorialActivity
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {

    /**
     * Store of the stub server the app talks to; queried after a successful sign-in for the user
     * that owns the token.
     */
    private val store = TestSupport.server.store()

    /** Taps the login button and returns the sign-in the app started for result, checking its request code. */
    private fun startSignIn(activity: Activity, requestCode: Int): Intent {
        activity.findViewById<View>(R.id.loginButton).performClick()
        // The loading overlay must show while a sign-in is pending; its hiding later marks the end
        // of the attempt.
        assertTrue(activity.findViewById<View>(R.id.loading).isShown)
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(requestCode, signIn.requestCode)
        return signIn.intent
    }

    /**
     * Success needs four things: the tutorial was started, the overlay is gone, a non-blank JWT
     * was written to the user-data preferences, and the given flag is true in the accounts
     * preferences, where a missing flag reads as false.
     */
    private fun assertSignedIn(activity: Activity, flag: String) {
        TestSupport.awaitStarted(TutorialActivity::class.java)
        assertFalse(activity.findViewById<View>(R.id.loading).isShown)
        assertFalse(activity.getSharedPreferences(activity.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE)
                .getString("jwt", "").isNullOrBlank())
        assertTrue(activity.getSharedPreferences(activity.getString(R.string.ACCOUNTS_FILE_KEY), Context.MODE_PRIVATE)
                .getBoolean(flag, false))
    }

    @Test
    fun twitterLoginReachesTheTutorialAndFailuresShowTheirErrors() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val code = TwitterAuthClient.DEFAULT_REQUEST_CODE

        // A cancelled Twitter sign-in shows the platform error rather than ending quietly, unlike
        // the Facebook cancel below.
        shadowOf(activity).receiveResult(startSignIn(activity, code), Activity.RESULT_CANCELED, Intent())
        val platform = activity.getString(R.string.twitter_platform_error_description)
        TestSupport.waitUntil("the platform error") { TestSupport.shownDialog()?.first == platform }
        assertFalse(activity.findViewById<View>(R.id.loading).isShown)
        // the server refuses an empty token
        shadowOf(activity).receiveResult(startSignIn(activity, code), Activity.RESULT_OK, Intent()
                .putExtra(TwitterAuthClient.EXTRA_TOKEN, "").putExtra(TwitterAuthClient.EXTRA_TOKEN_SECRET, ""))
        val refused = activity.getString(R.string.twitter_login_error_description)
        TestSupport.waitUntil("the login error") { TestSupport.shownDialog()?.first == refused }

        // nanoTime makes the token new on every run, so the identity checked afterwards can only
        // come from this sign-in.
        val token = "tw-${System.nanoTime()}"
        shadowOf(activity).receiveResult(startSignIn(activity, code), Activity.RESULT_OK, Intent()
                .putExtra(TwitterAuthClient.EXTRA_TOKEN, token).putExtra(TwitterAuthClient.EXTRA_TOKEN_SECRET, "secret"))
        assertSignedIn(activity, "twitter_connected")
        assertNotNull(store.userByIdentity("TWITTER", token))
    }

    @Test
    fun facebookLoginReachesTheTutorialACancelEndsQuietlyAndAnErrorShowsThePlatformError() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Tapping the Facebook control first makes the next login-button tap start Facebook's
        // sign-in, whose request code startSignIn then checks.
        activity.findViewById<View>(R.id.facebookLogin).performClick()

        shadowOf(activity).receiveResult(startSignIn(activity, LoginManager.REQUEST_CODE), Activity.RESULT_CANCELED, Intent())
        // Draining the main looper lets the cancel be handled before the test checks that no
        // dialog appeared.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.findViewById<View>(R.id.loading).isShown)
        assertNull(TestSupport.shownDialog())
        // RESULT_FIRST_USER is neither OK nor cancelled, so it takes the error path.
        shadowOf(activity).receiveResult(startSignIn(activity, LoginManager.REQUEST_CODE), Activity.RESULT_FIRST_USER, Intent())
        val platform = activity.getString(R.string.facebook_platform_error_description)
        TestSupport.waitUntil("the platform error") { TestSupport.shownDialog()?.first == platform }

        val token = "fb-${System.nanoTime()}"
        shadowOf(activity).receiveResult(startSignIn(activity, LoginManager.REQUEST_CODE), Activity.RESULT_OK,
                Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, token))
        assertSignedIn(activity, "facebook_connected")
        assertNotNull(store.userByIdentity("FACEBOOK", token))
    }
}
