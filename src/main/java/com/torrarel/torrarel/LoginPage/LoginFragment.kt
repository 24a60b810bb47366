package com.torrarel.torrarel.LoginPage

import android.app.Fragment
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import com.torrarel.torrarel.Dialogs.DismissableDialogFragment
import com.torrarel.torrarel.Exceptions.TorrarelException
import com.torrarel.torrarel.Exceptions.TorrarelExceptionReason
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.StyleKit.TorrarelView.EmailView
import com.torrarel.torrarel.StyleKit.TorrarelView.FacebookView
import com.torrarel.torrarel.StyleKit.TorrarelView.TorrarelButton
import com.torrarel.torrarel.StyleKit.TorrarelView.TwitterView
import com.torrarel.torrarel.TutorialPage.TutorialActivity
import com.torrarel.torrarel.Utility.TorrarelAuthenticationManager
import com.torrarel.torrarel.Utility.WebViewActivity

/**
 * Allows a user to login via email, Twitter, or Facebook
 */
class LoginFragment: Fragment() {

    // State of email entry being visible
    private var emailEntryState = false
    /**
     * Set in onCreateView. onResume, the click handlers and the login callbacks all read it, so
     * none of them may run before the view is created.
     */
    internal lateinit var rootView: View
    /**
     * Set to true when the loading overlay is tapped, and reset to false on every resume.
     */
    internal var cancelLoad = false

    // create initial view for fragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // inflate the resource view
        rootView = inflater.inflate(R.layout.fragment_login, container, false)

        // The layout resource has to be set before inflate. inflate swaps the stub out of the
        // hierarchy, so each stub can be inflated only once per created view.
        val stubLoad = rootView.findViewById<ViewStub>(R.id.fullScreenLoad)
        stubLoad.layoutResource = R.layout.loading_content
        rootView.findViewById<ViewStub>(R.id.fullScreenLoad).inflate()

        // The error overlay is set up the same way as the loading overlay, each in its own stub.
        val stubError = rootView.findViewById<ViewStub>(R.id.fullScreenError)
        stubError.layoutResource = R.layout.error_loading_content
        rootView.findViewById<ViewStub>(R.id.fullScreenError).inflate()

        // set root view color
        rootView.setBackgroundColor(TorrarelStyleKit.torrarelBlackColor)

        // resource video path
        val videoPath = "android.resource://${activity.packageName}/${R.raw.background_video}"

