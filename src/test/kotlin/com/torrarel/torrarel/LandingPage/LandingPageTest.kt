/*
 * Tests the landing page against the stub server and holds the helpers the card tests share.
 * openLanding creates and activates an account, lets setup change it, signs in, launches
 * LandingPageActivity and waits for the landing query. item lays the window out so that a list
 * position has a holder, and settle runs the main looper ahead. The tests check the point total
 * and its color, the trophy grid and campaign list, pull-to-refresh showing server changes, and
 * that a recreated page keeps one landing fragment.
 */
package com.torrarel.torrarel.LandingPage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.torrarel.stub.Store
import com.torrarel.torrarel.ProfilePage.ProfileActivity
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.StyleKit.TorrarelView.LandingPageShadowView
import com.torrarel.torrarel.StyleKit.TorrarelView.ProfileView
import com.torrarel.torrarel.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The landing page of a new account, signed in, after [setup] changed the account on the server. */
internal fun openLanding(email: String, setup: Store.User.() -> Unit = {}): Activity {
    val store = TestSupport.server.store()
    // Every change to the store in these tests is made inside synchronized(store). createUser
    // alone leaves an account that the verification screen calls unverified, so status is set to
    // active before setup runs on the new user.
    synchronized(store) { store.createUser(email, "secret-pass").apply { status = "active" }.setup() }
    TestSupport.signIn(email)
    val activity = TestSupport.launch(Intent(RuntimeEnvironment.getApplication(), LandingPageActivity::class.java))
    // The number of featured CampaignCard entries in the store is what the campaign list must
    // show; cards not featured are left out.
    val featured = store.ofType("CampaignCard").count { it["featured"] == true }
    // both fetches of the first display (onCreateView, onStart) answered and their lists filled
    TestSupport.awaitAnswers("the landing query")
    assertEquals(featured, activity.findViewById<RecyclerView>(R.id.campaignList).adapter!!.itemCount)
    return activity
}

/** Lays the window out and returns the holder view at [position] of the list [listId]. */
internal fun item(activity: Activity, listId: Int, position: Int): View {
    val list = activity.findViewById<RecyclerView>(listId)
    // RecyclerView makes holders only for positions it has laid out, and Robolectric lays nothing
    // out on its own. So after scrolling, the window is measured and laid out at exactly 480 by
    // 800. If the position still has no holder, the !! throws.
    list.scrollToPosition(position)
    val root = activity.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 480, 800)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Runs the main looper 1 s ahead, so the pulley's animations end. */
internal fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

@RunWith(RobolectricTestRunner::class)
class LandingPageTest {

    private fun pointTotal(activity: Activity) = activity.findViewById<TextView>(R.id.pointTotal)

    @Test
    fun showsFeaturedCampaignsTrophiesAndPointTotal() {
        val activity = openLanding("landing-fill@torrarel.test") { trophies.addAll(listOf("trophy-2", "trophy-4")); awarded.add("addressVerified") }

        assertEquals(2, activity.findViewById<RecyclerView>(R.id.trophyGrid).adapter!!.itemCount)
        // With points, the total uses the tinted primary color. With none, as in the refresh test,
        // it reads 0 points earned in the secondary color.
        assertEquals("100 points earned", pointTotal(activity).text.toString())
        assertEquals(TorrarelStyleKit.textColorTintedPrimary, pointTotal(activity).currentTextColor)
        // Picasso loads the main image of each card and each trophy image from the stub server
        val campaignImage = { item(activity, R.id.campaignList, 0).findViewById<ImageView>(R.id.campaignImage) }
        val trophyImage = { item(activity, R.id.trophyGrid, 1).findViewById<ImageView>(R.id.trophyImage) }
        TestSupport.waitUntil("the images") { campaignImage().drawable != null && trophyImage().drawable != null }
        // The owned trophy's image has no color filter.
        assertNull(trophyImage().colorFilter)
        // the shadow takes the campaign row's height and lies under it
        val list = activity.findViewById<RecyclerView>(R.id.campaignList)
        val shadow = activity.findViewById<LandingPageShadowView>(R.id.landingPageShadow)
        assertEquals(list.height, shadow.layoutParams.height)
        // The shadow's index in the shared parent is lower than the list's, so it is drawn first,
        // beneath the list.
        assertTrue((list.parent as ViewGroup).indexOfChild(list) > (list.parent as ViewGroup).indexOfChild(shadow))

        activity.findViewById<ProfileView>(R.id.profileButton).performClick()
        TestSupport.awaitStarted(ProfileActivity::class.java)
    }

    @Test
    fun pullToRefreshShowsServerChanges() {
        val email = "landing-refresh@torrarel.test"
        val activity = openLanding(email)
        assertEquals("0 points earned", pointTotal(activity).text.toString())
        assertEquals(TorrarelStyleKit.textColorSecondary, pointTotal(activity).currentTextColor)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.trophyGrid).adapter!!.itemCount)

        val store = TestSupport.server.store()
        synchronized(store) { store.userByEmail(email).trophies.add("trophy-5") }
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout)
        // isRefreshing is set by hand so the test can see the page clear it. The private mListener
        // field is read by reflection to call onRefresh as a pull gesture would.
        refresh.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        TestSupport.awaitAnswers("the refreshed page")
        assertFalse(refresh.isRefreshing)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.trophyGrid).adapter!!.itemCount)
        // The trophy added on the server after the first load reaches the grid and the total only
        // through this refresh.
        assertEquals("60 points earned", pointTotal(activity).text.toString())
    }

    @Test
    fun aRecreatedLandingPageKeepsOneFragment() {
        TestSupport.signIn("landing-recreate@torrarel.test")
        val controller = Robolectric.buildActivity(LandingPageActivity::class.java).setup()
        TestSupport.awaitAnswers("the landing query")
        controller.recreate()
        TestSupport.awaitAnswers("the landing query after recreating")
        // After recreate, exactly one fragment must sit in the landing_page_view container; a
        // restored fragment plus a newly added one would make two.
        assertEquals(1, controller.get().fragmentManager.fragments.count { it.id == R.id.landing_page_view })
    }
}
