/*
 * Drives the Twitter setup screen under Robolectric for a user who is already signed in, playing
 * the Twitter sign-in screen itself by answering the activity's for-result start through
 * receiveResult. The answer flows through the TwitterAuthClient stub into the app, then to the
 * stub server, and the test checks the server's store afterwards. `open` must sign in before
 * launching so the screen has an account to link, and `landed` is how both tests detect the
 * hand-off to the landing page.
 */
package com.torrarel.torrarel.TutorialPage

import android.app.Activity
import android.content.Intent
import android.view.View
import com.torrarel.torrarel.LandingPage.LandingPageActivity
import com.torrarel.torrarel.R
import com.torrarel.torrarel.TestSupport
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Twitter setup after the notification opt-in: linking through the Twitter sign-in, or skipping. */
@RunWith(RobolectricTestRunner::class)
class TwitterSetupTest {

    private fun open(email: String): Activity {
        TestSupport.signIn(email)
        return TestSupport.launch(Intent(RuntimeEnvironment.getApplication(), TwitterSetupActivity::class.java))
    }

    /**
     * Pulls started intents from TestSupport.nextStarted until it gives null or one names
     * LandingPageActivity; generateSequence ends at the first null and any stops at the first
     * match.
     */
    private fun landed() = generateSequence { TestSupport.nextStarted() }.any { it.component?.className == LandingPageActivity::class.java.name }

    @Test
    fun setUpLinksTwitterToTheSignedInUser() {
        val email = "setup-twitter@torrarel.test"
        val activity = open(email)
        activity.findViewById<View>(R.id.setupTwitter).performClick()
        // Robolectric hands back the intent the setup button started for result, which stands for
        // the Twitter sign-in screen.
        val started = shadowOf(activity).nextStartedActivityForResult
        // The TwitterAuthClient stub ignores results whose request code is not its own (140), so a
        // different code here would mean the answer below never reaches the app's callback.
        assertEquals(TwitterAuthClient.DEFAULT_REQUEST_CODE, started.requestCode)
        // The stub calls success only when RESULT_OK carries both the token and the secret extras;
        // with either one missing it calls failure instead.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                Intent().putExtra(TwitterAuthClient.EXTRA_TOKEN, "tw-setup").putExtra(TwitterAuthClient.EXTRA_TOKEN_SECRET, "secret"))
        // The store is read only after the landing page has started, so the link has reached the
        // server by the time it is checked.
        TestSupport.waitUntil("the landing page") { landed() }

        val store = TestSupport.server.store()
        val user = store.userByEmail(email)!!
        // AuthHandler links /auth/twitter sign-ins under the service name "TWITTER" with the
        // oauth_token it was sent, so the token given above must show up here.
        assertEquals("tw-setup", user.identities["TWITTER"])
        assertEquals(100L, store.points(user))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCancelledSignInStaysAndSkipOpensTheLandingPage() {
        val activity = open("setup-skip@torrarel.test")
        activity.findViewById<View>(R.id.setupTwitter).performClick()
        // Any code other than RESULT_OK makes the stub call failure, which must leave the user on
        // this screen.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
        TestSupport.waitUntil("the main looper") { true }
        // After the cancel, no landing page may have started and the screen must still be open.
        assertFalse(landed() || activity.isFinishing)

        activity.findViewById<View>(R.id.skipTwitter).performClick()
        assertTrue(landed())
        assertTrue(activity.isFinishing)
    }
}
