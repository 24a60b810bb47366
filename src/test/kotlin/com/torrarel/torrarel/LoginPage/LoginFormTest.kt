/*
 * Checks the login form under Robolectric. Choosing Facebook or email fills that view and relabels
 * the login button, and email reveals the three fields. Each local form check shows its own error
 * without starting anything. A second test recreates three screens and checks that each container
 * holds one fragment, with the verification fragment keeping its email.
 */
package com.torrarel.torrarel.LoginPage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelView.EmailView
import com.torrarel.torrarel.StyleKit.TorrarelView.FacebookView
import com.torrarel.torrarel.TestSupport
import com.torrarel.torrarel.TutorialPage.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginFormTest {

    @Test
    fun choicesRelabelTheButtonAndTheFormChecksShowTheirErrors() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fun view(id: Int) = activity.findViewById<View>(id)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

        view(R.id.facebookLogin).performClick()
        assertTrue(activity.findViewById<FacebookView>(R.id.facebookLogin).filled)
        assertEquals(activity.getString(R.string.landing_login_facebook_button), text(R.id.loginButtonText))

        view(R.id.emailLogin).performClick()
        // Runs the main looper a second ahead so the fields' slide-in ends. Afterwards each field
        // is shown and moved up, with a negative translationY.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.findViewById<EmailView>(R.id.emailLogin).filled)
        assertFalse(activity.findViewById<FacebookView>(R.id.facebookLogin).filled)
        assertEquals(activity.getString(R.string.landing_login_email_button), text(R.id.loginButtonText))
        for (field in listOf(R.id.emailEntry, R.id.passwordEntry, R.id.confirmEntry)) {
            assertTrue(view(field).isShown)
            assertTrue(view(field).translationY < 0)
        }

        // Each case fills the email, password and confirmation and names the error expected:
        // missing email, wrong format, a password of one space, and passwords that differ.
        val cases = listOf(
                listOf("", "pw", "pw") to R.string.quick_error_email_missing,
                listOf("someone@nowhere", "pw", "pw") to R.string.quick_error_email_wrong_format,
                listOf("someone@example.com", " ", "") to R.string.quick_error_password_missing,
                listOf("someone@example.com", "pw-1", "pw-2") to R.string.quick_error_password_match)
        for ((fields, error) in cases) {
            listOf(R.id.emailEntry, R.id.passwordEntry, R.id.confirmEntry).zip(fields)
                    .forEach { (id, value) -> activity.findViewById<EditText>(id).setText(value) }
            view(R.id.loginButton).performClick()
            assertTrue(view(R.id.error).isShown)
            assertEquals(activity.getString(R.string.quick_error_title), text(R.id.errorTopText))
            assertEquals(activity.getString(error), text(R.id.errorBottomText))
            // The loading view stays hidden for a local error.
            assertFalse(view(R.id.loading).isShown)
            // Tapping the full-screen error closes it, ready for the next case.
            view(R.id.errorFullScreen).performClick()
            assertFalse(view(R.id.error).isShown)
        }
        // No case started an activity.
        assertNull(TestSupport.nextStarted())
    }

    @Test
    fun recreatedScreensKeepOneFragmentWithWhatTheyWereGiven() {
        // Touches TestSupport.server before any screen starts; the value itself is not used.
        TestSupport.server
        val app = RuntimeEnvironment.getApplication()
        val screens = listOf(
                Intent(app, LoginActivity::class.java) to R.id.login_view,
                Intent(app, EmailVerificationActivity::class.java).putExtra("email", "held@example.com").putExtra("password", "pw") to R.id.email_verification_view,
                Intent(app, NotificationActivity::class.java) to R.id.notification_view)
        for ((intent, container) in screens) {
            // The activity class comes from the intent's component, so each screen is built from
            // the same pair that names its container.
            @Suppress("UNCHECKED_CAST") val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup is followed by recreate, and the container must then hold one fragment, not a
            // restored one plus a new one.
            val fragments = Robolectric.buildActivity(type, intent).setup().recreate().get().fragmentManager.fragments.filter { it.id == container }
            // The message names the screen whose count is wrong.
            assertEquals(type.simpleName, 1, fragments.size)
            (fragments.single() as? EmailVerificationFragment)?.let { assertEquals("held@example.com", it.email) }
        }
    }
}
