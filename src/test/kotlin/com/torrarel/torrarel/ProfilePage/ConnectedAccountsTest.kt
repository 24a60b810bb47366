/*
 * Exercises the connected-accounts screen: a signed-in user opens it, taps a platform row, and the
 * test answers the sign-in that row starts for result. A successful Twitter answer must link the
 * token to that user on the stub server, turn the row to "Connected", set the accounts flag and
 * hide the row's action button. A token already linked to another user must raise the Twitter
 * cannot-link dialog and leave everything unlinked. A cancelled Facebook sign-in must only clear
 * the loading overlay.
 */
package com.torrarel.torrarel.ProfilePage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.facebook.login.LoginManager
import com.torrarel.torrarel.Exceptions.TorrarelException
import com.torrarel.torrarel.Exceptions.TorrarelExceptionReason
import com.torrarel.torrarel.R
import com.torrarel.torrarel.TestSupport
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Connected accounts: linking Twitter through its sign-in, and the link the server refuses. */
@RunWith(RobolectricTestRunner::class)
class ConnectedAccountsTest {

    /**
     * Signs the email in before launching, so the screen reads that user's accounts.
     */
    private fun open(email: String): Activity {
        TestSupport.signIn(email)
        return TestSupport.launch(Intent(RuntimeEnvironment.getApplication(), ConnectedAccountsActivity::class.java))
    }

    /**
     * Rows bind asynchronously, so this waits until the view holder at the position exists;
     * position 0 is the section header, 1 is Facebook and 2 is Twitter.
     */
    private fun row(accounts: Activity, position: Int): View {
        val list = accounts.findViewById<RecyclerView>(R.id.connectedAccountsSections)
        TestSupport.waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun state(accounts: Activity, position: Int) = row(accounts, position).findViewById<TextView>(R.id.accountState).text.toString()

    /** Taps a row and answers the sign-in it starts, checking its request code. */
    private fun signIn(accounts: Activity, position: Int, requestCode: Int, resultCode: Int, data: Intent?) {
        row(accounts, position).performClick()
        val started = shadowOf(accounts).nextStartedActivityForResult
        assertEquals(requestCode, started.requestCode)
        shadowOf(accounts).receiveResult(started.intent, resultCode, data)
    }

    private fun twitter(token: String) = Intent().putExtra(TwitterAuthClient.EXTRA_TOKEN, token).putExtra(TwitterAuthClient.EXTRA_TOKEN_SECRET, "secret")

    /**
     * Reads a boolean from the accounts preferences; an absent key reads as false.
     */
    private fun flag(accounts: Activity, key: String) =
            accounts.getSharedPreferences(accounts.getString(R.string.ACCOUNTS_FILE_KEY), Context.MODE_PRIVATE).getBoolean(key, false)

    @Test
    fun connectTwitter() {
        val email = "connect-twitter@torrarel.test"
        val accounts = open(email)
        assertEquals(listOf("Social accounts", "Facebook", "Twitter"),
                (0..2).map { row(accounts, it).findViewById<TextView>(R.id.headerText).text.toString() })
        // A new user starts with both platforms unlinked.
        assertEquals(listOf("Not connected", "Not connected"), listOf(state(accounts, 1), state(accounts, 2)))

        signIn(accounts, 2, TwitterAuthClient.DEFAULT_REQUEST_CODE, Activity.RESULT_OK, twitter("tw-connect"))
        TestSupport.waitUntil("the Twitter row to turn connected") { state(accounts, 2) == "Connected" }
        assertEquals("tw-connect", TestSupport.server.store().userByEmail(email)!!.identities["TWITTER"])
        assertEquals(true, flag(accounts, "twitter_connected"))
        assertEquals(View.INVISIBLE, row(accounts, 2).findViewById<View>(R.id.accountActionButton).visibility)
    }

    @Test
    fun aTwitterOfAnotherUserAndACancelledFacebookStayNotConnected() {
        val store = TestSupport.server.store()
        // Links the token to a different account first, so the same token coming from this user
        // must be refused.
        store.link(store.createUser("taken-owner@torrarel.test", "secret-pass"), "TWITTER", "tw-taken")
        val email = "connect-taken@torrarel.test"
        val accounts = open(email)

        signIn(accounts, 2, TwitterAuthClient.DEFAULT_REQUEST_CODE, Activity.RESULT_OK, twitter("tw-taken"))
        TestSupport.waitUntil("the cannot-link dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog text must equal the message TorrarelException builds for TWITTER_CANNOT_LINK,
        // so the screen and the test share one source for it.
        assertEquals(TorrarelException.newInstance(TorrarelExceptionReason.TWITTER_CANNOT_LINK, accounts).message,
                shadowOf(dialog).message.toString())
        assertNull(store.userByEmail(email)!!.identities["TWITTER"])
        assertEquals("Not connected", state(accounts, 2))
        assertFalse(flag(accounts, "twitter_connected"))

        // a cancelled Facebook sign-in: no dialog, the loading overlay goes away
        signIn(accounts, 1, LoginManager.REQUEST_CODE, Activity.RESULT_CANCELED, null)
        TestSupport.waitUntil("the loading overlay to hide") { accounts.findViewById<View>(R.id.loading).visibility == View.INVISIBLE }
        // The latest dialog is still the same cannot-link instance, which proves the cancel opened
        // no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals("Not connected", state(accounts, 1))
    }
}
