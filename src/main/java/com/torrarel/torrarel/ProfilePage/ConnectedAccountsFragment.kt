/*
 * Lists connected social accounts (a section header row plus Facebook and Twitter rows) under a
 * header with an animated points circle, and starts a login when a row that is not yet connected
 * is tapped. onCreateView builds one list entry per enum value, in enum order, so a row's position
 * equals its enum ordinal, and onClick and the login callbacks depend on that to map positions and
 * entries back to items. Connection state comes from boolean flags in a private shared preferences
 * file. After a successful login, the row is rebuilt from that file and the adapter is notified. A
 * full-screen loading overlay covers each login, and login results that arrive through
 * onActivityResult are routed to the authentication manager by request code.
 */
package com.torrarel.torrarel.ProfilePage

import android.animation.ValueAnimator
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.torrarel.torrarel.Adapters.ConnectedAccountRecyclerAdapter
import com.torrarel.torrarel.Dialogs.DismissableDialogFragment
import com.torrarel.torrarel.Exceptions.TorrarelException
import com.torrarel.torrarel.Exceptions.TorrarelExceptionReason
import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener
import com.torrarel.torrarel.Objects.ConnectedAccount
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.StyleKit.TorrarelView.ProgressCircle
import com.torrarel.torrarel.Utility.DividerItemDecoration
import com.torrarel.torrarel.Utility.TorrarelAuthenticationManager

/**
 * Passes itself to its own adapter as the click listener, so row taps come back through onClick
 * with the adapter position.
 */
class ConnectedAccountsFragment : Fragment(), RecyclerViewClickListener {

