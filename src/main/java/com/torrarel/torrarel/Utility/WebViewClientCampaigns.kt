/*
 * Keeps link navigation inside the same web view: it loads each requested address itself and
 * reports the navigation as handled.
 */
package com.torrarel.torrarel.Utility

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Redirection manager
 */
class WebViewClientCampaigns : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        view?.let {
            request?.let {
                view.loadUrl(request.url.toString())
            }
        }

        // True cancels the web view's own loading, so if view or request is null, nothing loads.
        return true
    }

}
