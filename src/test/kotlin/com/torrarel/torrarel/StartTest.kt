package com.torrarel.torrarel

import android.app.Activity
import android.os.Looper
import android.widget.TextView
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
        var texts = emptyList<String>()
        var quiet = 0
        val end = System.currentTimeMillis() + 10000
        // follow the app's own intents, then wait until what shows settles
        while (quiet < 25 && System.currentTimeMillis() < end) {
            // the looper's clock follows real time, so animations and image fade-ins (Picasso) end
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            var next = TestSupport.nextStarted()
            while (next != null) {
                activity = TestSupport.launch(next)
                quiet = 0
                next = TestSupport.nextStarted()
            }
            val now = TestSupport.visibleTexts(activity.window.decorView)
            if (now == texts) quiet++ else { texts = now; quiet = 0 }
            Thread.sleep(20)
        }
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
