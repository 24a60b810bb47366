package com.torrarel.torrarel.Utility

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrarel.torrarel.LoginPage.LoginActivity
import com.torrarel.torrarel.ProfilePage.ConnectedAccountsActivity

/**
 * Redirection manager
 */
class WebViewClientRedirect(var activity : WebViewActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        request?.let {

            // If instagram auth callback received
            if (request.url.toString().startsWith("https://localhost:1738/loginview#access_token=", ignoreCase = true)) {

                // This keeps everything after the last '=', so "...#access_token=abc" yields
                // "abc".
                val accessToken = request.url.toString().substringAfterLast("=", "")

                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("accessTokenInstagram",accessToken)

                activity.startActivity(intent)
                // Finishing removes the web view, so Back does not return to the sign-in page.
                activity.finish()
                // Handled here: the web view does not load the callback address itself.
                return true
            }

            // If instagram auth callback received for the connected accounts view
            else if (request.url.toString().startsWith("https://localhost:1738/accountview#access_token=", ignoreCase = true)) {

                val accessToken = request.url.toString().substringAfterLast("=", "")

                val intent = Intent(activity, ConnectedAccountsActivity::class.java)
                intent.putExtra("accessTokenInstagram",accessToken)

                activity.startActivity(intent)
                activity.finish()
                return true
            }

        }

        // Reached for every request but the two callback matches above.
        return super.shouldOverrideUrlLoading(view, request)
    }



}
