/*
 * Opens WebViewActivity with "url" and "menuBar" extras, either directly through `page` or via the
 * login screen's links, and checks Robolectric's shadow WebView for the URL it loaded. The
 * Instagram callbacks are tested by calling the installed WebViewClient's shouldOverrideUrlLoading
 * by hand with a built request, and then reading which screen was started.
 */
package com.torrarel.torrarel.Utility

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.torrarel.torrarel.LoginPage.LoginActivity
import com.torrarel.torrarel.ProfilePage.ConnectedAccountsActivity
import com.torrarel.torrarel.R
import com.torrarel.torrarel.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web pages: terms and privacy from the login screen, and the Instagram sign-in callbacks. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun webView(activity: Activity) = activity.findViewById<WebView>(R.id.webView)

    private fun page(url: String, menuBar: Boolean = true) =
            TestSupport.launch(Intent(app, WebViewActivity::class.java).putExtra("url", url).putExtra("menuBar", menuBar))

    @Test
    fun theTermsAndPrivacyLinksOpenTheirPages() {
        // The property's value is not used; the line is there only for what reading it does in
        // TestSupport.
        TestSupport.server
        val login = TestSupport.launch(Intent(app, LoginActivity::class.java))
        login.findViewById<TextView>(R.id.termsOfService).performClick()
        val terms = TestSupport.followStarted()
        assertTrue(terms is WebViewActivity)
        assertEquals("https://company.example/terms/", shadowOf(webView(terms)).lastLoadedUrl)
        val done = terms.findViewById<TextView>(R.id.doneText)
        assertTrue(done.isShown)
        done.performClick()
        assertTrue(terms.isFinishing)

        login.findViewById<TextView>(R.id.privacyPolicy).performClick()
        assertEquals("https://company.example/privacy/", shadowOf(webView(TestSupport.followStarted())).lastLoadedUrl)

        // without the menu bar the page loads and the done text is gone
        val bare = page("https://company.example/privacy/", menuBar = false)
        assertEquals(View.GONE, bare.findViewById<View>(R.id.doneText).visibility)
        assertEquals("https://company.example/privacy/", shadowOf(webView(bare)).lastLoadedUrl)
    }

    @Test
    fun theInstagramCallbacksOpenTheirScreensWithTheToken() {
        TestSupport.server
        // Each call opens a fresh page, so every redirect is checked against its own activity.
        fun redirect(url: String): Pair<Activity, Boolean> {
            val web = page("https://instagram.example/oauth/authorize")
            // Built by hand as a main-frame GET redirect with no gesture, the only kind of request
            // the client is asked about in this test.
            val request = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(url)
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            return web to shadowOf(webView(web)).webViewClient.shouldOverrideUrlLoading(webView(web), request)
        }
        for ((path, screen) in listOf("loginview" to LoginActivity::class.java, "accountview" to ConnectedAccountsActivity::class.java)) {
            // The token rides in the fragment after "#access_token=", and it must reach the
            // started screen as the "accessTokenInstagram" extra. For example, path loginview
            // carries tok-loginview.
            val (web, _) = redirect("https://localhost:1738/$path#access_token=tok-$path")
            val started = TestSupport.nextStarted()!!
            assertEquals(screen.name, started.component!!.className)
            assertEquals("tok-$path", started.getStringExtra("accessTokenInstagram"))
            // The web page closes itself once it has handed the token on.
            assertTrue(web.isFinishing)
        }
        // A URL other than the localhost callbacks is not taken over: the WebView keeps loading
        // it, nothing is started and the page stays open.
        val (web, overridden) = redirect("https://instagram.example/oauth/next")
        assertFalse(overridden)
        assertNull(TestSupport.nextStarted())
        assertFalse(web.isFinishing)
    }
}
