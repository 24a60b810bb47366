/*
 * Drives TutorialActivity with the Choreographer paused and moves the main looper clock by hand.
 * After each click, frames() lets page scrolls, button fades and looping animations advance. The
 * tests check the four pages' texts, the pager, the indicator and footer button alphas going
 * forward and back, and the system back key. They also restore the tutorial from saved state,
 * confirm no animations remain once it is destroyed, and check that both start and skip open
 * NotificationActivity.
 */
package com.torrarel.torrarel.TutorialPage

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelView.PageIndicator
import com.torrarel.torrarel.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The tutorial pager: its four pages, the footer buttons and indicator that follow it, and leaving it. */
@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {

    // the campaign cards loop forever: frames run only as the test moves the clock
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Advances the clock 25 times by 16 ms, 400 ms in all, running each frame due in that span.
     */
    private fun frames() = repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    private fun open(): TutorialActivity {
        val activity = TestSupport.launch(Intent(RuntimeEnvironment.getApplication(), TutorialActivity::class.java)) as TutorialActivity
        frames()
        return activity
    }

    private fun click(activity: TutorialActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        frames()
    }

    @Test
    fun pagesFollowForwardAndBack() {
        val activity = open()
        val pager = activity.findViewById<ViewPager>(R.id.tutorial_view)
        val indicator = activity.findViewById<PageIndicator>(R.id.pageIndicator)
        // activity.fragments is indexed by page, so the current page's view is the fragment at
        // pager.currentItem.
        fun page() = activity.fragments[pager.currentItem].view!!
        fun text(id: Int) = page().findViewById<TextView>(id).text.toString()
        // The footer buttons are hidden or shown through alpha, so 0f means hidden and 1f means
        // shown.
        fun alpha(id: Int) = activity.findViewById<View>(id).alpha

        assertEquals(4, indicator.size)
        assertEquals("Campaigns", text(R.id.titleText))
        assertNotNull(page().findViewById<View>(R.id.campaignArea))
        click(activity, R.id.backButton) // hidden: no step back
        assertEquals(0, pager.currentItem)

        val titles = listOf("Trophies", "Points", "Subscribe")
        val descriptions = listOf(R.string.tutorial_trophies_description, R.string.tutorial_points_description, R.string.tutorial_subscribe_description)
        for (i in 1..3) {
            click(activity, R.id.forwardButton)
            assertEquals(i, pager.currentItem)
            assertEquals(i, indicator.position)
            assertEquals(titles[i - 1], text(R.id.titleText))
            assertEquals(activity.getString(descriptions[i - 1]), text(R.id.descriptionText))
            assertEquals(1f, alpha(R.id.backButton))
        }
        // The points page is index 2. Its total is read after paging past it, from the fragment's
        // kept view.
        assertEquals("1000 points", activity.fragments[2].view!!.findViewById<TextView>(R.id.pointsTotalCount).text.toString())
        assertNotNull(page().findViewById<ImageView>(R.id.subscribeImage).drawable)
        // On the last page the start button shows and the forward button fades out.
        assertEquals(listOf(1f, 0f), listOf(alpha(R.id.startButton), alpha(R.id.forwardButton)))
        click(activity, R.id.forwardButton) // hidden on the last page
        assertEquals(3, pager.currentItem)

        click(activity, R.id.backButton)
        assertEquals(listOf(2, 2), listOf(pager.currentItem, indicator.position))
        assertEquals(listOf(0f, 1f), listOf(alpha(R.id.startButton), alpha(R.id.forwardButton)))
        // Each system back steps the pager back one page from 2, to 1 and then to 0. The third
        // back, on page 0, finishes the activity.
        activity.onBackPressed()
        frames()
        activity.onBackPressed()
        frames()
        assertEquals(listOf(0, 0), listOf(pager.currentItem, indicator.position))
        assertEquals("Campaigns", text(R.id.titleText))
        assertEquals(0f, alpha(R.id.backButton))
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRecreatedTutorialKeepsItsPageTurnsOnAndStopsItsLoopsWhenLeft() {
        // The controller is kept so that its state can be saved and the activity torn down.
        val first = Robolectric.buildActivity(TutorialActivity::class.java).setup()
        frames()
        repeat(2) { click(first.get(), R.id.forwardButton) }
        // recreated as after a rotation: the saved state goes to a new activity
        val state = Bundle()
        // The state is saved before teardown and passed to the new controller through
        // setup(state).
        first.saveInstanceState(state).pause().stop().destroy()
        val controller = Robolectric.buildActivity(TutorialActivity::class.java).setup(state)
        frames()
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager>(R.id.tutorial_view)
        fun title() = activity.fragments[pager.currentItem].view!!.findViewById<TextView>(R.id.titleText).text.toString()
        // Two forward clicks from page 0 left the first activity on page 2, and the new activity
        // restores it.
        assertEquals("Points", title())
        click(activity, R.id.forwardButton)
        assertEquals("Subscribe", title())
        repeat(3) { click(activity, R.id.backButton) }
        assertEquals("Campaigns", title())

        // the points labels and the campaign cards loop until their views are gone
        controller.pause().stop().destroy()
        // Six seconds of clock after destroy lets pending frame and animation callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // AnimationHandler's static getAnimationCount is reached by reflection. A count of 0 means
        // no animation is still registered.
        assertEquals(0, Class.forName("android.animation.AnimationHandler").getMethod("getAnimationCount").invoke(null))
    }

    @Test
    fun startOnTheLastPageAndSkipOpenTheNotificationOptIn() {
        val viaStart = open()
        // Three forward clicks reach page 3, where the start button shows.
        repeat(3) { click(viaStart, R.id.forwardButton) }
        click(viaStart, R.id.startButton)
        val viaSkip = open()
        click(viaSkip, R.id.skipButton)
        for (activity in listOf(viaStart, viaSkip)) {
            // Started intents come back in the order they were started, so the start screen's
            // intent comes before the skip screen's, matching the list order.
            assertEquals(NotificationActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)
            assertTrue(activity.isFinishing)
        }
    }
}
