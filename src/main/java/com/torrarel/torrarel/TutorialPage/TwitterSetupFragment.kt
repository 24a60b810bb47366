/*
 * Lets the user link a Twitter account during the tutorial, or skip straight to the landing page.
 * Tapping setup starts Twitter sign-in through TwitterAuthClient. On success, the token and secret
 * are posted to the auth server. If that call returns a non-null response, the same credentials
 * are sent in a GraphQL link-account mutation, and once that answers, the landing activity
 * replaces the tutorial. The sign-in result only arrives after the host activity forwards its
 * activity result here.
 */
package com.torrarel.torrarel.TutorialPage

import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.torrarel.torrarel.LandingPage.LandingPageActivity
import com.torrarel.torrarel.LinkAccountMutation
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.StyleKit.TorrarelView.TorrarelButton
import com.torrarel.torrarel.Utility.TorrarelApplication
import com.torrarel.torrarel.Utility.VolleyService
import com.torrarel.torrarel.type.LinkAccountInput
import com.torrarel.torrarel.type.ServiceType
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import org.json.JSONObject

class TwitterSetupFragment : Fragment() {

    private lateinit var rootView : View
    private lateinit var twitterAuthClient: TwitterAuthClient
    private lateinit var volleyService: VolleyService
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_twitter_setup, container, false)
        volleyService = VolleyService()
        // The base path is set before any post, so the relative "/auth/twitter" path in
        // setupTwitter resolves against the auth URL.
        volleyService.basePath = getString(R.string.torrarel_auth_url)
        twitterAuthClient = TwitterAuthClient()

        //Set Up Button
        rootView.findViewById<TorrarelButton>(R.id.setupTwitter).setOnClickListener {
            setupTwitter()
        }

        //Skip TextView
        rootView.findViewById<TextView>(R.id.skipTwitter).setOnClickListener {
            startLandingActivity()
        }

        //Twitter Logo
        rootView.findViewById<ImageView>(R.id.twitterLogo).setImageBitmap(TorrarelStyleKit.imageOfConnectTwitterLogo())
        return rootView
    }

    private fun setupTwitter() {
        // Clears any sign-in still in progress so that a repeated tap starts a fresh
        // authorization.
        twitterAuthClient.cancelAuthorize()
        twitterAuthClient.authorize(activity, object : Callback<TwitterSession>() {
            override fun success( twitterSessionResult: Result<TwitterSession>) {
                val json = JSONObject()
                json.put("client", "mobile")
                json.put("oauth_token", twitterSessionResult.data.authToken.token)
                json.put("oauth_secret", twitterSessionResult.data.authToken.secret)
                // The server is called first, and the GraphQL link runs only after it answers. A
                // null response ends the flow with no message, leaving the user on this page.
                volleyService.post("/auth/twitter", json, { jsonResponse ->
                    if (jsonResponse != null) {
                        val linkAccountInput = LinkAccountInput.builder().service(ServiceType.TWITTER).serviceOauthToken(twitterSessionResult.data.authToken.token).serviceOauthSecret(twitterSessionResult.data.authToken.secret).build()
                        val linkAccountMutation = LinkAccountMutation.builder().input(linkAccountInput).build()
                        // The safe calls mean that a missing application instance, client manager
                        // or client skips the mutation without any feedback.
                        TorrarelApplication.instance?.getClientManager()?.client?.mutate(linkAccountMutation)?.enqueue(object: ApolloCall.Callback<LinkAccountMutation.Data>(){
                            override fun onResponse(responseLink: Response<LinkAccountMutation.Data>) {
                                // The Apollo callback is not on the main thread, so logging and
                                // the activity switch are posted to the UI thread. Any response,
                                // including one carrying GraphQL errors, moves on to the landing
                                // page.
                                activity.runOnUiThread({
                                    Log.d("JSON RESPONSE", responseLink.toString())
                                    startLandingActivity()
                                })

                            }

                            // The failure is only logged, so the user stays here and can tap setup
                            // again.
                            override fun onFailure(e: ApolloException) {
                                Log.d("FAILURE - Link Twitter", e.localizedMessage);

                            }
                        })


                    }
                })
            }

            // Twitter sign-in failures, such as a cancelled login, are only printed, and the page
            // remains usable.
            override fun failure(exception: TwitterException) {
                exception.printStackTrace()
            }
        })
    }

    fun startLandingActivity() {
        val mainIntent = Intent(activity, LandingPageActivity::class.java)
        // Clearing the task makes the landing page the new root, so Back cannot return to the
        // tutorial.
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(mainIntent)
        activity.finish()
    }


    /**
     * If this forwarding is left out, the authorize callback in setupTwitter never fires.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
            //Pass the activity result to the Twitter auth client.
            twitterAuthClient.onActivityResult(requestCode, resultCode, intent);
    }
}
