/*
 * Runs a four-page tutorial in a ViewPager, with a page indicator, back, forward and start
 * buttons, and a skip link. When a page is selected, the listener moves the indicator, fades the
 * footer buttons, starts that page's animation on the matching fragment and stores
 * currentPosition. The inner adapter keeps the fragments list indexed by page position, whether a
 * page is new or restored after recreation. A footer button's alpha also tells whether it is
 * active: backClick and forwardClick act only when their button is fully opaque. Start and skip
 * both open NotificationActivity and close this activity.
 */
package com.torrarel.torrarel.TutorialPage

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.StyleKit.TorrarelView.PageIndicator

class TutorialActivity : FragmentActivity() {

    /**
     * Written only in onPageSelected. forwardClick moves to currentPosition + 1, so this must
     * match the page on screen.
     */
    var currentPosition: Int = 0
    private lateinit var pager: ViewPager
    private lateinit var indicator: PageIndicator
    private val numberOfPages = 4
    /**
     * Indexed by page position and filled by the adapter's getItem and instantiateItem.
     * onPageSelected reads from it to start each page's animation.
     */
    var fragments = ArrayList<TutorialFragment>()
    // The layout's views, looked up on first use, which comes after setContentView in onCreate.
    private val backButton by lazy { findViewById<View>(R.id.backButton) }
    private val backButtonArrow by lazy { findViewById<ImageView>(R.id.backButtonArrow) }
    private val forwardButton by lazy { findViewById<View>(R.id.forwardButton) }
    private val forwardButtonArrow by lazy { findViewById<ImageView>(R.id.forwardButtonArrow) }
    private val startButton by lazy { findViewById<View>(R.id.startButton) }
    private val startButtonText by lazy { findViewById<View>(R.id.startButtonText) }
    private val skipButton by lazy { findViewById<TextView>(R.id.skipButton) }
    private val tutorial_view by lazy { findViewById<ViewPager>(R.id.tutorial_view) }
    private val pageIndicator by lazy { findViewById<PageIndicator>(R.id.pageIndicator) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is chosen by SDK level before setContentView, so the layout is inflated with
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setTheme(R.style.AppTheme21)
        } else {
            setTheme(R.style.AppTheme23)
        }

        setContentView(R.layout.activity_tutorial)

        // SRC_IN keeps each arrow image's shape and alpha but replaces its colour with white.
        backButtonArrow.setColorFilter(TorrarelStyleKit.torrarelWhiteColor, PorterDuff.Mode.SRC_IN)
        forwardButtonArrow.setColorFilter(TorrarelStyleKit.torrarelWhiteColor, PorterDuff.Mode.SRC_IN)

        pager = tutorial_view

