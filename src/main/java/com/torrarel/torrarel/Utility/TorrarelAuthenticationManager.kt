/*
 * Handles sign-in, social account linking and token upkeep against an auth server and a GraphQL
 * client. Email, Twitter and Facebook sign-ins post to the auth server through one shared
 * VolleyService whose basePath each public entry point sets first. When the user is active, the
 * returned jwt and its save time go into the user-data preferences, and a per-service connected
 * flag goes into the accounts preferences. Linking sends the social token through a
 * LinkAccountMutation instead and sets only the flag. Every outcome reaches the caller as
 * callback(success, exception), and logout clears this stored state and returns to LoginActivity.
 */
package com.torrarel.torrarel.Utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.torrarel.torrarel.Exceptions.TorrarelException
import com.torrarel.torrarel.Exceptions.TorrarelExceptionReason
import com.torrarel.torrarel.LinkAccountMutation
import com.torrarel.torrarel.LoginPage.LoginActivity
import com.torrarel.torrarel.Objects.Levels
import com.torrarel.torrarel.R
import com.torrarel.torrarel.type.LinkAccountInput
import com.torrarel.torrarel.type.ServiceType
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient

import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

class TorrarelAuthenticationManager {

    val facebookAuthRequestCode: Int = 0xface
    /**
     * Shared by every auth-server request except refreshJWT. Each public entry point overwrites
     * its basePath, so the private request helpers depend on their caller having set it.
     */
    private var volleyService: VolleyService = VolleyService()

    companion object {
        // Singleton
        val instance = TorrarelAuthenticationManager()
    }

    ///
    ///  Authentication
    ///

    /**
     * Login with Email and Password or create account
     */

