package com.torrarel.torrarel.Utility

import android.os.Build
import android.os.Bundle
import android.app.Activity
import com.torrarel.torrarel.R

/**
 * WebView class for displaying any interface on a webview.
 * @param url The url to open
 * @param menuBar Wether or not the activity will include a menu bar.
 */

class WebViewActivity : Activity() {

    /** LIFECYCLE **/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Style the Activity
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            // The theme is set before setContentView so the layout inflates with it. API 23 and
            // above gets AppTheme23.
            setTheme(R.style.AppTheme21)
        } else {
            setTheme(R.style.AppTheme23)
        }

        // Set the content view
        setContentView(R.layout.activity_web_view)

        // Setup the fragment
        val webViewFragment: WebViewFragment = WebViewFragment()

        // Pass the URL
        webViewFragment.url = intent.getStringExtra("url")

        // Pass the menu bar option if passed
        if (intent.hasExtra("menuBar")) {
            // The fragment shows the menu bar by default. Only an explicit false extra hides it.
            if (!intent.getBooleanExtra("menuBar",true)){
                webViewFragment.menuBar = false
            }
        }

        // Display the fragment, in place of the one a recreation restores without its url
        fragmentManager.beginTransaction().replace(R.id.web_view, webViewFragment).commit()

    }



}