        // getCount and indicator.size both use numberOfPages, so the pager and the indicator
        // always have the same number of pages.
        val adapter: PagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager)

        pager.adapter = adapter

        pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Left blank intentionally
            }

            // For example, selecting page 3 calls animateFooterButtons(true, true, false), which
            // shows back, shows start and hides forward.
            override fun onPageSelected(position: Int) {

                indicator.position = position
                indicator.invalidate()

                // A recreated pager selects its restored page before its pages are back in
                // fragments, so a page not yet in the list is skipped.
                when (position) {
                    0 -> {
                        animateFooterButtons(false, false, true)
                        fragments.getOrNull(0)?.animateCampaignView()
                        currentPosition = 0
                    }

                    1 -> {
                        animateFooterButtons(true, false, true)
                        fragments.getOrNull(1)?.animateTrophyView()
                        currentPosition = 1
                    }

                    2 -> {
                        animateFooterButtons(true, false, true)
                        fragments.getOrNull(2)?.animatePointView()
                        currentPosition = 2
                    }

                    3 -> {
                        animateFooterButtons(true, true, false)
                        fragments.getOrNull(3)?.animateSubscribeView()
                        currentPosition = 3
                    }

                    else -> {
                        // Left blank intentionally
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
                // Left blank intentionally
            }

        })

        indicator = pageIndicator
        // The indicator uses the same page count as the adapter's getCount.
        indicator.size = numberOfPages

        backButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                backClick()
            }

        })

        startButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                proceedToNextActivity()
            }

        })

        forwardButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                forwardClick()
            }

        })

        skipButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                proceedToNextActivity()
            }

        })

        // These starting alphas match the footer state that case 0 of onPageSelected would set.
        // animateFooterButtons compares against them, so they must be exactly 0f or 1f.
        backButton.alpha = 0f
        backButtonArrow.alpha = 0f
        startButton.alpha = 0f
        startButtonText.alpha = 0f
        forwardButton.alpha = 1f
        forwardButtonArrow.alpha = 1f
        skipButton.setTextColor(TorrarelStyleKit.torrarelTintColor)

    }

    /**
     * Back moves the pager one page left. Only from the first page does it fall through to the
     * default behaviour.
     */
    override fun onBackPressed() {
        if (pager.currentItem == 0) {
            super.onBackPressed()
        } else {
            pager.currentItem = pager.currentItem - 1
        }
    }

    // Fades each footer button in or out when its current alpha doesn't match the requested state
    private fun animateFooterButtons(backState: Boolean, startState: Boolean, forwardState: Boolean) {
        // ofInt(0, 1) only serves as a 250 ms timer. Its animatedFraction, from 0 to 1, is used
        // directly as alpha, and fade-outs use 1 - fraction. Because the checks need exactly 0f or
        // 1f, a button that is mid-fade (for example at alpha 0.4) is left as it is by a new
        // request.
        if (backState) {
            if (backButton.alpha == 0f) {
                val backAnimator = ValueAnimator.ofInt(0, 1)
                backAnimator.duration = 250
                backButton.visibility = View.VISIBLE
                backButtonArrow.visibility = View.VISIBLE
                backAnimator.addUpdateListener {
                    backButton.alpha = backAnimator.animatedFraction
                    backButtonArrow.alpha = backAnimator.animatedFraction
                }
                backAnimator.start()
            }
        } else if (!backState) {
            if (backButton.alpha == 1f) {
                val backAnimator = ValueAnimator.ofInt(0, 1)
                backAnimator.duration = 250
                backAnimator.addUpdateListener {
                    backButton.alpha = 1 - backAnimator.animatedFraction
                    backButtonArrow.alpha = 1 - backAnimator.animatedFraction
                }
                backAnimator.start()
            }
        }

        // Unlike the back button, nothing here changes visibility. Only alpha changes.
        if (startState) {
            if (startButton.alpha == 0f) {
                val startAnimator = ValueAnimator.ofInt(0, 1)
                startAnimator.duration = 250
                startAnimator.addUpdateListener {
                    startButton.alpha = startAnimator.animatedFraction
                    startButtonText.alpha = startAnimator.animatedFraction
                }
                startAnimator.start()
            }
        } else if (!startState) {
            if (startButton.alpha == 1f) {
                val startAnimator = ValueAnimator.ofInt(0, 1)
                startAnimator.duration = 250
                startAnimator.addUpdateListener {
                    startButton.alpha = 1 - startAnimator.animatedFraction
                    startButtonText.alpha = 1 - startAnimator.animatedFraction
                }
                startAnimator.start()
            }
        }

        if (forwardState) {
            if (forwardButton.alpha == 0f) {
                val forwardAnimator = ValueAnimator.ofInt(0, 1)
                forwardAnimator.duration = 250
                forwardAnimator.addUpdateListener {
                    forwardButton.alpha = forwardAnimator.animatedFraction
                    forwardButtonArrow.alpha = forwardAnimator.animatedFraction
                }
                forwardAnimator.start()
            }
        } else if (!forwardState) {
            if (forwardButton.alpha == 1f) {
                val forwardAnimator = ValueAnimator.ofInt(0, 1)
                forwardAnimator.duration = 250
                forwardAnimator.addUpdateListener {
                    forwardButton.alpha = 1 - forwardAnimator.animatedFraction
                    forwardButtonArrow.alpha = 1 - forwardAnimator.animatedFraction
                }
                forwardAnimator.start()
            }

        }
    }

    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * The pager's page count comes from the same numberOfPages used for the indicator.
         */
        override fun getCount(): Int = numberOfPages

        override fun getItem(position: Int): Fragment {
            // The list grows up to the position asked for, so positions may come in any order.
            while (fragments.size < position + 1) {
                fragments.add(TutorialFragment())
            }

            // Each fragment is told its position before the pager gets it.
            fragments[position].position = position
            return fragments[position]
        }

        // Pages restored after a recreation come back without getItem, so each page's fragment is
        // put in the list here.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super returns either the fragment the manager restored or the one getItem made. The
            // padding loop makes sure the index exists, and then the returned fragment replaces
            // whatever is stored at that index.
            val fragment = super.instantiateItem(container, position) as TutorialFragment
            while (fragments.size < position + 1) {
                fragments.add(TutorialFragment())
            }
            fragments[position] = fragment
            return fragment
        }
    }

    /**
     * At alpha 0 the back button still takes taps. This check makes those taps do nothing.
     */
    private fun backClick() {
        if (backButton.alpha == 1f)
            onBackPressed()
    }

    /**
     * Reached from both start and skip. finish() takes the tutorial off the back stack, so
     * pressing back from the next screen does not return here.
     */
    private fun proceedToNextActivity() {
        val intent = Intent(this, NotificationActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * For example, from page 2 this smooth-scrolls to page 3. On page 3 the forward button has
     * faded to 0, so taps there are ignored.
     */
    private fun forwardClick() {
        if (forwardButton.alpha == 1f)
            pager.setCurrentItem(currentPosition + 1, true)
    }
}
