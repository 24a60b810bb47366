/*
 * Drives real activity lifecycles through Robolectric's ActivityController and counts the SESSION
 * interactions that reach the stub server's store. Each test first signs a user in on a
 * LoginActivity that is already set up, so the session is running before anything is checked. It
 * then stops activities one by one, waits for the server's answers and reads a copy of the user's
 * interactions.
 */
package com.torrarel.torrarel.Utility

import android.widget.TextView
import com.torrarel.stub.Store
import com.torrarel.torrarel.LoginPage.LoginActivity
import com.torrarel.torrarel.R
import com.torrarel.torrarel.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.time.Instant
import java.time.OffsetDateTime

/** Sessions: from the first started activity of the app to the last stopped one, one SESSION interaction. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    private val store get() = TestSupport.server.store()

    /** The login screen, where [email] signs in (the session starts with the screen). */
    private fun signedInOnLogin(email: String): ActivityController<LoginActivity> {
        // The account is made active in advance, because the stub only puts a JWT in the answer
        // for an active user.
        store.createUser(email, "secret-pass").status = "active"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        var done: Boolean? = null
        TorrarelAuthenticationManager.instance.loginWithEmail(email, "secret-pass", false, login.get()) { ok, _ -> done = ok }
        // done stays null until the login callback runs, so the wait ends on either outcome and
        // the next line decides which it was.
        TestSupport.waitUntil("email login") { done != null }
        assertEquals(true, done)
        return login
    }

    /**
     * Each interaction map is copied while holding the store's lock, the same lock AuthHandler
     * takes. Writes the server makes later therefore cannot change what the assertions see.
     */
    private fun interactions(user: Store.User) = synchronized(store) { user.interactions.map { HashMap(it) } }

    /**
     * toString lets the parse accept whatever the store keeps, as long as it prints as an ISO
     * offset date-time.
     */
    private fun time(value: Any?) = OffsetDateTime.parse(value.toString()).toInstant()

    @Test
    fun startingAndStoppingAnActivityLogsOneSession() {
        // Taken one second before sign-in, which leaves a second of slack for the start >= before
        // check.
        val before = Instant.now().minusSeconds(1)
        val login = signedInOnLogin("session-one@torrarel.test")
        val user = store.userByEmail("session-one@torrarel.test")!!
        // Waiting more than a second lets startsAt be strictly before endsAt even if the times are
        // kept to whole seconds.
        Thread.sleep(1100)
        login.pause().stop()
        TestSupport.awaitAnswers("the session")
        // single() fails on zero as well as on more than one interaction.
        val session = interactions(user).single()
        assertEquals("SESSION", session["type"])
        val start = time(session["startsAt"])
        val end = time(session["endsAt"])
        assertTrue("$before <= $start < $end <= now", !start.isBefore(before) && start.isBefore(end) && !end.isAfter(Instant.now()))
    }

    @Test
    fun movingBetweenActivitiesKeepsOneSession() {
        val login = signedInOnLogin("session-moving@torrarel.test")
        val user = store.userByEmail("session-moving@torrarel.test")!!
        login.get().findViewById<TextView>(R.id.termsOfService).performClick()
        // The terms page is built and set up (started) before the login screen stops, so the app
        // always has a started activity and the session must go on.
        val terms = Robolectric.buildActivity(WebViewActivity::class.java, TestSupport.nextStarted()).setup()
        login.pause().stop()
        TestSupport.awaitAnswers("any session sent")
        assertTrue(interactions(user).isEmpty())

        // Stopping the last started activity ends the session, and exactly one SESSION must then
        // arrive.
        terms.pause().stop()
        TestSupport.awaitAnswers("the session")
        assertEquals(listOf("SESSION"), interactions(user).map { it["type"] })
    }
}