    /**
     * Index i holds the entry for the enum value with ordinal i. The login callbacks replace
     * entries in place, so the order must never change.
     */
    lateinit private var connectedAccountList: ArrayList<ConnectedAccount>
    lateinit private var connectedAccountLayoutManager: LinearLayoutManager
    /**
     * Holds the same list instance as connectedAccountList, so any change to the list must be
     * followed by a notify call on this adapter.
     */
    lateinit internal var connectedAccountAdapter: ConnectedAccountRecyclerAdapter
    /**
     * Set in onCreateView. Every other method finds its views through it, so calling any of them
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit internal var rootView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_connected_accounts, container, false)

        // The stub's layoutResource has to be set before inflate(), which swaps the stub for the
        // inflated layout.
        rootView.findViewById<ViewStub>(R.id.navigationBar).layoutResource = R.layout.navigation_bar
        rootView.findViewById<ViewStub>(R.id.navigationBar).inflate()

        rootView.findViewById<ViewStub>(R.id.fullScreenLoad).layoutResource = R.layout.loading_content
        rootView.findViewById<ViewStub>(R.id.fullScreenLoad).inflate()

        // config nav bar
        rootView.findViewById<ImageView>(R.id.backButtonArrow).setColorFilter(PorterDuffColorFilter(TorrarelStyleKit.torrarelTintColor, PorterDuff.Mode.SRC_IN))
        rootView.findViewById<TextView>(R.id.backButtonText).setTextColor(TorrarelStyleKit.torrarelTintColor)
        rootView.findViewById<RelativeLayout>(R.id.backButton).setOnClickListener {
            // The back button finishes the whole hosting activity rather than popping this
            // fragment.
            activity.finish()
        }

        rootView.findViewById<ViewStub>(R.id.connectedAccountsHeader).layoutResource = R.layout.profile_settings_info_header
        rootView.findViewById<ViewStub>(R.id.connectedAccountsHeader).inflate()

        // config recycler view
        connectedAccountLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        connectedAccountList = ArrayList()

        // add all sections to collection (configuration changes based on user choices)
        for (item in ConnectedAccountsFragmentRecyclerViewItem.values()) {
            connectedAccountList.add(connectedAccountItem(item))
        }

        connectedAccountAdapter = ConnectedAccountRecyclerAdapter(connectedAccountList, this)

        rootView.findViewById<RecyclerView>(R.id.connectedAccountsSections).layoutManager = connectedAccountLayoutManager
        rootView.findViewById<RecyclerView>(R.id.connectedAccountsSections).addItemDecoration(DividerItemDecoration(activity))
        rootView.findViewById<RecyclerView>(R.id.connectedAccountsSections).adapter = connectedAccountAdapter


        // config header views
        rootView.findViewById<TextView>(R.id.headerTitle).text = "connected\naccounts"
        rootView.findViewById<TextView>(R.id.headerTitle).setLines(2)

        // The count starts at 0 against a fixed total of 80 and then animates upward.
        rootView.findViewById<TextView>(R.id.pointCount).text = 0.toString()
        rootView.findViewById<TextView>(R.id.pointCountTotal).text = "80 points"
        rootView.findViewById<ProgressCircle>(R.id.progressCircle).setValues(0f, 0f, 80f)



        // Runs the count from 0 to 40 each time the view is created, so the shown points are fixed
        // values, not read from stored data.
        animateProgressCircle(0, 40)


        return rootView
    }

    override fun onClick(view: View, position: Int) {

        // Ignores any position past the last enum value.
        if(position >= ConnectedAccountsFragmentRecyclerViewItem.values().size) return
        val selectedItem = ConnectedAccountsFragmentRecyclerViewItem.values()[position]

        // determine what action to take
        when (selectedItem) {
            ConnectedAccountsFragmentRecyclerViewItem.TWITTER -> {
                val sharedPref = activity.getSharedPreferences(getString(R.string.ACCOUNTS_FILE_KEY), Context.MODE_PRIVATE)
                // Starts a login only when the flag is missing or false, so tapping a row that is
                // already connected does nothing.
                if (!sharedPref.contains("twitter_connected") || !sharedPref.getBoolean("twitter_connected", false)) {
                    connectTwitter()
                }
            }
            ConnectedAccountsFragmentRecyclerViewItem.FACEBOOK -> {
                val sharedPref = activity.getSharedPreferences(getString(R.string.ACCOUNTS_FILE_KEY), Context.MODE_PRIVATE)
                if (!sharedPref.contains("facebook_connected") || !sharedPref.getBoolean("facebook_connected", false)) {
                    connectFacebook()
                }
            }
            // Tapping the header row does nothing.
            ConnectedAccountsFragmentRecyclerViewItem.SOCIAL_HEADER -> {}
        }
    }

    private fun animateProgressCircle(start: Int, end: Int) {
        val pointAnimator = ValueAnimator.ofInt(start, end)
        // The animation runs for 1000 ms after a 100 ms start delay.
        pointAnimator.duration = 1000
        pointAnimator.startDelay = 100
        pointAnimator.addUpdateListener {
            rootView.findViewById<TextView>(R.id.pointCount).text = pointAnimator.animatedValue.toString()
            // curValue is measured from start, not from zero. With start 0 and end 40, a fraction
            // of 0.5 gives curValue 20, which matches the animated count of 20 shown in the text
            // only because start is 0.
            rootView.findViewById<ProgressCircle>(R.id.progressCircle).curValue = (pointAnimator.animatedFraction * (end - start)).toFloat()
            rootView.findViewById<ProgressCircle>(R.id.progressCircle).invalidate()
        }
        pointAnimator.start()
    }

    private fun connectTwitter() {
        showLoading()

        // Every outcome first hides the overlay. hideLoading posts to the UI thread on its own,
        // while the list update below is wrapped in runOnUiThread because adapter notifications
        // must run on the main thread.
        TorrarelAuthenticationManager.instance.loginWithTwitter(
                activity, true, {
            success, exception ->
            hideLoading()

            if(success) {
                activity.runOnUiThread {
                    // The entry is rebuilt from the stored flag, then rebound.
                    connectedAccountList[ConnectedAccountsFragmentRecyclerViewItem.TWITTER.ordinal] = connectedAccountItem(ConnectedAccountsFragmentRecyclerViewItem.TWITTER)
                    // Uses the ordinal as the adapter position, which relies on the list index
                    // matching the ordinal.
                    connectedAccountAdapter.notifyItemChanged(ConnectedAccountsFragmentRecyclerViewItem.TWITTER.ordinal)
                }
            }
            else if(exception != null) {
                showExceptionMessage(exception)
            }
            else {
                // A failure with no exception attached still shows a dialog, built from the
                // UNKNOWN reason.
                showExceptionMessage(TorrarelException.newInstance(TorrarelExceptionReason.UNKNOWN, activity))
            }

        })
    }

    private fun connectFacebook() {
        showLoading()

        TorrarelAuthenticationManager.instance.loginWithFacebook(
                activity, true, {
            success, exception ->
            hideLoading()

            if(success) {
                activity.runOnUiThread {
                    // The entry is rebuilt from the stored flag, then rebound.
                    connectedAccountList[ConnectedAccountsFragmentRecyclerViewItem.FACEBOOK.ordinal] = connectedAccountItem(ConnectedAccountsFragmentRecyclerViewItem.FACEBOOK)
                    connectedAccountAdapter.notifyItemChanged(ConnectedAccountsFragmentRecyclerViewItem.FACEBOOK.ordinal)
                }
            }
            else if(exception != null) {
                // If the user cancels the Facebook login, no dialog is shown; the overlay is only
                // hidden.
                if(exception.reason == TorrarelExceptionReason.FACEBOOK_USER_CANCELED) {
                    hideLoading()
                }
                else {
                    showExceptionMessage(exception)
                }
            }
            else {
                showExceptionMessage(TorrarelException.newInstance(TorrarelExceptionReason.UNKNOWN, activity))
            }

        })
    }

    /**
     * Builds the row for one enum value. The header gets only a title, while each account row gets
     * a title, a status string, its item and the connected flag. It is called both when the list
     * is first built and after a successful login, so a row always shows whatever the preferences
     * file holds at that moment.
     */
    fun connectedAccountItem(item: ConnectedAccountsFragmentRecyclerViewItem): ConnectedAccount {

        // determine what type of connected account item
        return when (item) {

        //region accounts section header
            ConnectedAccountsFragmentRecyclerViewItem.SOCIAL_HEADER -> {
                // Each branch returns straight from the function, so the value of the when
                // expression itself is never used.
                return ConnectedAccount(
                        activity.getString(R.string.profile_accounts_section_title),
                        ConnectedAccountsFragmentRecyclerViewItem.SOCIAL_HEADER)
            }
        //endregion

        //region facebook connected account
            ConnectedAccountsFragmentRecyclerViewItem.FACEBOOK -> {
                // get connection status
                val sharedPref = activity.getSharedPreferences(getString(R.string.ACCOUNTS_FILE_KEY), Context.MODE_PRIVATE)
                // Counts as connected only when the key exists and holds true. A missing key, or a
                // stored false, shows the not-connected status.
                val connected = sharedPref.contains("facebook_connected") && sharedPref.getBoolean("facebook_connected", false)

                val connectedStatus = if (connected) {
                    activity.getString(R.string.profile_accounts_connected_title)
                } else {
                    activity.getString(R.string.profile_accounts_not_connected_title)
                }

                return ConnectedAccount(
                        activity.getString(R.string.profile_accounts_facebook_cell_title),
                        connectedStatus,
                        ConnectedAccountsFragmentRecyclerViewItem.FACEBOOK,
                        connected)
            }
        //endregion

        //region twitter connected account
            ConnectedAccountsFragmentRecyclerViewItem.TWITTER -> {
                // get connection status
                val sharedPref = activity.getSharedPreferences(getString(R.string.ACCOUNTS_FILE_KEY), Context.MODE_PRIVATE)
                val connected = sharedPref.contains("twitter_connected") && sharedPref.getBoolean("twitter_connected", false)

                val connectedStatus = if (connected) {
                    activity.getString(R.string.profile_accounts_connected_title)
                } else {
                    activity.getString(R.string.profile_accounts_not_connected_title)
                }

                return ConnectedAccount(
                        activity.getString(R.string.profile_accounts_twitter_cell_title),
                        connectedStatus,
                        ConnectedAccountsFragmentRecyclerViewItem.TWITTER,
                        connected)
            }
        //endregion
        }

    }



