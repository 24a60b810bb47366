package com.torrarel.torrarel

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.torrarel.torrarel.LoginPage.LoginActivity
import com.torrarel.torrarel.StyleKit.TorrarelView.EmailView
import com.torrarel.torrarel.StyleKit.TorrarelView.FacebookView
import com.torrarel.torrarel.StyleKit.TorrarelView.TwitterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start: runs the manifest's launcher activity as Android would, follows the activities the
 * app itself starts, and writes a screenshot of the screen that shows to target/screens/.
 * With -Dstart.email (and -Dstart.password) that account is signed in first.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun start() {
        TestSupport.server
        val email = System.getProperty("start.email")
        if (!email.isNullOrBlank()) TestSupport.signIn(email, System.getProperty("start.password", "secret-pass"))

        val app = RuntimeEnvironment.getApplication()
        var activity: Activity = TestSupport.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // follow the app's own intents, each screen once every fetch it started has been answered
        while (true) {
            TestSupport.awaitAnswers("what ${activity.javaClass.simpleName} fetched")
            activity = TestSupport.launch(TestSupport.nextStarted() ?: break)
        }
        // laid out at the screenshot's size, the lists bind their rows and ask Picasso for the images
        TestSupport.screenshot(activity, "start")
        val pending = Picasso::class.java.getDeclaredField("targetToAction").apply { isAccessible = true }
        // Picasso hands its loads to the main thread in batches 200 ms apart on the looper's clock
        TestSupport.waitUntil("the images") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            (pending.get(Picasso.with(app)) as Map<*, *>).isEmpty()
        }
        // the looper's clock runs 1 s ahead, so animations and image fade-ins end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val texts = TestSupport.visibleTexts(activity.window.decorView)
        val shot = TestSupport.screenshot(activity, "start")
        println("screen: ${activity.javaClass.name}")
        println("texts: $texts")
        println("screenshot: ${shot.absolutePath}")

        if (email.isNullOrBlank()) {
            // no JWT stored: the login screen in its starting state
            assertTrue(activity is LoginActivity)
            assertTrue(activity.findViewById<TwitterView>(R.id.twitterLogin).filled)
            assertFalse(activity.findViewById<FacebookView>(R.id.facebookLogin).filled)
            assertFalse(activity.findViewById<EmailView>(R.id.emailLogin).filled)
            assertEquals(activity.getString(R.string.landing_login_twitter_button),
                    activity.findViewById<TextView>(R.id.loginButtonText).text.toString())
            assertTrue(activity.findViewById<TextView>(R.id.termsOfService).isShown)
            assertTrue(activity.findViewById<TextView>(R.id.privacyPolicy).isShown)
        }
    }
}
