/*
 * Opens trophies from the landing page's grid and checks their card: the titles, the points badge,
 * the linked campaign, sharing and the call to action's dialog. It also checks that a trophy the
 * server has taken back shows as not owned.
 */
package com.torrarel.torrarel.LandingPage

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.torrarel.torrarel.R
import com.torrarel.torrarel.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrophyCardTest {

    @Test
    fun trophyCardShowsBadgeCampaignShareAndCallToAction() {
        val email = "trophy-card@torrarel.test"
        val activity = openLanding(email) { trophies.addAll(listOf("trophy-2", "trophy-5")) }
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.trophyGrid).adapter!!.itemCount)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

        item(activity, R.id.trophyGrid, 0).performClick()
        TestSupport.awaitAnswers("the trophy's card")
        // settle finishes the pulley's animation before the card's views are checked.
        settle()
        assertTrue(activity.findViewById<View>(R.id.campaignDescriptionText).isShown)
        assertEquals("Cup Keeper", text(R.id.cardTitle))
        assertEquals("Cup Keeper", text(R.id.trophyTitle))
        // An owned trophy's badge reads points earned; a trophy not owned reads points only.
        assertEquals("30 points earned", text(R.id.pointBadgeText))
        assertEquals("Bring Your Own Cup", text(R.id.campaignTitle))
        assertEquals("Show this code at the counter", text(R.id.callToActionText))

        activity.findViewById<View>(R.id.shareTrophy).performClick()
        // Drains every started intent and keeps the newest, which is the share chooser.
        val chooser = generateSequence { TestSupport.nextStarted() }.last()
        assertEquals(activity.getString(R.string.share_trophy) + "Cup Keeper",
                chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        activity.findViewById<View>(R.id.callToActionButton).performClick()
        TestSupport.waitUntil("the dialog") { TestSupport.shownDialog() != null }
        // The trophy's call to action has a string target, shown in a dialog as in the campaign
        // card test.
        assertEquals(activity.getString(R.string.activity_string_title) to "HARBOR-BYOC", TestSupport.shownDialog())

        // the server took trophy-5 back meanwhile: its card shows it not owned
        val store = TestSupport.server.store()
        synchronized(store) { store.userByEmail(email).trophies.remove("trophy-5") }
        // The grid still holds the old list, but the card's query is answered from the changed
        // store.
        item(activity, R.id.trophyGrid, 1).performClick()
        TestSupport.awaitAnswers("the not-owned trophy's card")
        assertEquals("60 points", text(R.id.pointBadgeText))
        assertEquals("Mural Spotter", text(R.id.trophyTitle))
    }
}
