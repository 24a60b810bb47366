/*
 * Lets the user retry login after verifying an email address. The hosting activity sets email and
 * password before the view is created. onCreateView inflates the loading overlay and fills the
 * description with the email or a placeholder. checkAgain logs in with those credentials, shows
 * the overlay while the call runs, then opens the tutorial on success or shows a dismissable
 * dialog on failure.
 */
package com.torrarel.torrarel.LoginPage

import android.app.Fragment
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torrarel.torrarel.Dialogs.DismissableDialogFragment
import com.torrarel.torrarel.Exceptions.TorrarelException
import com.torrarel.torrarel.Exceptions.TorrarelExceptionReason
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.StyleKit.TorrarelView.TorrarelButton
import com.torrarel.torrarel.TutorialPage.TutorialActivity
import com.torrarel.torrarel.Utility.TorrarelAuthenticationManager

class EmailVerificationFragment : Fragment() {
    /**
     * Read by onCreateView and by checkAgain, so it must be set before the fragment's view is
     * created.
     */
    var email: String? = null
    var password: String? = null

    private lateinit var rootView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_email_verification, container, false)

        // The stub must get its layout before inflate, and a stub can be inflated only once.
        rootView.findViewById<ViewStub>(R.id.fullScreenLoad).setLayoutResource(R.layout.loading_content)
        rootView.findViewById<ViewStub>(R.id.fullScreenLoad).inflate()

        rootView.findViewById<TorrarelButton>(R.id.checkAgain).setOnClickListener {
            checkAgain()
        }

        rootView.findViewById<TextView>(R.id.cancelText).setOnClickListener {
            cancelVerification()
        }

        // Blank counts as missing here, so an empty or whitespace-only email gets the placeholder
        // text.
        if(email.isNullOrBlank().not()) {
            rootView.findViewById<TextView>(R.id.emailVerificationDescription).text = getString(R.string.verify_email_subtitle, email)
        } else {
            rootView.findViewById<TextView>(R.id.emailVerificationDescription).text = getString(R.string.verify_email_subtitle_placeholder)
        }

        return rootView
    }

    fun checkAgain() {
        if (email != null) {
            if (password != null) {
                showLoading()

                val manager = TorrarelAuthenticationManager.instance
                manager.loginWithEmail(email!!, password!!, false, activity) { wasAuthenticated, exception ->
                    hideLoading()
                    // hideLoading runs first in every outcome, so the overlay is cleared before
                    // navigating or showing a dialog.
                    if (wasAuthenticated) {
                        moveToTutorial()
                    } else if (exception != null) {
                        showExceptionMessage(exception)
                    } else {
                        showExceptionMessage(TorrarelException.newInstance(TorrarelExceptionReason.UNKNOWN, activity))
                    }

                }
            } else {
                // A missing credential cannot be retried, so the screen is left through the
                // activity's Back handling.
                cancelVerification()
            }
        } else {
            cancelVerification()
        }
    }

    private fun cancelVerification() {
        activity.onBackPressed()
    }

    private fun moveToTutorial() {
        val intent = Intent(activity, TutorialActivity::class.java)
        // Clearing the task leaves the tutorial as the only activity, so Back from it cannot
        // return to the login screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        activity.finish()
    }

    private fun showLoading() {
        activity.runOnUiThread {
            rootView.findViewById<LinearLayout>(R.id.loading).visibility = View.VISIBLE
            rootView.findViewById<ProgressBar>(R.id.loadingIndicator).indeterminateDrawable.setColorFilter(TorrarelStyleKit.torrarelTintColor, PorterDuff.Mode.SRC_IN)
            // Tapping the overlay hides it, so the user can dismiss the spinner while the login
            // call is still running.
            rootView.findViewById<RelativeLayout>(R.id.loadingFullScreen).setOnClickListener { hideLoading() }
        }
    }

    private fun hideLoading() {
        activity.runOnUiThread {
            rootView.findViewById<LinearLayout>(R.id.loading).visibility = View.INVISIBLE
            rootView.findViewById<RelativeLayout>(R.id.loadingFullScreen).setOnClickListener(null)
            // setOnClickListener makes a view clickable even with a null listener, so clickable is
            // reset to let taps pass through the hidden overlay.
            rootView.findViewById<RelativeLayout>(R.id.loadingFullScreen).isClickable = false
        }
    }

    /**
     * Also called by the hosting activity to report failures when verifying the email.
     */
    fun showExceptionMessage(exception: TorrarelException) {
        DismissableDialogFragment
                .newInstance(exception)
                .show(fragmentManager, "EmailVerificationFragmentException")
    }
}
