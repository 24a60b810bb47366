/*
 * Drives the campaign card, the pulley that opens over the landing page when a featured campaign
 * is tapped, against the stub server's store. Each test builds its account with openLanding and
 * opens cards with openCard. It then checks the views and the store for subscribing, for the
 * notification pre-roll taken when no device id is stored, for sharing, and for the call to
 * action, which opens a web view for a URL target and a dialog for a string target.
 */
package com.torrarel.torrarel.LandingPage

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelView.SubscribeView
import com.torrarel.torrarel.TestSupport
import com.torrarel.torrarel.Utility.WebViewClientCampaigns
import com.torrarel.torrarel.Utility.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CampaignCardTest {

    /** Taps the featured campaign at [position] and waits until its card has shown the CampaignQuery answer. */
    private fun openCard(activity: Activity, position: Int): View {
        item(activity, R.id.campaignList, position).performClick()
        TestSupport.awaitAnswers("the campaign card")
        // A non-null model shows the answer reached the card fragment before its views are read.
        assertNotNull((activity.fragmentManager.findFragmentById(R.id.cardView) as CampaignCardFragment).model)
        // settle lets the pulley's opening animation finish, so the returned views are in their
        // final state.
        settle()
        return activity.fragmentManager.findFragmentById(R.id.cardView).view
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun subscriptions(email: String) = TestSupport.server.store().userByEmail(email).subscriptions

    /**
     * which is a DialogInterface button constant such as BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    private fun dialogButton(which: Int) = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(which).performClick()

    @Test
    fun campaignCardShowsTheCardAndSubscribes() {
        val email = "card-subscribe@torrarel.test"
        val activity = openLanding(email)
        // A stored deviceId lets subscribe go straight to the server. Without it, as the next test
        // shows, the notification pre-roll comes first.
        activity.getSharedPreferences(activity.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE).edit().putString("deviceId", "device-x").commit()
        val card = openCard(activity, 0)

        assertEquals("Cold Brew Week", activity.findViewById<TextView>(R.id.cardTitle).text.toString())
        assertEquals("Cold Brew Week", text(card, R.id.campaignTitle))
        assertEquals("50", text(card, R.id.pointsText))
        assertEquals("points", text(card, R.id.pointsTextSubtitle))
        assertEquals("See the menu", text(card, R.id.callToActionText))
        // The account owns no trophies here, and the trophy image carries a color filter. When the
        // account owns trophy-1, as in the last test, the filter is null and the subtitle reads
        // points earned.
        assertNotNull(card.findViewById<ImageView>(R.id.campaignTrophyImage).colorFilter)
        TestSupport.waitUntil("the cover image") { card.findViewById<ImageView>(R.id.campaignImage).drawable != null }
        assertEquals(2, card.findViewById<RecyclerView>(R.id.similarCampaigns).adapter!!.itemCount)
        assertTrue(card.findViewById<TextView>(R.id.similarCampaignsTitle).isShown)

        val subscribe = card.findViewById<SubscribeView>(R.id.subscribe)
        assertFalse(subscribe.filled)
        subscribe.performClick()
        val fragment = activity.fragmentManager.findFragmentById(R.id.cardView) as CampaignCardFragment
        // Waits until the server store, the fragment's campaign and the view all show the
        // subscription. The second tap must undo it on the server and in the view.
        TestSupport.waitUntil("the subscription") { "card-1" in subscriptions(email) && fragment.campaign.isSubscribed && subscribe.filled }
        subscribe.performClick()
        TestSupport.waitUntil("the unsubscription") { "card-1" !in subscriptions(email) && !subscribe.filled }

        card.findViewById<View>(R.id.share).performClick()
        // generateSequence stops at the first null from nextStarted, so this drains every started
        // intent and keeps the newest, which is the chooser. last throws if nothing was started.
        val chooser = generateSequence { TestSupport.nextStarted() }.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text is the share_campaign string with the title appended directly, with no
        // separator.
        assertEquals(activity.getString(R.string.share_campaign) + "Cold Brew Week",
                chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // Back closes the card and its pulley
        activity.onBackPressed()
        settle()
        // Back pops the card's back-stack entry, so none remain, and pull-to-refresh is enabled
        // again.
        assertEquals(0, activity.fragmentManager.backStackEntryCount)
        assertTrue(activity.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout).isEnabled)
    }

    @Test
    fun subscribingWithoutADeviceIdAsksForNotificationsFirst() {
        val email = "card-preroll@torrarel.test"
        val activity = openLanding(email)
        val subscribe = openCard(activity, 0).findViewById<SubscribeView>(R.id.subscribe)

        subscribe.performClick()
        TestSupport.waitUntil("the pre-roll") { TestSupport.shownDialog() != null }
        assertEquals(activity.getString(R.string.push_preroll_title), TestSupport.shownDialog()!!.first)
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        TestSupport.waitUntil("the declined pre-roll") { TestSupport.shownDialog() == null }
        assertTrue(subscriptions(email).isEmpty())
        assertTrue(TestSupport.server.store().userByEmail(email).devices.isEmpty())

        subscribe.performClick()
        TestSupport.waitUntil("the pre-roll again") { TestSupport.shownDialog() != null }
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        val prefs = activity.getSharedPreferences(activity.getString(R.string.USER_DATA_FILE_KEY), Context.MODE_PRIVATE)
        TestSupport.waitUntil("the device and the subscription") { "card-1" in subscriptions(email) && prefs.getString("deviceId", null) != null }
        // single also proves that exactly one device was registered, and its server id is the one
        // stored.
        assertEquals(TestSupport.server.store().userByEmail(email).devices.single()["id"], prefs.getString("deviceId", null))
        TestSupport.waitUntil("the filled subscribe view") { subscribe.filled }
    }

    @Test
    fun callToActionOpensTheUrlOrShowsTheString() {
        // The setup block runs on the new Store.User before sign-in, so the first card's trophy is
        // already owned.
        val activity = openLanding("card-action@torrarel.test") { trophies.add("trophy-1") }
        val owned = openCard(activity, 0)
        assertNull(owned.findViewById<ImageView>(R.id.campaignTrophyImage).colorFilter)
        assertEquals("points earned", text(owned, R.id.pointsTextSubtitle))
        owned.findViewById<View>(R.id.callToActionButton).performClick()
        // A URL target replaces the card in the cardView container with a WebViewFragment.
        TestSupport.waitUntil("the web view") { activity.fragmentManager.findFragmentById(R.id.cardView) is WebViewFragment }
        val web = activity.fragmentManager.findFragmentById(R.id.cardView).view
        assertEquals(View.GONE, web.findViewById<View>(R.id.doneText).visibility)
        val webView = web.findViewById<WebView>(R.id.webView)
        assertEquals("https://www.example.org/harbor/cold-brew", shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).webViewClient is WebViewClientCampaigns)

        // another card switches the pulley; a string target shows in a dialog
        openCard(activity, 1).findViewById<View>(R.id.callToActionButton).performClick()
        assertEquals("Bring Your Own Cup", activity.findViewById<TextView>(R.id.cardTitle).text.toString())
        TestSupport.waitUntil("the dialog") { TestSupport.shownDialog() != null }
        // shownDialog gives the title and message as a pair. The title is activity_string_title
        // and the message is the target string itself.
        assertEquals(activity.getString(R.string.activity_string_title) to "HARBOR-BYOC", TestSupport.shownDialog())
        dialogButton(DialogInterface.BUTTON_POSITIVE)

        // a card without related campaigns hides them with their title; the close button closes the pulley
        val lonely = openCard(activity, 3)
        assertFalse(lonely.findViewById<TextView>(R.id.similarCampaignsTitle).isShown)
        assertFalse(lonely.findViewById<RecyclerView>(R.id.similarCampaigns).isShown)
        activity.findViewById<View>(R.id.closeButton).performClick()
        // Closing the pulley this way also re-enables pull-to-refresh.
        assertTrue(activity.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout).isEnabled)
    }
}