        // Set audio focus request to 0 disabling audio
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // disable audio for video view
            rootView.findViewById<VideoView>(R.id.backgroundVideo).setAudioFocusRequest(0)
        }

        // set video path
        rootView.findViewById<VideoView>(R.id.backgroundVideo).setVideoPath(videoPath)

        // resize video and loop
        rootView.findViewById<VideoView>(R.id.backgroundVideo).setOnPreparedListener {

            // start and loop video
            view!!.findViewById<VideoView>(R.id.backgroundVideo).start()
            // it is the MediaPlayer given to the listener. Looping is set on the player, not on
            // the VideoView.
            it.isLooping = true

            // resize video
            resizeVideo()
        }

        // add error listener
        rootView.findViewById<VideoView>(R.id.backgroundVideo).setOnErrorListener { _, _, _ ->

            // hide video
            rootView.findViewById<VideoView>(R.id.backgroundVideo).alpha = 0.0f

            // make background image visible
            rootView.findViewById<ImageView>(R.id.backgroundImage).visibility = View.VISIBLE

            // return true
            true
        }


        // set twitter button to filled as a default
        rootView.findViewById<TwitterView>(R.id.twitterLogin).filled = true
        // The starting state matches what twitterClick sets: only Twitter filled, and the login
        // button labelled for Twitter.
        rootView.findViewById<FacebookView>(R.id.facebookLogin).filled = false
        rootView.findViewById<EmailView>(R.id.emailLogin).filled = false
        rootView.findViewById<TextView>(R.id.loginButtonText).text = getString(R.string.landing_login_twitter_button)

        // hook up buttons
        rootView.findViewById<TwitterView>(R.id.twitterLogin).setOnClickListener { this.twitterClick() }
        // Each login button only changes which method is selected. The login itself starts from
        // the general login button.
        rootView.findViewById<FacebookView>(R.id.facebookLogin).setOnClickListener { this.facebookClick() }
        rootView.findViewById<EmailView>(R.id.emailLogin).setOnClickListener { this.emailClick() }

        // hook up general login button
        rootView.findViewById<TorrarelButton>(R.id.loginButton).setOnClickListener { this.loginClicked() }

        // hook up terms button and privacy button
        rootView.findViewById<TextView>(R.id.termsOfService).setOnClickListener { this.termsClick() }
        rootView.findViewById<TextView>(R.id.privacyPolicy).setOnClickListener { this.privacyClick() }

        // return the root view
        return rootView
    }

    /**
     * Restarts the background video each time the fragment comes back, and clears any earlier
     * cancel of a load.
     */
    override fun onResume() {

        rootView.findViewById<VideoView>(R.id.backgroundVideo).start()
        cancelLoad = false

        super.onResume()

    }

    /**
     * Resize video to make it look full screen
     */
    private fun resizeVideo() {

        // create layout params for relative layout
        val videoLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // add rules to layout params
        videoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        videoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        // Width is three quarters of the current height, which gives a 3:4 frame. Each margin is
        // half the overflow past the root width, negated, so the video stays centred and both
        // sides are cropped equally. Example: height 1920 and root width 1080 give width 1440 and
        // margins of -180. Because height / 4 is divided first, the fraction is dropped before
        // multiplying.
        videoLayoutParams.leftMargin = -((rootView.findViewById<VideoView>(R.id.backgroundVideo).height / 4 * 3 - rootView.width) / 2)
        videoLayoutParams.rightMargin = -((rootView.findViewById<VideoView>(R.id.backgroundVideo).height / 4 * 3 - rootView.width) / 2)
        // This reads the laid-out height, so it only gives a useful size once the view has been
        // measured. That is why it runs from the prepared listener.
        videoLayoutParams.width = rootView.findViewById<VideoView>(R.id.backgroundVideo).height / 4 * 3

        // set layout params for video
        rootView.findViewById<VideoView>(R.id.backgroundVideo).layoutParams = videoLayoutParams

    }

    /**
     * Update states of buttons
     *
     * @param twitter value of twitter filled state
     * @param facebook value of facebook filled state
     * @param email value of email filled state
     */
    private fun updateButtonStates(twitter: Boolean, facebook: Boolean, email: Boolean) {

        // set buttons to new states
        rootView.findViewById<TwitterView>(R.id.twitterLogin).filled = twitter
        rootView.findViewById<FacebookView>(R.id.facebookLogin).filled = facebook
        rootView.findViewById<EmailView>(R.id.emailLogin).filled = email
    }

    /**
     * Invalidate all login button views to trigger drawing
     */
    private fun invalidateViews() {

        // invalidate twitter, facebook, and email views
        rootView.findViewById<TwitterView>(R.id.twitterLogin).invalidate()
        rootView.findViewById<FacebookView>(R.id.facebookLogin).invalidate()
        rootView.findViewById<EmailView>(R.id.emailLogin).invalidate()
    }

    // get the dp value for resolution density
    private fun  getDPValue(desiredDP: Float): Float {

        // return the value of the resolution with correct dimensions
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            desiredDP, resources.displayMetrics)
    }

    /**
     * Animate email entry fields into and out of view
     *
     * @param moveTo where to animate email to, 'true' for entering view and 'false' for exiting view
     */
    private fun animateEmailEntry(moveTo: Boolean) {

        // get the location of the headerView on screen
        val headerY = rootView.findViewById<RelativeLayout>(R.id.headerView).y

        // if email needs to move into view and not already moved
        if(moveTo && !emailEntryState) {

            // make email fields visible
            rootView.findViewById<EditText>(R.id.emailEntry).visibility = View.VISIBLE
            // The fields are made visible before their slide starts, so they can be seen while
            // they move.
            rootView.findViewById<EditText>(R.id.passwordEntry).visibility = View.VISIBLE
            rootView.findViewById<EditText>(R.id.confirmEntry).visibility = View.VISIBLE

            // move email entries
            rootView.findViewById<RelativeLayout>(R.id.headerView).animate()
                .y(headerY / 2)
            // Offsets are spaced 50 dp apart (175, 125, 75, 25), so the button grid rises the
            // most. The three fields stack below it in order.
            rootView.findViewById<GridLayout>(R.id.loginButtonGrid).animate()
                .translationY(-getDPValue(175.0f))
            rootView.findViewById<EditText>(R.id.emailEntry).animate()
                .translationY(-getDPValue(125.0f))
            rootView.findViewById<EditText>(R.id.passwordEntry).animate()
                .translationY(-getDPValue(75.0f))
            rootView.findViewById<EditText>(R.id.confirmEntry).animate()
                .translationY(-getDPValue(25.0f))

            // toggle video filter
            rootView.findViewById<View>(R.id.videoFilter).animate()
                .alpha(0.6f)

        }
        else if(!moveTo && emailEntryState) {

            // move email entries
            rootView.findViewById<RelativeLayout>(R.id.headerView).animate()
                .y(headerY * 2)
            // On entry the header moved to half of its y, so doubling the current y puts it back,
            // e.g. 200 → 100 → 200. This holds only when the entry animation had finished before
            // this call.
            rootView.findViewById<GridLayout>(R.id.loginButtonGrid).animate()
                .translationY(getDPValue(0.0f))
            rootView.findViewById<EditText>(R.id.emailEntry).animate()
                .translationY(getDPValue(0.0f))
            rootView.findViewById<EditText>(R.id.passwordEntry).animate()
                .translationY(getDPValue(0.0f))
            rootView.findViewById<EditText>(R.id.confirmEntry).animate()
                .translationY(getDPValue(0.0f))
            rootView.findViewById<View>(R.id.videoFilter).animate()
                .alpha(0.0f)

            // make email fields invisible
            rootView.findViewById<EditText>(R.id.emailEntry).visibility = View.INVISIBLE
            rootView.findViewById<EditText>(R.id.passwordEntry).visibility = View.INVISIBLE
            rootView.findViewById<EditText>(R.id.confirmEntry).visibility = View.INVISIBLE

            // set email entry state
            emailEntryState = false
        }
    }

    // twitter button click
    private fun twitterClick() {

        // remove email view
        animateEmailEntry(false)

        // if twitter is not currently selected
        if(!rootView.findViewById<TwitterView>(R.id.twitterLogin).filled) {

            // update button states
            updateButtonStates(true, false, false)

            // set text for login button
            rootView.findViewById<TextView>(R.id.loginButtonText).text =
                getString(R.string.landing_login_twitter_button)

            // invalidate views
            invalidateViews()
        }
    }

    // facebook button click
    private fun facebookClick() {

        // remove email view if it is present
        animateEmailEntry(false)

        // if facebook is not already selected
        if(!rootView.findViewById<FacebookView>(R.id.facebookLogin).filled) {

            // update button states
            updateButtonStates(false, true, false)

            // set login button text
            rootView.findViewById<TextView>(R.id.loginButtonText).text =
                getString(R.string.landing_login_facebook_button)

            // invalidate views
            invalidateViews()
        }
    }

    // email button click
    private fun emailClick() {

        // show email view if it is not present
        animateEmailEntry(true)

        // update email entry state
        emailEntryState = true

        // if email is not already selected
        if(!rootView.findViewById<EmailView>(R.id.emailLogin).filled) {

            // update button states
            updateButtonStates(false, false, true)

            // set login button text
            rootView.findViewById<TextView>(R.id.loginButtonText).text =
                getString(R.string.landing_login_email_button)

            // invalidate views
            invalidateViews()
        }
    }

    // login button click
    private fun loginClicked() {

        // if email field is entering
        if(emailEntryState) {

            // While the email fields are shown, the email path wins over the filled states of the
            // service buttons.
            loginWithEmail()

        }
        // else check service buttons for changes
        else {

            // check for Twitter
            if(rootView.findViewById<TwitterView>(R.id.twitterLogin).filled) {

                // Twitter is checked before Facebook. If neither is filled, the click does
                // nothing.
                loginWithTwitter()
            }
            else if(rootView.findViewById<FacebookView>(R.id.facebookLogin).filled) {

                loginWithFacebook()
            }
        }
    }

    /**
     * Login/Signup with email
     */
    private fun loginWithEmail() {

        // check if there is text entered into email field
        if(rootView.findViewById<EditText>(R.id.emailEntry).text.isNullOrBlank()) {

            // The checks run in order: email empty, email format, password empty, confirm
            // mismatch. Only the first failure is shown, and the method returns without starting
            // the login.
            val errorTitle = getString(R.string.quick_error_title)
            val errorMessage = getString(R.string.quick_error_email_missing)

            // show email null error message
            showErrorMessage(errorTitle, errorMessage)

            return
        }

        // check regex pattern for email entry
        val regexExpression = Regex(pattern = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")

        if(!regexExpression.matches(input = rootView.findViewById<EditText>(R.id.emailEntry).text.toString())) {

            val errorTitle = getString(R.string.quick_error_title)
            val errorMessage = getString(R.string.quick_error_email_wrong_format)

            // show email invalid error message
            showErrorMessage(errorTitle, errorMessage)

            return
        }

        // check if there is text entered into password field
        if(rootView.findViewById<EditText>(R.id.passwordEntry).text.isNullOrBlank()) {

            val errorTitle = getString(R.string.quick_error_title)
            val errorMessage = getString(R.string.quick_error_password_missing)

            // show password null error message
            showErrorMessage(errorTitle, errorMessage)

            return
        }

        // check if password and confirm password are equal
        val confirmEntered = rootView.findViewById<EditText>(R.id.confirmEntry).text.isNotEmpty()
        // The match check only runs when confirm has text, so an empty confirm skips it. Unlike
        // the password check, a confirm of only spaces counts as entered. confirmEntered is passed
        // on to the login call as its own flag.
        if(confirmEntered && (rootView.findViewById<EditText>(R.id.passwordEntry).text.toString() != rootView.findViewById<EditText>(R.id.confirmEntry).text.toString())) {

            val errorTitle = getString(R.string.quick_error_title)
            val errorMessage = getString(R.string.quick_error_password_match)

            // show passwords do not match error message
            showErrorMessage(errorTitle, errorMessage)

            return
        }

        // show loading wheel
        showLoading()

        // get values strings of email and password
        val emailValue = rootView.findViewById<EditText>(R.id.emailEntry).text.toString()
        // Both values are read as plain strings before the async call, so later edits to the
        // fields don't affect this login.
        val passwordValue = rootView.findViewById<EditText>(R.id.passwordEntry).text.toString()

        // perform login transaction with email
        TorrarelAuthenticationManager.instance.loginWithEmail(emailValue, passwordValue, confirmEntered, activity) { isFinished: Boolean, exception: TorrarelException? ->

            hideLoading()
            // A login the user cancelled from the overlay ends here.
            if (cancelLoad) return@loginWithEmail

            // if there is not an error
            if(isFinished) {
                // move to tutorial page
                moveToTutorial()
            }
            else if(exception != null) {
                // if email was not verified
                if(exception.reason == TorrarelExceptionReason.EMAIL_NOT_VERIFIED) {
                    // An unverified email goes to the verification screen with the same email and
                    // password, not to an error dialog.
                    moveToEmailVerification(emailValue, passwordValue)
                }
                else {
                    // handle error
                    showExceptionMessage(exception)
                }
            }
            else {
                // there was an unknown exception
                showExceptionMessage(TorrarelException.newInstance(TorrarelExceptionReason.UNKNOWN, activity))
            }
        }
    }

    /**
     * Login via Twitter
     */
    private fun loginWithTwitter() {

        // show loading wheel
        showLoading()

        // login with Twitter
        TorrarelAuthenticationManager.instance.loginWithTwitter(activity, false) { isFinished: Boolean, exception: TorrarelException? ->

            hideLoading()
            // A login the user cancelled from the overlay ends here.
            if (cancelLoad) return@loginWithTwitter

            // if there is not an error
            if(isFinished) {
                // move to tutorial page
                moveToTutorial()
            }
            else if(exception != null) {
                // handle error
                showExceptionMessage(exception)
            }
            else {
                // there was an unknown exception
                showExceptionMessage(TorrarelException.newInstance(TorrarelExceptionReason.UNKNOWN, activity))
            }

        }

    }

    /**
     * Login via Facebook
     */
    private fun loginWithFacebook() {

        // show loading wheel
        showLoading()

        // login with Facebook
        TorrarelAuthenticationManager.instance.loginWithFacebook(activity, false) { isFinished: Boolean, exception: TorrarelException? ->

            hideLoading()
            // A login the user cancelled from the overlay ends here.
            if (cancelLoad) return@loginWithFacebook

            // if there is not an error
            if(isFinished) {
                // move to tutorial page
                moveToTutorial()
            }
            else if(exception != null) {
                // handle error
                if(exception.reason == TorrarelExceptionReason.FACEBOOK_USER_CANCELED)
                    // hideLoading has already run at the top of the callback. A cancelled Facebook
                    // login ends quietly with no error dialog.
                    hideLoading()
                else
                    showExceptionMessage(exception)
            }
            else {
                // there was an unknown exception
                showExceptionMessage(TorrarelException.newInstance(TorrarelExceptionReason.UNKNOWN, activity))
            }

        }
    }


    /**
     * Terms button clicked
     */
    private fun termsClick() {

        // launch web view and load terms
        val intent = Intent(activity, WebViewActivity::class.java)
        // The page address is passed to WebViewActivity under the "url" extra.
        intent.putExtra("url", "https://company.example/terms/")
        startActivity(intent)
    }

    /**
     * Privacy button clicked
     */
    private fun privacyClick() {

        // launch web view and load privacy
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", "https://company.example/privacy/")
        startActivity(intent)

    }

    /**
     * Show and animate a loading wheel
     */
    private fun showLoading() {

        // a new load clears an earlier cancel
        cancelLoad = false

        // run on ui thread
        activity.runOnUiThread {

            // make loading wheel visible
            rootView.findViewById<LinearLayout>(R.id.loading).visibility = View.VISIBLE

            // set tint color
            rootView.findViewById<ProgressBar>(R.id.loadingIndicator)
                .indeterminateDrawable
                .setColorFilter(TorrarelStyleKit.torrarelTintColor, PorterDuff.Mode.SRC_IN)

            // make loading full screen clickable
            rootView.findViewById<RelativeLayout>(R.id.loadingFullScreen).setOnClickListener {

                // cancel load
                cancelLoad = true
                // The wheel is hidden and cancelLoad is set, but the login call keeps going. Its
                // callback still runs, calls hideLoading again and then stops.
                hideLoading()
            }
        }
    }

    /**
     * Hide the loading wheel
     */
    internal fun hideLoading() {

        // run on ui thread
        activity.runOnUiThread {

            // make loading wheel invisible
            rootView.findViewById<LinearLayout>(R.id.loading).visibility = View.INVISIBLE

            // remove loading full screen listener
            rootView.findViewById<RelativeLayout>(R.id.loadingFullScreen).setOnClickListener(null)

            // make full screen view not clickable
            rootView.findViewById<RelativeLayout>(R.id.loadingFullScreen).isClickable = false
        }
    }

    /**
     * Display an error message to the user
     */
    private fun showErrorMessage(topText: String, bottomText: String) {

        // run on ui thread
        activity.runOnUiThread {

            // make error view visible
            rootView.findViewById<LinearLayout>(R.id.error).visibility = View.VISIBLE

            // set text for top and bottom text fields
            rootView.findViewById<TextView>(R.id.errorTopText).text = topText
            rootView.findViewById<TextView>(R.id.errorBottomText).text = bottomText

            // set error image
            rootView.findViewById<ImageView>(R.id.errorImage).setImageBitmap(TorrarelStyleKit.imageOfCryingIcon())

            // add error full screen listener
            rootView.findViewById<RelativeLayout>(R.id.errorFullScreen).setOnClickListener {

                // hide error message
                hideErrorMessage()
            }
        }
    }

    /**
     * Hide the error full screen
     */
    internal fun hideErrorMessage() {

        // run on ui thread
        activity.runOnUiThread {

            // make error view invisible
            rootView.findViewById<LinearLayout>(R.id.error).visibility = View.INVISIBLE

            // remove error full screen listener
            rootView.findViewById<RelativeLayout>(R.id.errorFullScreen).setOnClickListener(null)

            // make full screen view not clickable
            rootView.findViewById<RelativeLayout>(R.id.errorFullScreen).isClickable = false
        }
    }

    /**
     * Displays an exception to the user
     *
     * @param exception Exception that was encountered
     */
    private fun showExceptionMessage(exception: TorrarelException) {

        // show dialog fragment
        DismissableDialogFragment.newInstance(exception).show(fragmentManager, "LoginFragmentException")
    }


    /**
     * Move to the email activity for verification
     *
     * @param email Email of attempted login
     * @param password Password of attempted login
     */
    fun moveToEmailVerification(email: String, password: String) {

        // launch email verification activity and pass over email and password as extras
        val intent = Intent(activity, EmailVerificationActivity::class.java)
        // The email and password extras carry the values from the attempted login.
        intent.putExtra("email", email)
        intent.putExtra("password", password)
        startActivity(intent)
    }

    /**
     * Move to the tutorial activity and finish this one
     */
    fun moveToTutorial() {

        val intent = Intent(activity, TutorialActivity::class.java)

        // clear back stack
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // The login activity is also finished directly.
        activity.finish()
    }

    // hook back into Twitter and Facebook
    override fun onActivityResult(requestCode: Int, responseCode: Int, intent: Intent?) {

        // Check if twitter response
        if(requestCode == TorrarelAuthenticationManager.instance.twitterAuthClient.requestCode) {
            // The result is routed by request code to the matching login client. Results with any
            // other code are dropped here.
            TorrarelAuthenticationManager.instance.twitterAuthClient.onActivityResult(requestCode, responseCode, intent)
        }
        else if(requestCode == TorrarelAuthenticationManager.instance.facebookAuthRequestCode) {
            // pass result to facebook
            TorrarelAuthenticationManager.instance.facebookCallbackManager.onActivityResult(requestCode, responseCode, intent)
        }

    }

}
