/*
 * Builds a settings screen as a vertical list with one ProfileSetting row per value of
 * ProfileSettingsFragmentRecyclerViewItem, in declaration order, so a value's ordinal is also its
 * list index and adapter position. Taps come back through onClick as a position, which is mapped
 * back to the enum value to choose the action. The notification and location rows show live state,
 * so after an action they are rebuilt through profileSetting and redrawn with notifyItemChanged.
 * Location runs in this order: handleRequestLocationTap, an optional explanation dialog,
 * performRequestLocation, the system prompt, then onRequestPermissionsResult, which can offer the
 * app's settings page. dataSections and the adapter are filled in onCreateView, and every later
 * handler depends on that.
 */
package com.torrarel.torrarel.ProfilePage

import android.Manifest
import android.app.Fragment
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.torrarel.torrarel.Adapters.ProfileSettingRecyclerAdapter
import com.torrarel.torrarel.Dialogs.ConfirmationDialogFragment
import com.torrarel.torrarel.TorrarelEnums.ProfileSettingType
import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener
import com.torrarel.torrarel.Objects.ProfileSetting
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.TutorialPage.TutorialActivity
import com.torrarel.torrarel.Utility.DividerItemDecoration
import com.torrarel.torrarel.Utility.TorrarelApplication
import com.torrarel.torrarel.Utility.TorrarelNotificationManager

class ProfileSettingsFragment : Fragment(), RecyclerViewClickListener {

    companion object {
        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
         * Results with any other code are ignored.
         */
        val requestLocationPermissionIdentifier = 42
    }

    private lateinit var rootView: View

