package com.torrarel.torrarel.Utility

import android.annotation.SuppressLint
import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

/**
 * WebView class for displaying any interface on a webview.
 * @param url The url to open
 * @param menuBar Wether or not the fragment will include a menu bar.
 */

class WebViewFragment : Fragment() {

    /** DATA **/
    var url: String = ""
    /**
     * url and menuBar are read only in onCreateView, so set them before the fragment is added.
     */
    var menuBar : Boolean = true
    /**
     * When true, the host activity must be a WebViewActivity because of the cast below. When
     * false, any host works.
     */
    var redirectClient : Boolean = true

    /**
     * Lint warning suppressed because JavaScript is enabled below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view =
            inflater.inflate(R.layout.fragment_web_view, container, false)

        if (redirectClient) {
            view.findViewById<WebView>(R.id.webView).webViewClient = WebViewClientRedirect((activity as WebViewActivity))
        } else {
            view.findViewById<WebView>(R.id.webView).webViewClient = WebViewClientCampaigns()
        }

        // Enable JS
        view.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true

        // Enable local storage
        view.findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true

        if (menuBar) {

            // Load the URL
            view.findViewById<WebView>(R.id.webView).loadUrl(url)

            // Button setup
            view.findViewById<TextView>(R.id.doneText).setTextColor(TorrarelStyleKit.torrarelTintColor)
            view.findViewById<TextView>(R.id.doneText).setOnClickListener({doneClick()})

        } else {

            // Hide the Done Text icon
            val doneText = view.findViewById<TextView>(R.id.doneText)
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            doneText.visibility = View.GONE

            // Load the URL
            view.findViewById<WebView>(R.id.webView).loadUrl(url)

        }

        return view
    }

    /** ACTIONS **/


    private fun doneClick() {
        // This finishes the host activity, which closes the whole screen, not just this fragment.
        activity.finish()
    }
}
