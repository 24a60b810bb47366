/*
 * Tests email sign-up, verification and login against the stub auth server. submit drives the
 * login form with email chosen. awaitDialog waits for an error dialog built from a title plus the
 * reason and suggestion strings joined by a line break. Results are read from two preference
 * files: user data holds jwt and jwtDate, and accounts holds the connected flags. The tests also
 * check that an old jwt is refreshed, that a refused one signs out, and that a non-JSON error body
 * reaches the handler as null.
 */
package com.torrarel.torrarel.LoginPage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torrarel.torrarel.LandingPage.LandingPageActivity
import com.torrarel.torrarel.R
import com.torrarel.torrarel.TestSupport
import com.torrarel.torrarel.TutorialPage.TutorialActivity
import com.torrarel.torrarel.Utility.VolleyService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmailAuthTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = TestSupport.server.store()
    /**
     * Both are getters, so each read calls getSharedPreferences again to see what the app wrote.
     */
    private val userData get() = app.getSharedPreferences(app.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE)
    private val accounts get() = app.getSharedPreferences(app.getString(R.string.ACCOUNTS_FILE_KEY), Context.MODE_PRIVATE)

    /**
     * nanoTime makes each address new, so a test does not run into an account made earlier in the
     * same store.
     */
    private fun fresh(name: String) = "$name-${System.nanoTime()}@example.com"

    /** The login screen with email chosen, the fields filled and the login button tapped. */
    private fun submit(email: String, password: String, confirm: String): Activity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.emailLogin).performClick()
        activity.findViewById<EditText>(R.id.emailEntry).setText(email)
        activity.findViewById<EditText>(R.id.passwordEntry).setText(password)
        activity.findViewById<EditText>(R.id.confirmEntry).setText(confirm)
        activity.findViewById<View>(R.id.loginButton).performClick()
        return activity
    }

    private fun awaitDialog(title: Int, reason: Int, suggestion: Int) {
        val expected = app.getString(title) to app.getString(reason) + "\n" + app.getString(suggestion)
        // Polls until the shown dialog equals the expected title and message pair, not just until
        // any dialog appears.
        TestSupport.waitUntil("dialog ${expected.first}") { TestSupport.shownDialog() == expected }
    }

    @Test
    fun signUpOpensTheVerificationScreenWithTheAddress() {
        val email = fresh("signup")
        submit(email, "pw-123", "pw-123")
        // Sign-up starts EmailVerificationActivity. awaitStarted returns its intent, which launch
        // then starts, and the server account stays email-unverified.
        val screen = TestSupport.launch(TestSupport.awaitStarted(EmailVerificationActivity::class.java))
        assertEquals("email-unverified", store.userByEmail(email)!!.status)
        assertEquals(app.getString(R.string.verify_email_subtitle, email),
                screen.findViewById<TextView>(R.id.emailVerificationDescription).text.toString())
    }

    @Test
    fun theMailedLinkVerifiesAndReachesTheTutorial() {
        val email = fresh("verify")
        store.createUser(email, "pw-123")
        // The screen gets the email and password as extras. Each start below copies this intent,
        // so the data set on one copy does not carry into another.
        val held = Intent(app, EmailVerificationActivity::class.java).putExtra("email", email).putExtra("password", "pw-123")

        val waiting = Robolectric.buildActivity(EmailVerificationActivity::class.java, Intent(held)).setup().get()
        // Before the link is used, check again finds the account unverified, and cancel then
        // finishes the screen.
        waiting.findViewById<View>(R.id.checkAgain).performClick()
        awaitDialog(R.string.email_error_not_verified_description, R.string.email_error_not_verified_reason,
                R.string.email_error_not_verified_suggestion)
        waiting.findViewById<View>(R.id.cancelText).performClick()
        assertTrue(waiting.isFinishing)

        // An unknown code in the verify link gives the verification-failed dialog.
        Robolectric.buildActivity(EmailVerificationActivity::class.java,
                Intent(held).setData(Uri.parse("https://localhost/auth/email/verify/no-such-code"))).setup()
        awaitDialog(R.string.email_error_verification_failed_description, R.string.email_error_verification_failed_reason,
                R.string.email_error_verification_failed_suggestion)

        val link = Uri.parse("https://localhost/auth/email/verify/" + store.verificationCode(email))
        // With the real code, the account turns active, a jwt is stored, email_connected is set
        // and the tutorial starts.
        Robolectric.buildActivity(EmailVerificationActivity::class.java, Intent(held).setData(link)).setup()
        TestSupport.awaitStarted(TutorialActivity::class.java)
        assertEquals("active", store.userByEmail(email)!!.status)
        assertFalse(userData.getString("jwt", "").isNullOrBlank())
        assertTrue(accounts.getBoolean("email_connected", false))
    }

    @Test
    fun anErrorBodyThatIsNotJsonReachesTheHandlerAsNull() {
        var answered = false
        // The path points at a non-JSON resource on the auth server. The handler must still run,
        // with null in place of a body.
        VolleyService().apply { basePath = app.getString(R.string.torrarel_auth_url) }
                .post("/images/no-such-page.png", JSONObject()) { assertNull(it); answered = true }
        TestSupport.waitUntil("the handler") { answered }
    }

    @Test
    fun loginStoresTheJwtAndServerErrorsShowTheirDialogs() {
        val email = fresh("login")
        store.createUser(email, "pw-123").status = "active"

        submit(email, "wrong-pw", "")
        // A wrong password and an unknown address each give their own dialog, and neither stores a
        // jwt.
        awaitDialog(R.string.email_error_invalid_password_description, R.string.email_error_invalid_password_reason,
                R.string.email_error_invalid_password_suggestion)
        submit(fresh("nobody"), "pw-123", "")
        awaitDialog(R.string.email_error_invalid_email_description, R.string.email_error_invalid_email_reason,
                R.string.email_error_invalid_email_suggestion)
        assertTrue(userData.getString("jwt", "").isNullOrBlank())

        val before = System.currentTimeMillis()
        val login = submit(email, "pw-123", "")
        val tutorial = TestSupport.awaitStarted(TutorialActivity::class.java)
        // Only the NEW_TASK and CLEAR_TASK bits are compared, so other flags on the intent do not
        // matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                tutorial.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(login.isFinishing)
        assertFalse(userData.getString("jwt", "").isNullOrBlank())
        // jwtDate is the time of this login in milliseconds, at or after the moment taken before
        // submitting.
        assertTrue(userData.getLong("jwtDate", 0) >= before)
    }

    @Test
    fun anOldJwtIsRefreshedAndARefusedOneLogsOut() {
        val user = store.createUser(fresh("refresh"), "pw-123").apply { status = "active" }
        val old = TestSupport.server.jwt(user)
        // Eight days back in milliseconds: 8 x 24 x 3600 x 1000 = 691,200,000. The landing page
        // refreshes a jwt this old.
        val eightDaysAgo = System.currentTimeMillis() - 8L * 24 * 3600 * 1000
        userData.edit().putString("jwt", old).putLong("jwtDate", eightDaysAgo).commit()
        Robolectric.buildActivity(LandingPageActivity::class.java).setup()
        TestSupport.waitUntil("a new jwt") { userData.getString("jwt", "") != old }
        assertFalse(userData.getString("jwt", "").isNullOrBlank())
        assertTrue(userData.getLong("jwtDate", 0) > eightDaysAgo)

        // An altered token with the same old date is refused. The app then starts login, empties
        // jwt and clears both connected flags, which were set to true just before.
        userData.edit().putString("jwt", "$old-forged").putLong("jwtDate", eightDaysAgo).commit()
        accounts.edit().putBoolean("twitter_connected", true).putBoolean("facebook_connected", true).commit()
        Robolectric.buildActivity(LandingPageActivity::class.java).setup()
        TestSupport.awaitStarted(LoginActivity::class.java)
        assertEquals("", userData.getString("jwt", null))
        assertFalse(accounts.getBoolean("twitter_connected", true))
        assertFalse(accounts.getBoolean("facebook_connected", true))
    }
}