    /**
     * Posts to the UI thread, so it is safe to call from any thread. Tapping the overlay only
     * hides it and does not cancel the login in progress; the login callback still runs later.
     */
    private fun showLoading() {
        activity.runOnUiThread {
            rootView.findViewById<LinearLayout>(R.id.loading).visibility = View.VISIBLE
            rootView.findViewById<ProgressBar>(R.id.loadingIndicator).indeterminateDrawable
                    .setColorFilter(TorrarelStyleKit.torrarelTintColor, PorterDuff.Mode.SRC_IN)

            rootView.findViewById<RelativeLayout>(R.id.loadingFullScreen).setOnClickListener {
                hideLoading()
            }
        }
    }

    internal fun hideLoading() {
        activity.runOnUiThread {
            rootView.findViewById<LinearLayout>(R.id.loading).visibility = View.INVISIBLE

            // On Android, setting a click listener (even null) makes the view clickable again, so
            // clickability is turned off afterwards to let taps reach the views underneath.
            rootView.findViewById<RelativeLayout>(R.id.loadingFullScreen).setOnClickListener(null)
            rootView.findViewById<RelativeLayout>(R.id.loadingFullScreen).isClickable = false
        }
    }

    internal fun showExceptionMessage(exception: TorrarelException) {
        val responseFragment = DismissableDialogFragment.newInstance(exception)
        // Shows the error in a dialog through the fragment's own fragmentManager, under a fixed
        // tag.
        responseFragment.show(fragmentManager, "LoginFragmentException")
    }



    /**
     * The Twitter and Facebook login flows return through activity results. This method hands each
     * result to the matching auth client by request code and ignores any other request code.
     */
    override fun onActivityResult(requestCode: Int, responseCode: Int, intent: Intent?) {

        if (requestCode == TorrarelAuthenticationManager.instance.twitterAuthClient.requestCode) {
            TorrarelAuthenticationManager.instance.twitterAuthClient.onActivityResult(requestCode, responseCode, intent)
        }
        else if (requestCode == TorrarelAuthenticationManager.instance.facebookAuthRequestCode) {
            TorrarelAuthenticationManager.instance.facebookCallbackManager.onActivityResult(requestCode, responseCode, intent)
        }

    }
}
