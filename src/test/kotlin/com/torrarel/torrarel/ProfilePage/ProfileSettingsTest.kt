/*
 * Tests ProfileSettingsActivity's rows under Robolectric: notification subscription, the location
 * permission flow, and the FAQ, tutorial and rate links. Rows are found by the ordinal of their
 * ProfileSettingsFragmentRecyclerViewItem, so the enum's order must match the list's order. The
 * notification test ties the device id kept in the user-data preferences to the single device the
 * stub server stores. The location test feeds permission results back as the activity result of
 * the permission request, and the link tests read the next intent the app started.
 */
package com.torrarel.torrarel.ProfilePage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.torrarel.torrarel.R
import com.torrarel.torrarel.TestSupport
import com.torrarel.torrarel.TutorialPage.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Profile settings (ProfileSettingsActivity): the notification and location rows and the links. */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openSettings(): Activity = TestSupport.launch(Intent(app, ProfileSettingsActivity::class.java))

    /**
     * Scrolls to the row first, since an off-screen position has no view holder until it is bound.
     */
    private fun row(activity: Activity, item: ProfileSettingsFragmentRecyclerViewItem) = activity.findViewById<RecyclerView>(R.id.profileSettingsSections).let { list ->
        list.scrollToPosition(item.ordinal)
        TestSupport.waitUntil("row $item") { list.findViewHolderForAdapterPosition(item.ordinal) != null }
        list.findViewHolderForAdapterPosition(item.ordinal)!!.itemView
    }

    private fun status(activity: Activity, item: ProfileSettingsFragmentRecyclerViewItem) =
            row(activity, item).findViewById<TextView>(R.id.profileSettingsExtraText).text.toString()

    @Test
    fun notificationRowShowsTheStoredDeviceAndATapSubscribesIt() {
        val email = "settings-notify@torrarel.test"
        TestSupport.signIn(email)
        val item = ProfileSettingsFragmentRecyclerViewItem.PERMISSIONS_NOTIFICATIONS
        val settings = openSettings()
        // Before any subscription the row invites a tap.
        assertEquals(app.getString(R.string.profile_settings_status_tap_to_enable), status(settings, item))

        row(settings, item).performClick()
        val userData = app.getSharedPreferences(app.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE)
        val user = TestSupport.server.store().userByEmail(email)
        // Subscribing is asynchronous; the stored id appears only once the server has answered.
        TestSupport.waitUntil("the device id") { userData.getString("deviceId", null) != null }
        // single() also asserts that the server holds exactly one device for this user.
        assertEquals(synchronized(TestSupport.server.store()) { user.devices.single()["id"] }, userData.getString("deviceId", null))
        // A freshly opened screen reads the stored id and shows the row as enabled.
        assertEquals(app.getString(R.string.profile_settings_status_enabled), status(openSettings(), item))

        // a tap once the id is stored shows it on the screen that was open
        row(settings, item).performClick()
        assertEquals(app.getString(R.string.profile_settings_status_enabled), status(settings, item))
        TestSupport.awaitAnswers("the repeated subscription")
    }

    @Test
    fun locationPermissionResultDeniedOffersTheAppSettingsGrantedShowsEnabled() {
        val item = ProfileSettingsFragmentRecyclerViewItem.PERMISSIONS_LOCATION
        val settings = openSettings()
        // Answers the permission request the last tap started, through the intent extras that
        // carry the permission names and grant results, with one result for fine location.
        fun answer(result: Int) {
            val request = shadowOf(settings).nextStartedActivityForResult.intent
            shadowOf(settings).receiveResult(request, Activity.RESULT_OK, Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
            TestSupport.waitUntil("the result") { true }
        }
        row(settings, item).performClick()
        answer(PackageManager.PERMISSION_DENIED)
        // When access is denied and no rationale is due, the app offers to open its system
        // settings.
        assertEquals(app.getString(R.string.location_system_denied_alert_title), TestSupport.shownDialog()?.first)
        TestSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        val toSettings = TestSupport.nextStarted()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, toSettings.action)
        // The settings intent targets this app through a package: URI.
        assertEquals(Uri.fromParts("package", app.packageName, null), toSettings.data)

        // a rationale is due: the pre-roll comes first, its "accept" asks the system
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        row(settings, item).performClick()
        TestSupport.waitUntil("the pre-roll") { TestSupport.shownDialog() != null }
        assertEquals(app.getString(R.string.location_preroll_title), TestSupport.shownDialog()?.first)
        TestSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The permission is granted on the shadow application before the result arrives, so a
        // later permission check agrees with the granted result.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        answer(PackageManager.PERMISSION_GRANTED)
        // After a grant no dialog remains shown and the row reads as enabled.
        assertNull(TestSupport.shownDialog())
        assertEquals(app.getString(R.string.profile_settings_status_enabled), status(settings, item))
    }

    @Test
    fun tutorialAndLinksOpenAndRateFallsBackToTheWeb() {
        val settings = openSettings()
        row(settings, ProfileSettingsFragmentRecyclerViewItem.CONNECT_FAQ).performClick()
        val faq = TestSupport.nextStarted()!!
        // The FAQ opens as a VIEW intent on the FAQ URL.
        assertEquals(Intent.ACTION_VIEW to app.getString(R.string.torrarel_faq_url), faq.action to faq.dataString)
        row(settings, ProfileSettingsFragmentRecyclerViewItem.TUTORIAL_REPLAY).performClick()
        assertEquals(TutorialActivity::class.java.name, TestSupport.nextStarted()?.component?.className)

        // no store app answers market://, a browser answers the web address
        val web = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.torrarel_rate_backup_url_start) + app.packageName))
        // Only the web address is made resolvable, and it resolves to a placeholder browser
        // activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser"; applicationInfo = app.applicationInfo }
        })
        // With checkActivities on, starting an intent that no activity resolves fails, so the
        // store link cannot open and the app must fall back to the web address.
        shadowOf(app).checkActivities(true)
        row(settings, ProfileSettingsFragmentRecyclerViewItem.CONNECT_RATE).performClick()
        assertEquals(web.dataString, TestSupport.nextStarted()?.dataString)
    }
}
