/*
 * Tests ProfileActivity against the stub server: totals, level progress, the rows that open other
 * profile screens, recreation and logout. openProfile empties the Levels cache before launching,
 * so a filled cache afterwards shows that the profile's answer loaded the levels. Tests seed the
 * signed-in user's trophies and participations, or the server's level constants, under the store's
 * lock before opening the screen. Logout is checked end to end: the prompt, a cancel, then a
 * confirm, after which login starts in a new task and the stored JWT, device id, account flags and
 * levels are cleared.
 */
package com.torrarel.torrarel.ProfilePage

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.torrarel.torrarel.LoginPage.LoginActivity
import com.torrarel.torrarel.Objects.Levels
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelView.LevelProgressBar
import com.torrarel.torrarel.TestSupport
import com.torrarel.torrarel.Utility.TorrarelApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile (ProfileActivity): the server's totals, the level progress, its rows and logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private fun openProfile(): Activity {
        Levels.clearAll()
        val activity = TestSupport.launch(Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java))
        TestSupport.awaitAnswers("the profile's answer")
        assertTrue(Levels.LEVELS.isNotEmpty())
        return activity
    }

    /**
     * Rows are addressed by the ordinal of ProfileFragmentRecyclerViewItem, scrolled to and
     * awaited before the click.
     */
    private fun clickRow(activity: Activity, row: ProfileFragmentRecyclerViewItem) {
        val list = activity.findViewById<RecyclerView>(R.id.accountSettingsList)
        list.scrollToPosition(row.ordinal)
        TestSupport.waitUntil("the rows") { list.findViewHolderForAdapterPosition(row.ordinal) != null }
        list.findViewHolderForAdapterPosition(row.ordinal)!!.itemView.performClick()
    }

    @Test
    fun profileShowsTotalsLevelProgressAndOpensItsRows() {
        val email = "profile-totals@torrarel.test"
        TestSupport.signIn(email)
        val store = TestSupport.server.store()
        synchronized(store) {
            // One participated card gives the campaign total of 1, and three trophies give the
            // trophy total of 3.
            store.userByEmail(email).apply { name = "Pat Profile"; trophies.addAll(listOf("trophy-1", "trophy-3", "trophy-6")); participated.add("card-3") }
        }
        val activity = openProfile()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("Pat Profile", text(R.id.profileName))
        assertEquals(listOf("1", "campaign", "165", "points", "3", "trophies"),
                listOf(text(R.id.campaignTotal), text(R.id.campaignText), text(R.id.pointTotal), text(R.id.pointText), text(R.id.trophyTotal), text(R.id.trophyText)))
        // 3 trophies reach "Regular" (hot dog, 3); "Champion" (trophy, 5) is next: 3 of 5
        assertEquals("2 trophies to go until \uD83C\uDFC6", text(R.id.levelStatusText))
        val bar = activity.findViewById<LevelProgressBar>(R.id.levelProgressBar)
        assertEquals("\uD83C\uDF2D" to "\uD83C\uDFC6", bar.leftLevel to bar.rightLevel)
        // The bar animates towards 3 / 5 = 0.6, so the test waits for that final value instead of
        // reading it at once.
        TestSupport.waitUntil("the bar's animation") { bar.percentComplete == 0.6f }

        val opened = mapOf(ProfileFragmentRecyclerViewItem.PROFILE to EditProfileActivity::class.java,
                ProfileFragmentRecyclerViewItem.ACCOUNTS to ConnectedAccountsActivity::class.java,
                ProfileFragmentRecyclerViewItem.ADDRESSES to SavedAddressesActivity::class.java,
                ProfileFragmentRecyclerViewItem.SETTINGS to ProfileSettingsActivity::class.java)
        // Each row must start its matching screen; the map's order only sets the order of the
        // clicks.
        for ((row, type) in opened) {
            clickRow(activity, row)
            assertEquals(type.name, TestSupport.nextStarted()?.component?.className)
        }
        // The secondary button finishes the profile.
        activity.findViewById<TextView>(R.id.secondaryButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun everyLevelReachedShowsNoTrophiesToGo() {
        val email = "profile-top-level@torrarel.test"
        TestSupport.signIn(email)
        val store = TestSupport.server.store()
        // The level list is the server's shared constants, so removing from it changes every later
        // answer until it is restored.
        @Suppress("UNCHECKED_CAST") val levels = store.constants["levels"] as MutableList<Any>
        val legend = synchronized(store) {
            store.userByEmail(email).trophies.addAll((1..6).map { "trophy-$it" })
            // removeAt returns the removed last level, which is kept to put back afterwards.
            levels.removeAt(levels.size - 1)
        }
        try {
            val activity = openProfile()
            // 6 trophies pass "Champion" (5), the last level left
            assertEquals("0 trophies to go until \uD83C\uDF81", activity.findViewById<TextView>(R.id.levelStatusText).text.toString())
        } finally {
            // The level is restored in finally, so a failed assertion still leaves the constant
            // levels whole for other tests.
            synchronized(store) { levels.add(legend) }
        }
    }

    @Test
    fun recreatedProfileScreensKeepOneFragment() {
        TestSupport.signIn("profile-recreate@torrarel.test")
        for (type in listOf(ProfileActivity::class.java, EditProfileActivity::class.java, ProfileSettingsActivity::class.java,
                SavedAddressesActivity::class.java, ConnectedAccountsActivity::class.java, EditAddressActivity::class.java)) {
            // The same extra goes to every screen, so EditAddressActivity gets its newAddress flag
            // as well.
            val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("newAddress", true)
            val controller = Robolectric.buildActivity(type, intent).setup()
            TestSupport.awaitAnswers("${type.simpleName}'s answers")
            // Recreating must still leave a single fragment, not one more for each creation.
            controller.recreate()
            TestSupport.awaitAnswers("${type.simpleName}'s answers after recreating")
            // one fragment in the screen's container (support's lifecycle fragment has no view)
            assertEquals(type.simpleName, 1, controller.get().fragmentManager.fragments.count { it.id != 0 })
        }
    }

    @Test
    fun logoutClearsTheStoredStateUnsubscribesAndReachesLogin() {
        val email = "profile-logout@torrarel.test"
        TestSupport.signIn(email)
        val app = RuntimeEnvironment.getApplication()
        val userData = app.getSharedPreferences(app.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE)
        val accounts = app.getSharedPreferences(app.getString(R.string.ACCOUNTS_FILE_KEY), Context.MODE_PRIVATE)
        // Set to true so that logout can be seen to clear it.
        accounts.edit().putBoolean("twitter_connected", true).apply()
        // Runs the token refresh path, after which the test expects the device to be subscribed
        // and its id stored.
        TorrarelApplication.instance.torrarelInstanceIDListenerService.onTokenRefresh()
        TestSupport.waitUntil("the device subscription") { userData.getString("deviceId", null) != null }
        val user = TestSupport.server.store().userByEmail(email)
        assertEquals(1, user.devices.size)

        val activity = openProfile()
        clickRow(activity, ProfileFragmentRecyclerViewItem.LOGOUT)
        TestSupport.waitUntil("the logout prompt") { TestSupport.shownDialog() != null }
        assertEquals(app.getString(R.string.logout_alert_title), TestSupport.shownDialog()?.first)
        // The negative button cancels: no dialog remains, the screen stays open and the JWT is
        // kept.
        TestSupport.pressDialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertNull(TestSupport.shownDialog())
        assertFalse(activity.isFinishing)
        assertFalse(userData.getString("jwt", "").isNullOrBlank())

        clickRow(activity, ProfileFragmentRecyclerViewItem.LOGOUT)
        TestSupport.waitUntil("the logout prompt") { TestSupport.shownDialog() != null }
        TestSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        val login = TestSupport.awaitStarted(LoginActivity::class.java)
        // CLEAR_TASK combined with NEW_TASK makes the login screen start on a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, login.flags)
        assertTrue(activity.isFinishing)
        TestSupport.waitUntil("the device unsubscribed") { synchronized(TestSupport.server.store()) { user.devices.isEmpty() } }
        TestSupport.waitUntil("the device id cleared") { userData.getString("deviceId", "").isNullOrEmpty() }
        assertEquals("", userData.getString("jwt", null))
        // The default here is true, so reading false means the flag was written as false, not
        // merely left absent.
        assertFalse(accounts.getBoolean("twitter_connected", true))
        // An empty Levels cache shows that logout cleared it.
        assertTrue(Levels.LEVELS.isEmpty())
    }
}
