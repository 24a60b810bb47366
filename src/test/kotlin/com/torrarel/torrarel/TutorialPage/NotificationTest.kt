/*
 * Tests the notification opt-in screen and the instance-ID service against the stub server's store
 * and the app's SharedPreferences. A deviceId appearing in or leaving the user-data preferences is
 * the signal each flow has finished, so every test waits on it before checking. Allowing should
 * register the device with the Firebase token and create one channel per TorrarelNotificationType.
 * Declining should remove the device, and the next screen is chosen by the twitter_connected flag.
 */
package com.torrarel.torrarel.TutorialPage

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.firebase.iid.FirebaseInstanceId
import com.torrarel.torrarel.LandingPage.LandingPageActivity
import com.torrarel.torrarel.R
import com.torrarel.torrarel.TestSupport
import com.torrarel.torrarel.Utility.TorrarelInstanceIDListenerService
import com.torrarel.torrarel.Utility.TorrarelNotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification opt-in: allowing subscribes the device and makes the channels; declining unsubscribes. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Null until a subscription stores the device id, and null again once declining clears it.
     */
    private fun deviceId() = app.getSharedPreferences(app.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE).getString("deviceId", null)

    /**
     * Launches a new NotificationActivity on each call, so every tap starts from a fresh screen.
     */
    private fun tap(id: Int): Activity {
        val activity = TestSupport.launch(Intent(app, NotificationActivity::class.java))
        activity.findViewById<View>(id).performClick()
        return activity
    }

    @Test
    fun allowSubscribesTheDeviceAndCreatesTheChannels() {
        val email = "notify-allow@torrarel.test"
        TestSupport.signIn(email)
        val activity = tap(R.id.allowNotifications)
        TestSupport.waitUntil("the device id") { deviceId() != null }

        // single() also asserts that exactly one device was registered.
        val device = TestSupport.server.store().userByEmail(email)!!.devices.single()
        assertEquals(FirebaseInstanceId.getInstance().token, device["token"])
        assertEquals(device["id"], deviceId())
        val channels = shadowOf(app.getSystemService(NotificationManager::class.java)).notificationChannels
                .map { it as NotificationChannel }.associateBy { it.id }
        // Channel ids are the enum names in lower case, e.g. "points_earned".
        assertEquals(TorrarelNotificationType.values().map { it.name.lowercase() }.toSet(), channels.keys)
        // Looks up a string resource by a built name, e.g. notification_title_other for the
        // channel "other".
        fun string(name: String) = app.getString(app.resources.getIdentifier(name, "string", app.packageName))
        for (c in channels.values) {
            assertEquals(string("notification_title_${c.id}"), c.name)
            assertEquals(string("notification_description_${c.id}"), c.description)
        }
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channels.getValue("campaign_participation").importance)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channels.getValue("points_earned").importance)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channels.getValue("other").importance)

        assertEquals(TwitterSetupActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theServiceTheSystemStartsSubscribesARefreshedToken() {
        val email = "notify-service@torrarel.test"
        TestSupport.signIn(email)
        // Calls onTokenRefresh directly on a created service, in the same way the system would.
        Robolectric.buildService(TorrarelInstanceIDListenerService::class.java).create().get().onTokenRefresh()
        TestSupport.waitUntil("the device id") { deviceId() != null }
        assertEquals(FirebaseInstanceId.getInstance().token, TestSupport.server.store().userByEmail(email)!!.devices.single()["token"])
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).notificationChannels.isNotEmpty())
    }

    @Test
    fun declineUnsubscribesTheStoredDeviceAndSkipsAConnectedTwitter() {
        val email = "notify-decline@torrarel.test"
        TestSupport.signIn(email)
        tap(R.id.allowNotifications)
        TestSupport.waitUntil("the device id") { deviceId() != null }
        // Set after allowing and before declining, so the decline sees a connected Twitter account
        // and skips its setup.
        app.getSharedPreferences(app.getString(R.string.ACCOUNTS_FILE_KEY), Context.MODE_PRIVATE).edit().putBoolean("twitter_connected", true).commit()
        TestSupport.nextStarted()

        val activity = tap(R.id.noNotificationsText)
        TestSupport.waitUntil("the device id to clear") { deviceId() == null }
        val store = TestSupport.server.store()
        // The store is read under its lock because the app's calls may still be writing to it.
        assertTrue(synchronized(store) { store.userByEmail(email)!!.devices.isEmpty() })
        assertEquals(LandingPageActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