    private lateinit var profileSettingLayoutManager: LinearLayoutManager
    /**
     * Assigned only in onCreateView. onClick and onRequestPermissionsResult call notifyItemChanged
     * on it, so they would throw if called before the view exists.
     */
    private lateinit var profileSettingAdapter: ProfileSettingRecyclerAdapter
    /**
     * Indexed by enum ordinal. Rows are replaced by index rather than rebuilt as a new list, so
     * positions stay the same as the enum order.
     */
    private var dataSections = arrayListOf<ProfileSetting>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_profile_settings, container, false)

        // Setup navigation bar view
        rootView.findViewById<ViewStub>(R.id.navigationBar).setLayoutResource(R.layout.navigation_bar)
        // The layout resource has to be set before inflate, because inflate reads it to replace
        // the stub with the navigation bar.
        rootView.findViewById<ViewStub>(R.id.navigationBar).inflate()

        // Back button
        rootView.findViewById<ImageView>(R.id.backButtonArrow).setColorFilter(PorterDuffColorFilter(TorrarelStyleKit.torrarelTintColor, PorterDuff.Mode.SRC_IN))
        rootView.findViewById<TextView>(R.id.backButtonText).setTextColor(TorrarelStyleKit.torrarelTintColor)
        // The back button finishes the whole host activity rather than just leaving this fragment.
        rootView.findViewById<RelativeLayout>(R.id.backButton).setOnClickListener {
            activity.finish()
        }

        profileSettingLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // Cleared first so that, if the view is created again on the same fragment instance, the
        // rows are not appended a second time.
        dataSections = arrayListOf()

        // Row i is built from values()[i]. onClick and onRequestPermissionsResult depend on this
        // when they treat an ordinal as a position.
        for(item in ProfileSettingsFragmentRecyclerViewItem.values()){
            dataSections.add(profileSetting(item))
        }

        profileSettingAdapter = ProfileSettingRecyclerAdapter(dataSections, this)

        // Set up the profile settings recycler view
        rootView.findViewById<RecyclerView>(R.id.profileSettingsSections).apply {
            layoutManager = profileSettingLayoutManager
            addItemDecoration(DividerItemDecoration(activity))
            adapter = profileSettingAdapter
        }

        return rootView
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>?,
                                            grantResults: IntArray?) {
        // Only the location request code is handled, and super is called only from inside that
        // branch.
        when (requestCode) {
            requestLocationPermissionIdentifier -> {
                /* Rebuild and notify the permissions item we interacted with to update its state
                 * If the system denied the permission, offer to open the app settings instead */
                dataSections[ProfileSettingsFragmentRecyclerViewItem.PERMISSIONS_LOCATION.ordinal] =
                        profileSetting(ProfileSettingsFragmentRecyclerViewItem.PERMISSIONS_LOCATION)
                // The row is rebuilt before the result is checked. profileSetting reads the
                // current permission state, so the row shows "enabled" or "tap to enable"
                // correctly whether the user granted or denied.
                profileSettingAdapter.notifyItemChanged(ProfileSettingsFragmentRecyclerViewItem
                        .PERMISSIONS_LOCATION.ordinal)
                // Only one permission is requested, so only the first result is checked. An empty
                // results array, as when the request is interrupted, shows no prompt.
                if (grantResults != null && (grantResults.isNotEmpty()) && (grantResults.first() == PackageManager.PERMISSION_DENIED)) {
                    displayFallbackLocationDeniedPrompt()
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onClick(view: View, position: Int) {
        // Ignores any position past the last enum value, so the values()[position] lookup below
        // stays in bounds on the high side.
        if (position >= ProfileSettingsFragmentRecyclerViewItem.values().size)
            return

        // Header rows and the version row have no action and fall through to else.
        when(ProfileSettingsFragmentRecyclerViewItem.values()[position]) {
            ProfileSettingsFragmentRecyclerViewItem.PERMISSIONS_NOTIFICATIONS -> {
                // If the application instance or its listener service is null, the safe calls skip
                // the token refresh, but the row is still rebuilt from the stored id and redrawn.
                TorrarelApplication.instance?.torrarelInstanceIDListenerService?.onTokenRefresh()
                dataSections[ProfileSettingsFragmentRecyclerViewItem.PERMISSIONS_NOTIFICATIONS.ordinal] =
                        profileSetting(ProfileSettingsFragmentRecyclerViewItem.PERMISSIONS_NOTIFICATIONS)
                profileSettingAdapter.notifyItemChanged(
                        ProfileSettingsFragmentRecyclerViewItem.PERMISSIONS_NOTIFICATIONS.ordinal)
            }
            ProfileSettingsFragmentRecyclerViewItem.PERMISSIONS_LOCATION -> {
                handleRequestLocationTap()
            }
            ProfileSettingsFragmentRecyclerViewItem.TUTORIAL_REPLAY -> {
                startActivity(Intent(activity, TutorialActivity::class.java))
            }
            ProfileSettingsFragmentRecyclerViewItem.CONNECT_FAQ -> {
                val url = Uri.parse(getString(R.string.torrarel_faq_url))
                startActivity(Intent(Intent.ACTION_VIEW, url))
            }
            ProfileSettingsFragmentRecyclerViewItem.CONNECT_SUPPORT -> {
                val url = Uri.parse(getString(R.string.torrarel_twitter_support_url))
                startActivity(Intent(Intent.ACTION_VIEW, url))
            }
            ProfileSettingsFragmentRecyclerViewItem.CONNECT_TERMS -> {
                val url = Uri.parse(getString(R.string.torrarel_terms_url))
                startActivity(Intent(Intent.ACTION_VIEW, url))
            }
            ProfileSettingsFragmentRecyclerViewItem.CONNECT_PRIVACY -> {
                val url = Uri.parse(getString(R.string.torrarel_privacy_url))
                startActivity(Intent(Intent.ACTION_VIEW, url))
            }
            ProfileSettingsFragmentRecyclerViewItem.CONNECT_RATE -> {
                // The package name is appended to a URI prefix held in resources, so the same
                // strings work for any application id.
                val uriParts = getString(R.string.torrarel_rate_uri_start) + activity.packageName
                val url = Uri.parse(uriParts)
                val reviewIntent = Intent(Intent.ACTION_VIEW, url)
                // NO_HISTORY keeps the store page off the back stack. NEW_DOCUMENT together with
                // MULTIPLE_TASK opens it in its own task.
                reviewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

                // If no app can handle the first URI, ActivityNotFoundException switches to the
                // backup URL built from the same package name.
                try {
                    startActivity(reviewIntent)
                } catch (e: ActivityNotFoundException) {
                    val backupUriParts = getString(R.string.torrarel_rate_backup_url_start) + activity.packageName
                    val backupUrl = Uri.parse(backupUriParts)
                    startActivity(Intent(Intent.ACTION_VIEW, backupUrl))
                }
            }
            else -> return
        }
    }

    fun handleRequestLocationTap() {
        // Figure out if we have permission; bail if we do
        val permissionGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        // When the permission is already granted, the tap does nothing. The row already reads
        // "enabled".
        if (permissionGranted)
            return

        // If we're able to provide more information on why we want permission, do so
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            val title = getString(R.string.location_preroll_title)
            val message = getString(R.string.location_preroll_message)
            val accept = getString(R.string.preroll_accept)
            val decline = getString(R.string.preroll_decline)

            // Only the positive button starts the request, and declining just closes the dialog.
            // The annotation has the compiler generate the lambda as a serializable class.
            ConfirmationDialogFragment.newInstance(title, message, accept, decline) @JvmSerializableLambda { _, id ->
                if (id == DialogInterface.BUTTON_POSITIVE)
                    performRequestLocation()
            }.show(fragmentManager, "LocationPreroll")
        } else {
            performRequestLocation()
        }
    }

    /**
     * The system answers through onRequestPermissionsResult with
     * requestLocationPermissionIdentifier as the request code.
     */
    fun performRequestLocation() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestLocationPermissionIdentifier)
    }



    /**
     * Shown when the system reports a denial. Once the user blocks further prompts, later requests
     * are denied without any system UI, so the settings page is the remaining way to grant the
     * permission.
     */
    fun displayFallbackLocationDeniedPrompt() {
        val title = getString(R.string.location_system_denied_alert_title)
        val message = getString(R.string.location_system_denied_alert_message)
        val start = getString(R.string.location_system_denied_alert_settings)
        val decline = getString(R.string.location_system_denied_alert_decline)

        ConfirmationDialogFragment.newInstance(title, message, start, decline) @JvmSerializableLambda { _, id ->
            if (id == DialogInterface.BUTTON_POSITIVE)
                navigateToSettings()
        }.show(fragmentManager, "LocationDenied")
    }

    fun navigateToSettings() {
        // A package-scheme URI naming this app, which the app-details settings action uses to open
        // this app's own page.
        val uri = Uri.fromParts("package", activity.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        // Starts the settings screen in a separate task from this app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Maps each enum value to its row. The when has no else branch, so adding an enum value will
     * not compile until it gets a row here. onClick, in contrast, silently ignores new values
     * through its else branch.
     */
    fun profileSetting(item: ProfileSettingsFragmentRecyclerViewItem): ProfileSetting {
        return when (item) {
            ProfileSettingsFragmentRecyclerViewItem.PERMISSIONS_HEADER -> {
                ProfileSetting(getString(R.string.profile_settings_section_permissions),
                        ProfileSettingType.HEADER)
            }
            ProfileSettingsFragmentRecyclerViewItem.PERMISSIONS_NOTIFICATIONS -> {
                var title: String

                val deviceToken = TorrarelNotificationManager.instance.getDeviceId(activity)
                // A null, empty or whitespace-only id counts as not enabled and shows the "tap to
                // enable" status.
                title = if (deviceToken.isNullOrBlank())
                    getString(R.string.profile_settings_status_tap_to_enable)
                else
                    getString(R.string.profile_settings_status_enabled)

                ProfileSetting(getString(R.string.profile_settings_permissions_notifications), title, ProfileSettingType.DETAIL_TEXT)
            }
            ProfileSettingsFragmentRecyclerViewItem.PERMISSIONS_LOCATION -> {
                // The permission is checked at call time, so rebuilding this row always reflects
                // the current grant state.
                val locationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)

                val title = if (locationPermission != PackageManager.PERMISSION_GRANTED)
                    getString(R.string.profile_settings_status_tap_to_enable)
                else
                    getString(R.string.profile_settings_status_enabled)

                ProfileSetting(getString(R.string.profile_settings_permissions_location), title, ProfileSettingType.DETAIL_TEXT)
            }
            ProfileSettingsFragmentRecyclerViewItem.TUTORIAL_HEADER -> {
                ProfileSetting(getString(R.string.profile_settings_section_tutorial), ProfileSettingType.HEADER)
            }
            ProfileSettingsFragmentRecyclerViewItem.TUTORIAL_REPLAY -> {
                ProfileSetting(getString(R.string.profile_settings_tutorial_replay), ProfileSettingType.TEXT_CARET)
            }
            ProfileSettingsFragmentRecyclerViewItem.CONNECT_HEADER -> {
                ProfileSetting(getString(R.string.profile_settings_section_connect), ProfileSettingType.HEADER)
            }
            ProfileSettingsFragmentRecyclerViewItem.CONNECT_FAQ -> {
                ProfileSetting(getString(R.string.profile_settings_faq), ProfileSettingType.TEXT_CARET)
            }
            ProfileSettingsFragmentRecyclerViewItem.CONNECT_SUPPORT -> {
                ProfileSetting(getString(R.string.profile_settings_support), ProfileSettingType.TEXT_CARET)
            }
            ProfileSettingsFragmentRecyclerViewItem.CONNECT_TERMS -> {
                ProfileSetting(getString(R.string.profile_settings_terms), ProfileSettingType.TEXT_CARET)
            }
            ProfileSettingsFragmentRecyclerViewItem.CONNECT_PRIVACY -> {
                ProfileSetting(getString(R.string.profile_settings_privacy), ProfileSettingType.TEXT_CARET)
            }
            ProfileSettingsFragmentRecyclerViewItem.CONNECT_RATE -> {
                ProfileSetting(getString(R.string.profile_settings_review), ProfileSettingType.TEXT_CARET)
            }
            ProfileSettingsFragmentRecyclerViewItem.CONNECT_VERSION -> {
                // The version text is a literal string rather than a value read from package info,
                // so it has to be changed here when the build changes.
                ProfileSetting(getString(R.string.profile_settings_version_title), "v1.1.2 (2111203)", ProfileSettingType.DETAIL_TEXT)
            }
        }
    }

}