    fun loginWithEmail(email: String, password: String, signup: Boolean, activity: Activity, callback: (Boolean, TorrarelException?) -> Unit) {
        // Posts the credentials to /auth/email; with signup true, the server is asked to create
        // the account if it is missing. The callback gets true only when success is true and
        // user.status is "active". Every other path gets false with a reason.
        volleyService.basePath = activity.getString(R.string.torrarel_auth_url)

        var body = JSONObject()
        body.put("client", "mobile")
        body.put("email", email)
        body.put("password", password)
        body.put("if_missing_create", signup)

        volleyService.post("/auth/email", body) { response ->

            if (response == null) {
                callback(false, TorrarelException.newInstance(TorrarelExceptionReason.EMAIL_UNKNOWN, activity))
                return@post
            }

            // Success
            if (response.has("success") && response.optBoolean("success", false) && response.has("user") && response.optJSONObject("user").has("status")) {
                // Reached only when success is true and user carries a status field. A successful
                // response without a status falls through to the machine-code mapping below.
                val userStatus = response.getJSONObject("user").optString("status", "invalid")

                // Each branch returns from the lambda, so the error mapping below never runs once
                // a status has been handled. Example: status "email-unverified" yields
                // EMAIL_NOT_VERIFIED, and "banned" yields EMAIL_UNKNOWN.
                when(userStatus) {
                    "active" -> {
                        // SUCCESS
                        addJWTToSharedPreferences(response, activity)
                        // The jwt is written before the flag and the callback, and apply updates
                        // the in-memory preferences at once. So a callback that calls isLoggedIn
                        // already sees the new token.
                        addAccountStateToSharedPreferences("email_connected", true, activity)
                        callback(true, null)
                        return@post
                    }
                    "email-unverified" -> {
                        callback(false, TorrarelException.newInstance(TorrarelExceptionReason.EMAIL_NOT_VERIFIED, activity))
                        return@post
                    }
                    else -> {
                        callback(false, TorrarelException.newInstance(TorrarelExceptionReason.EMAIL_UNKNOWN, activity))
                        return@post
                    }
                }
            }

            // Errors
            val errorType = response.optString("machine", "Error")
            // The machine field picks the reason, and a missing field defaults to "Error", which
            // lands in else. Example: {"machine":"UnauthorizedError"} gives
            // EMAIL_INVALID_PASSWORD, and {"machine":"NotFoundError"} gives EMAIL_INVALID_EMAIL.
            when (errorType) {
                "ValidationError" -> {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.EMAIL_SECURITY_VALIDATION, activity))
                }
                "NotFoundError" -> {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.EMAIL_INVALID_EMAIL, activity))
                }
                "UnauthorizedError" -> {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.EMAIL_INVALID_PASSWORD, activity))
                }
                else -> {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.EMAIL_UNKNOWN, activity))
                }
            }
        }
    }

    fun verifyEmail(uri: Uri, activity: Activity, callback: (Boolean, TorrarelException?) -> Unit) {
        // Accepts only https links whose path begins with /auth/email/verify. It posts to exactly
        // that path on the configured auth server; the link's own host and query string are not
        // used.
        volleyService.basePath = activity.getString(R.string.torrarel_auth_url)

        // Paths of hierarchical https URIs always start with "/"
        if (uri.scheme != "https" || !uri.path.startsWith("/auth/email/verify") ) {
            callback(false, TorrarelException.newInstance(TorrarelExceptionReason.EMAIL_VERIFICATION_FAILED, activity))
            return
        }

        val requestPath = uri.path

        var body = JSONObject()
        body.put("client", "mobile")

        // Success needs a non-null response with success true. Anything else, including a null
        // response, reports EMAIL_VERIFICATION_FAILED.
        volleyService.post(requestPath, body) { response ->

            // Success
            if (response != null && response.has("success") && response.optBoolean("success", false)) {
                callback(true, null)
            } else {
                callback(false, TorrarelException.newInstance(TorrarelExceptionReason.EMAIL_VERIFICATION_FAILED, activity))
            }
        }
    }

    ///
    ///  Social
    ///

    // Twitter
    var twitterAuthClient = TwitterAuthClient()

    fun loginWithTwitter(activity: Activity, connect: Boolean, callback: (Boolean, TorrarelException?) -> Unit) {
        // The basePath set here serves the /auth/twitter post that follows a successful
        // authorization. connect chooses between linking Twitter to the signed-in account (true)
        // and signing in or creating an account (false).
        volleyService.basePath = activity.getString(R.string.torrarel_auth_url)

        // Cancels any authorization still pending on the shared client before starting a new one.
        twitterAuthClient.cancelAuthorize()
        twitterAuthClient.authorize(activity, object: com.twitter.sdk.android.core.Callback<TwitterSession>() {

            override fun success(twitterSessionResult: Result<TwitterSession>) {

                // Add Account
                if (connect) {
                    linkTwitterTorrarelRequest(
                            twitterSessionResult.data.authToken.token,
                            twitterSessionResult.data.authToken.secret,
                            activity,
                            callback
                    )
                }
                // Login / Create Account
                else {
                    authenticateTwitterTorrarelRequest(
                            twitterSessionResult.data.authToken.token,
                            twitterSessionResult.data.authToken.secret,
                            activity,
                            callback
                    )
                }
            }

            override fun failure(e: TwitterException) {
                Log.e("TwitterAuth", e.stackTrace.toString())
                // Any failure reported by the Twitter SDK maps to the single reason
                // TWITTER_PLATFORM.
                callback(false, TorrarelException.newInstance(TorrarelExceptionReason.TWITTER_PLATFORM, activity ))
            }
        })
    }

    /**
     * Exchanges the Twitter OAuth token and secret for a jwt at /auth/twitter, using the basePath
     * that loginWithTwitter set. Response handling follows the email flow, with a non-active
     * status mapped to TWITTER_UNKNOWN.
     */
    private fun authenticateTwitterTorrarelRequest(token: String, secret: String, activity: Activity, callback: (Boolean, TorrarelException?) -> Unit) {
        var body = JSONObject()
        body.put("client", "mobile")
        body.put("oauth_token", token)
        body.put("oauth_secret", secret)

        volleyService.post("/auth/twitter", body) { response ->

            if (response == null) {
                callback(false, TorrarelException.newInstance(TorrarelExceptionReason.EMAIL_UNKNOWN, activity))
                return@post
            }

            // Success
            if (response.has("success") && response.optBoolean("success", false) && response.has("user") && response.optJSONObject("user").has("status")) {
                val userStatus = response.getJSONObject("user").optString("status", "invalid")

                when(userStatus) {
                    "active"-> {
                        // SUCCESS
                        addJWTToSharedPreferences(response, activity)
                        addAccountStateToSharedPreferences("twitter_connected", true, activity)
                        callback(true, null)
                        return@post
                    }
                    else -> {
                        callback(false, TorrarelException.newInstance(TorrarelExceptionReason.TWITTER_UNKNOWN, activity))
                        return@post
                    }
                }
            }

            // Errors
            val errorType = response.optString("machine", "Error")
            // ValidationError and UnauthorizedError both map to TWITTER_ACCESS_TOKEN_INVALID,
            // CannotLinkError gets its own reason, and any other code gives TWITTER_UNKNOWN.
            when (errorType) {
                "ValidationError" -> {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.TWITTER_ACCESS_TOKEN_INVALID, activity))
                }
                "UnauthorizedError" -> {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.TWITTER_ACCESS_TOKEN_INVALID, activity))
                }
                "CannotLinkError" -> {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.TWITTER_CANNOT_LINK, activity))
                }
                else -> {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.TWITTER_UNKNOWN, activity))
                }
            }
        }
    }

    private fun linkTwitterTorrarelRequest(token: String, secret: String, activity: Activity, callback: (Boolean, TorrarelException?) -> Unit) {
        // Linking goes through the GraphQL client rather than the auth server, sending the Twitter
        // OAuth token and secret in a LinkAccountInput.
        val linkAccountInput: LinkAccountInput = LinkAccountInput.builder()
                .service(ServiceType.TWITTER)
                .serviceOauthToken(token)
                .serviceOauthSecret(secret).build()
        val linkAccountMutation: LinkAccountMutation = LinkAccountMutation.builder()
                .input(linkAccountInput).build()

        // If the application instance, its client manager or the client is null, the safe-call
        // chain stops and the callback is never invoked.
        TorrarelApplication.instance?.clientManager?.client?.mutate(linkAccountMutation)?.enqueue(object: ApolloCall.Callback<LinkAccountMutation.Data>(){
            override fun onResponse(responseLinkAccount: Response<LinkAccountMutation.Data>) {
                // A response with GraphQL errors (the account is linked to another user) is not
                // linked. No JWT is stored on this path.
                if (responseLinkAccount.hasErrors()) {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.TWITTER_CANNOT_LINK, activity))
                    return
                }
                addAccountStateToSharedPreferences("twitter_connected", true, activity)
                callback(true, null)
                Log.d("response data", responseLinkAccount.data().toString())
            }

            // A transport or parsing failure reports TWITTER_CANNOT_LINK, the same reason used for
            // a response that carries errors.
            override fun onFailure(e: ApolloException) {
                Log.d("FAILURE - Link Twitter", e.localizedMessage)
                callback(false, TorrarelException.newInstance(TorrarelExceptionReason.TWITTER_CANNOT_LINK, activity ))
            }
        })
    }

    // Facebook
    var facebookCallbackManager = CallbackManager.Factory.create()

    /**
     * Starts the Facebook login with the public_profile and email permissions, then registers the
     * result handler on the shared facebookCallbackManager. The handler runs only when the hosting
     * activity forwards its activity result to that manager.
     */
    fun loginWithFacebook(activity: Activity, connect: Boolean, callback: (Boolean, TorrarelException?) -> Unit) {
        volleyService.basePath = activity.getString(R.string.torrarel_auth_url)

        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"))
        LoginManager.getInstance().registerCallback(facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // Add Acount
                    if (connect) {
                        // With connect true, the Facebook access token is linked to the current
                        // account; otherwise it signs in or creates an account.
                        linkFacebookTorrarelRequest(loginResult.accessToken.token, activity, callback)
                    }
                    // Login / Create Account
                    else {
                        authenticateFacebookTorrarelRequest(loginResult.accessToken.token, activity, callback)
                    }
                }

                override fun onCancel() {
                    Log.v("FacebookAuth", "Facebook onCancel.")
                    // A user cancel has its own reason here, FACEBOOK_USER_CANCELED, separate from
                    // platform errors.
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.FACEBOOK_USER_CANCELED, activity ))
                }

                override fun onError(error: FacebookException) {
                    Log.e("FacebookAuth", error.stackTrace.toString())
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.FACEBOOK_PLATFORM, activity ))
                }
            }
        )
    }

    /**
     * Posts only the access token to /auth/facebook, using the basePath set by loginWithFacebook.
     * A null response reports FACEBOOK_UNKNOWN, and a non-active status does the same.
     */
    private fun authenticateFacebookTorrarelRequest(token: String, activity: Activity, callback: (Boolean, TorrarelException?) -> Unit) {
        var body = JSONObject()
        body.put("client", "mobile")
        body.put("token", token)

        volleyService.post("/auth/facebook", body) { response ->

            if (response == null) {
                callback(false, TorrarelException.newInstance(TorrarelExceptionReason.FACEBOOK_UNKNOWN, activity))
                return@post
            }

            // Success
            if (response.has("success") && response.optBoolean("success", false) && response.has("user") && response.optJSONObject("user").has("status")) {
                val userStatus = response.getJSONObject("user").optString("status", "invalid")

                when(userStatus) {
                    "active"-> {
                        // SUCCESS
                        addJWTToSharedPreferences(response, activity)
                        addAccountStateToSharedPreferences("facebook_connected", true, activity)
                        callback(true, null)
                        return@post
                    }
                    else -> {
                        callback(false, TorrarelException.newInstance(TorrarelExceptionReason.FACEBOOK_UNKNOWN, activity))
                        return@post
                    }
                }
            }

            // Errors
            val errorType = response.optString("machine", "Error")
            // ValidationError and UnauthorizedError both mean FACEBOOK_ACCESS_TOKEN_INVALID,
            // CannotLinkError means FACEBOOK_CANNOT_LINK, and any other code means
            // FACEBOOK_UNKNOWN.
            when (errorType) {
                "ValidationError" -> {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.FACEBOOK_ACCESS_TOKEN_INVALID, activity))
                }
                "UnauthorizedError" -> {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.FACEBOOK_ACCESS_TOKEN_INVALID, activity))
                }
                "CannotLinkError" -> {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.FACEBOOK_CANNOT_LINK, activity))
                }
                else -> {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.FACEBOOK_UNKNOWN, activity))
                }
            }
        }

    }

    private fun linkFacebookTorrarelRequest(token: String, activity: Activity, callback: (Boolean, TorrarelException?) -> Unit) {
        // Facebook linking sends a single serviceToken and no secret, unlike the Twitter input.
        val linkAccountInput: LinkAccountInput = LinkAccountInput.builder()
                .service(ServiceType.FACEBOOK)
                .serviceToken(token).build()
        val linkAccountMutation: LinkAccountMutation = LinkAccountMutation.builder()
                .input(linkAccountInput).build()

        TorrarelApplication.instance?.clientManager?.client?.mutate(linkAccountMutation)?.enqueue(object: ApolloCall.Callback<LinkAccountMutation.Data>(){
            override fun onResponse(responseLinkAccount: Response<LinkAccountMutation.Data>) {
                // A response with GraphQL errors counts as not linked. The connected flag is
                // written only for a response without errors.
                if (responseLinkAccount.hasErrors()) {
                    callback(false, TorrarelException.newInstance(TorrarelExceptionReason.FACEBOOK_CANNOT_LINK, activity))
                    return
                }
                addAccountStateToSharedPreferences("facebook_connected", true, activity)
                callback(true, null)
                Log.d("response data", responseLinkAccount.data().toString())
            }

            override fun onFailure(e: ApolloException) {
                Log.d("FAILURE - Link Facebook", e.localizedMessage)
                callback(false, TorrarelException.newInstance(TorrarelExceptionReason.FACEBOOK_CANNOT_LINK, activity ))
            }
        })
    }

    ///
    ///  JWT
    ///
    fun isLoggedIn(activity: Activity) : Boolean {
        // Logged in means the user-data preferences hold a jwt that is not blank. logout stores an
        // empty string rather than removing the key, so the blank check is what detects a
        // logged-out state.
        val sharedPref = activity.getSharedPreferences(
                activity.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE)

        if (sharedPref?.contains("jwt") == false)
            return false

        val jwt = sharedPref?.getString("jwt", "")
        return !jwt.isNullOrBlank()
    }

    /**
     * Logs out when no usable jwt is stored; otherwise the jwt is refreshed once it is at least 7
     * days old. A missing jwtDate reads as 0, so a stored jwt without a date is always refreshed.
     */
    fun refreshJWTOrLogoutIfNecessary(activity: Activity) {
        val sharedPref = activity.getSharedPreferences(
            activity.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE)

        if (sharedPref?.contains("jwt") == false) {
            logout(activity)
        } else {
            var jwt = sharedPref.getString("jwt", "")
            if (jwt.isNullOrBlank()) {
                logout(activity)
            } else {
                val jwtDateTime = sharedPref.getLong("jwtDate", 0)
                // Both values are epoch milliseconds. The UTC calendar does not change the number,
                // because Date.time does not depend on the time zone.
                val currentDateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US).time.time

                // more than 7 days
                if (currentDateTime - jwtDateTime >= 604800000) {
                    // 604800000 is 7 × 24 × 3600 × 1000 ms. Example: a jwt saved at 1,000 ms and
                    // checked at 604,801,000 ms is exactly 604,800,000 ms old, so the >= test
                    // refreshes it.
                    refreshJWT(activity, jwt)
                }
            }
        }
    }

    /**
     * A separate VolleyService carries the Bearer header built from the current jwt, so the shared
     * service used by the sign-in requests never gets that header.
     */
    private fun refreshJWT(activity: Activity, jwt: String) {

        var body = JSONObject()
        body.put("client", "mobile")

        val service = VolleyService()
        service.basePath = activity.getString(R.string.torrarel_auth_url)
        service.updateHeaders(mutableMapOf("Authorization" to "Bearer $jwt" ))

        service.post("/refresh", body) { response ->

            if (response != null) {
                Log.d("response refresh", response.toString())
                // Only success true stores the returned jwt together with a fresh jwtDate. A false
                // or missing success, or a null response, logs the user out.
                if (response.optBoolean("success", false)) {
                    addJWTToSharedPreferences(response, activity)
                } else logout(activity);

            } else {
                Log.d("response refresh", "null")
                logout(activity)
            }
        }
    }

    /**
     * Unsubscribes the device (while its id is still stored), clears the stored jwt and deviceId,
     * resets the Twitter and Facebook flags and the Levels data, then replaces the task with
     * LoginActivity and finishes this activity.
     */
    fun logout(activity: Activity) {
        TorrarelNotificationManager.instance.unsubscribeDevice(activity)

        val sharedPref = activity.getSharedPreferences(
            activity.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // Values are blanked rather than removed, and isLoggedIn and refreshJWTOrLogoutIfNecessary
        // treat a blank jwt as logged out.
        editor.putString("jwt", "")
        editor.putLong("jwtDate", 0)
        editor.putString("deviceId", "")

        editor.apply()

        val sharedPrefAccounts = activity.getSharedPreferences(
                activity.getString(R.string.ACCOUNTS_FILE_KEY), Context.MODE_PRIVATE)
        val editorAccounts = sharedPrefAccounts.edit()
        editorAccounts.putBoolean("twitter_connected", false)
        editorAccounts.putBoolean("facebook_connected", false)

        editorAccounts.apply()

        Levels.clearAll()

        // Take user to login screen
        val intent = Intent(activity, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so Back
        // cannot return to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * getString throws JSONException when jwt is missing. The sign-in callers reach this only
     * after success and an active status, and refreshJWT only after success.
     */
    private fun addJWTToSharedPreferences(response: JSONObject, context: Context) {

        val jwt = response.getString("jwt")

        val sharedPref = context.getSharedPreferences(context.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE)
        val editor = sharedPref!!.edit()
        editor.putString("jwt", jwt)
        // Stored in epoch milliseconds, the unit refreshJWTOrLogoutIfNecessary subtracts from the
        // current time.
        val currentDateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US).time.time
        Log.d("currentDateTime", currentDateTime.toString())
        editor.putLong("jwtDate", currentDateTime)
        editor.apply()
    }

    /**
     * Writes one boolean flag, such as twitter_connected, to the accounts preferences. logout
     * resets only twitter_connected and facebook_connected.
     */
    private fun addAccountStateToSharedPreferences(key: String, state: Boolean, context: Context) {

        val sharedPref = context.getSharedPreferences(context.getString(R.string.ACCOUNTS_FILE_KEY), Context.MODE_PRIVATE)
        val editor = sharedPref!!.edit()
        editor.putBoolean(key, state)
        editor.apply()
    }

}
