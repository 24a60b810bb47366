/*
 * Shows one page of a tutorial, chosen by `position` 0 to 3. `onCreateView` inflates a shared
 * layout and calls one setup method, which fills the title and description and inflates that
 * page's content into a ViewStub. The public animate methods play a page's animation once.
 * `setUpComplete` records that it has played, so later calls do nothing and the points page shows
 * its end state. The campaign page starts its own card loop from a layout listener once its width
 * is known, and the looping animators kept in `runningAnimators` are cancelled when the view is
 * destroyed. The reward methods shrink three items to zero and then grow them back in turn.
 */
package com.torrarel.torrarel.TutorialPage

import android.animation.ValueAnimator
import android.graphics.PointF
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.CardView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.StyleKit.TorrarelView.ProgressCircle

/**
 * One instance serves one page. Its `setUpComplete` and `width` belong to the instance, so they
 * outlive a destroyed and recreated view of the same fragment.
 */
class TutorialFragment : Fragment() {
    /**
     * Picks the page in `onCreateView`: 0 campaigns, 1 trophies, 2 points, 3 subscribe. Any other
     * value leaves the content stub uninflated, with default title and description. It must be set
     * before the view is created and is saved under the key "position".
     */
    var position: Int = 0

    /**
     * Starts false and turns true only in the animate methods. Once true, those methods skip their
     * work, `campaignViewSetUp` adds no layout listener, and `pointViewSetUp` shows the finished
     * count instead of zero.
     */
    private var setUpComplete = false
    /**
     * Measured width in pixels of the current page's animation area, written by layout listeners.
     * The campaign and point animators read it as their starting x, so it must be measured before
     * they are built.
     */
    private var width = 0.0f
    /**
     * Holds the inflated fragment layout. Every lookup in this class goes through it, so no method
     * may run before `onCreateView` assigns it.
     */
    private lateinit var rootView: View
    /** The looping animators started for this view, stopped with it. */
    private val runningAnimators = ArrayList<ValueAnimator>()

    /**
     * Builds the page for `position`. The saved value is read before the `when`, so a recreated
     * page rebuilds the same content instead of page 0.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_tutorial, container, false)
        // A page restored after a recreation gets its position back.
        savedInstanceState?.let { position = it.getInt("position", position) }

        // Every page shares the title colour; the title text itself is set later by the page's
        // setup method.
        rootView.findViewById<TextView>(R.id.titleText).setTextColor(
            TorrarelStyleKit.textColorTintedPrimary
        )

        // Each setup method inflates the single `tutorialContent` stub exactly once. Views found
        // afterwards, such as the campaign cards or point labels, exist only on the page that
        // inflated them.
        when(position) {
            0 -> campaignViewSetUp()
            1 -> trophyViewSetUp()
            2 -> pointViewSetUp()
            3 -> subscribeViewSetUp()
        }

        return rootView
    }

    /**
     * Writes the same "position" key that `onCreateView` reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", position)
    }

    /**
     * Animators that loop forever or restart each other would keep updating views that are gone.
     * Cancelling them here stops those updates, and clearing the list keeps a later view from
     * cancelling stale animators twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Only animators that were added to `runningAnimators` are cancelled here.
        runningAnimators.forEach { it.cancel() }
        runningAnimators.clear()
    }

    /**
     * Page 0 is a row of six rounded cards that slide across from right to left. The motion starts
     * only after the first layout pass, because the start x is the measured width of
     * `campaignArea`.
     */
    private fun campaignViewSetUp() {
        val title = rootView.findViewById<TextView>(R.id.titleText)
        title.text = getString(R.string.tutorial_campaigns_title)
        val desc = rootView.findViewById<TextView>(R.id.descriptionText)
        desc.text = getString(R.string.tutorial_campaigns_description)

        // `layoutResource` has to be set before `inflate()`, which swaps the stub for that layout.
        // A stub can be inflated only once.
        val contentStub = rootView.findViewById<ViewStub>(R.id.tutorialContent)
        contentStub.layoutResource = R.layout.tutorial_campaign_content
        rootView.findViewById<ViewStub>(R.id.tutorialContent).inflate()

        // Clipping to the outline trims each image to its view's outline, such as a rounded card
        // background.
        rootView.findViewById<ImageView>(R.id.campaignImage1).clipToOutline = true
        rootView.findViewById<ImageView>(R.id.campaignImage2).clipToOutline = true
        rootView.findViewById<ImageView>(R.id.campaignImage3).clipToOutline = true
        rootView.findViewById<ImageView>(R.id.campaignImage4).clipToOutline = true
        rootView.findViewById<ImageView>(R.id.campaignImage5).clipToOutline = true
        rootView.findViewById<ImageView>(R.id.campaignImage6).clipToOutline = true

        // All six cards are parked far to the left so none shows before its animator starts moving
        // it.
        rootView.findViewById<CardView>(R.id.campaignCard1).x = -1000.0f
        rootView.findViewById<CardView>(R.id.campaignCard2).x = -1000.0f
        rootView.findViewById<CardView>(R.id.campaignCard3).x = -1000.0f
        rootView.findViewById<CardView>(R.id.campaignCard4).x = -1000.0f
        rootView.findViewById<CardView>(R.id.campaignCard5).x = -1000.0f
        rootView.findViewById<CardView>(R.id.campaignCard6).x = -1000.0f

        // On a view rebuilt after the animation already ran, no listener is added, so the cards
        // stay parked.
        if (!setUpComplete) {
            // A global layout listener fires on every layout pass, not just the first. Each pass
            // re-measures `width`, but `animateCampaignView` builds animators only while
            // `setUpComplete` is false, so only the first pass starts the loop.
            rootView.findViewById<RelativeLayout>(R.id.campaignArea).viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    width = rootView.findViewById<RelativeLayout>(R.id.campaignArea).measuredWidth.toFloat()
                    animateCampaignView()
                }
            })
        }
    }

    /**
     * Page 1 only swaps in its text and content layout; `animateTrophyView` adds no motion.
     */
    private fun trophyViewSetUp() {
        rootView.findViewById<TextView>(R.id.titleText).text = getString(R.string.tutorial_trophies_title)
        rootView.findViewById<TextView>(R.id.descriptionText).text = getString(R.string.tutorial_trophies_description)

        rootView.findViewById<ViewStub>(R.id.tutorialContent).layoutResource = R.layout.tutorial_trophy_content
        rootView.findViewById<ViewStub>(R.id.tutorialContent).inflate()
    }

    /**
     * Page 2 shows a progress circle with a count and six point labels that scroll sideways. It
     * sets the static text here; `animatePointView` supplies the motion.
     */
    private fun pointViewSetUp() {
        rootView.findViewById<TextView>(R.id.titleText).text = getString(R.string.tutorial_points_title)
        rootView.findViewById<TextView>(R.id.descriptionText).text = getString(R.string.tutorial_points_description)

        val stub = rootView.findViewById<ViewStub>(R.id.tutorialContent)
        stub.layoutResource = R.layout.tutorial_points_content
        rootView.findViewById<ViewStub>(R.id.tutorialContent).inflate()

        rootView.findViewById<TextView>(R.id.pointCount).setTextColor(TorrarelStyleKit.torrarelTintColor)

        // `getQuantityString` uses 1000 both to choose the plural form and as the format argument
        // for `%d`, giving the total label.
        val pointsTotalString = resources.getQuantityString(R.plurals.points_count, 1000, 1000)
        rootView.findViewById<TextView>(R.id.pointsTotalCount).text = pointsTotalString

        // Before the count animation has run, the circle and count start from zero so
        // `animatePointView` can raise them to 1000. Afterwards they are set straight to 1000, the
        // value the animation ends on.
        if(!setUpComplete) {
            rootView.findViewById<ProgressCircle>(R.id.progressCircle).setValues(0.0f, 0.0f, 1000.0f)

            rootView.findViewById<TextView>(R.id.pointCount).text = resources.getQuantityString(R.plurals.number, 0,0)
        }
        else {
            // Same maximum as the first branch; only the second value changes, from 0 to 1000.
            rootView.findViewById<ProgressCircle>(R.id.progressCircle).setValues(0.0f, 1000.0f, 1000.0f)

            rootView.findViewById<TextView>(R.id.pointCount).text = resources.getQuantityString(R.plurals.number, 1000,1000)
        }

        // Each label gets its own number through the `number` plural resource and the tint colour.
        // The animators later move them horizontally but leave their y alone.
        rootView.findViewById<TextView>(R.id.point100).text = resources.getQuantityString(R.plurals.number, 100,100)
        rootView.findViewById<TextView>(R.id.point100).setTextColor(TorrarelStyleKit.torrarelTintColor)
        rootView.findViewById<TextView>(R.id.point1000).text = resources.getQuantityString(R.plurals.number, 1000,1000)
        rootView.findViewById<TextView>(R.id.point1000).setTextColor(TorrarelStyleKit.torrarelTintColor)
        rootView.findViewById<TextView>(R.id.point400).text = resources.getQuantityString(R.plurals.number, 400,400)
        rootView.findViewById<TextView>(R.id.point400).setTextColor(TorrarelStyleKit.torrarelTintColor)
        // This label alone is lifted 120 px from its layout position, so its scrolling row does
        // not overlap the others.
        rootView.findViewById<TextView>(R.id.point400).y = -120.0f
        rootView.findViewById<TextView>(R.id.point200).text = resources.getQuantityString(R.plurals.number, 200,200)
        rootView.findViewById<TextView>(R.id.point200).setTextColor(TorrarelStyleKit.torrarelTintColor)
        rootView.findViewById<TextView>(R.id.point800).text = resources.getQuantityString(R.plurals.number, 800,800)
        rootView.findViewById<TextView>(R.id.point800).setTextColor(TorrarelStyleKit.torrarelTintColor)
        rootView.findViewById<TextView>(R.id.point300).text = resources.getQuantityString(R.plurals.number, 300,300)
        rootView.findViewById<TextView>(R.id.point300).setTextColor(TorrarelStyleKit.torrarelTintColor)

        // Records the animation area's width on each layout pass. `animatePointView` uses it as
        // the labels' starting x, so it must run after at least one layout for the labels to enter
        // from the right edge.
        rootView.findViewById<RelativeLayout>(R.id.animationArea).viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                width = (rootView.findViewById<RelativeLayout>(R.id.animationArea).measuredWidth).toFloat()
            }
        })
    }

    /**
     * Page 3 shows a single image that the style kit renders in code instead of loading a
     * drawable.
     */
    private fun subscribeViewSetUp() {
        rootView.findViewById<TextView>(R.id.titleText).text = getString(R.string.tutorial_subscribe_title)
        rootView.findViewById<TextView>(R.id.descriptionText).text = getString(R.string.tutorial_subscribe_description)

        val stub = rootView.findViewById<ViewStub>(R.id.tutorialContent)
        stub.layoutResource = R.layout.tutorial_subscribe_content
        rootView.findViewById<ViewStub>(R.id.tutorialContent).inflate()

        // The bitmap is requested with a `PointF` of 600 by 675 and a scale argument of 1.0.
        val bmp = TorrarelStyleKit.imageOfSubscribeTutorial(PointF(600.0f, 675.0f), 1.0f)
        // `CENTER_INSIDE` keeps the aspect ratio and shrinks the bitmap only if it is larger than
        // the view, centring it without cropping.
        rootView.findViewById<ImageView>(R.id.subscribeImage).scaleType = ImageView.ScaleType.CENTER_INSIDE
        rootView.findViewById<ImageView>(R.id.subscribeImage).setImageBitmap(bmp)
    }

    /**
     * Sets up the reward content: three items whose labels show 100, 200 and 300 points in the
     * tint colour. `rewardViewMinimize` and `animateRewardView` look up this content, so they need
     * it inflated first.
     */
    private fun rewardViewSetup() {
        rootView.findViewById<TextView>(R.id.titleText).text = getString(R.string.tutorial_rewards_title)
        rootView.findViewById<TextView>(R.id.descriptionText).text = getString(R.string.tutorial_rewards_description)

        rootView.findViewById<ViewStub>(R.id.tutorialContent).layoutResource = R.layout.tutorial_reward_content
        rootView.findViewById<ViewStub>(R.id.tutorialContent).inflate()

        rootView.findViewById<TextView>(R.id.chickenText).text = resources.getQuantityString(R.plurals.points_count, 100,100)
        rootView.findViewById<TextView>(R.id.pizzaText).text = resources.getQuantityString(R.plurals.points_count, 200,200)
        rootView.findViewById<TextView>(R.id.tacoText).text = resources.getQuantityString(R.plurals.points_count, 300,300)

        rootView.findViewById<TextView>(R.id.chickenText).setTextColor(TorrarelStyleKit.torrarelTintColor)
        rootView.findViewById<TextView>(R.id.pizzaText).setTextColor(TorrarelStyleKit.torrarelTintColor)
        rootView.findViewById<TextView>(R.id.tacoText).setTextColor(TorrarelStyleKit.torrarelTintColor)
    }

    /**
     * Collapses each reward image to 0 by 0 and its two texts to size 0, the start state that
     * `animateRewardView` grows from. It does nothing once the animation has run, so a finished
     * page is not hidden again.
     */
    fun rewardViewMinimize() {
        if (!setUpComplete) {
            val chickenParams = rootView.findViewById<ImageView>(R.id.chickenImage).layoutParams
            chickenParams.height = 0
            chickenParams.width = 0
            rootView.findViewById<ImageView>(R.id.chickenImage).layoutParams = chickenParams
            rootView.findViewById<TextView>(R.id.chickenEmoji).textSize = 0.0f
            rootView.findViewById<TextView>(R.id.chickenText).textSize = 0.0f

            val pizzaParams = rootView.findViewById<ImageView>(R.id.pizzaImage).layoutParams
            pizzaParams.height = 0
            pizzaParams.width = 0
            rootView.findViewById<ImageView>(R.id.pizzaImage).layoutParams = pizzaParams
            rootView.findViewById<TextView>(R.id.pizzaEmoji).textSize = 0.0f
            rootView.findViewById<TextView>(R.id.pizzaText).textSize = 0.0f

            val tacoParams = rootView.findViewById<ImageView>(R.id.tacoImage).layoutParams
            tacoParams.height = 0
            tacoParams.width = 0
            rootView.findViewById<ImageView>(R.id.tacoImage).layoutParams = tacoParams
            rootView.findViewById<TextView>(R.id.tacoEmoji).textSize = 0.0f
            rootView.findViewById<TextView>(R.id.tacoText).textSize = 0.0f
        }
    }

    /**
     * Builds six linear animators, each moving one card from the area's right edge (`width`) to
     * minus the card's own width, just off the left edge, in 5000 ms. The chain and the tracking
     * list are set up only on the first call.
     */
    fun animateCampaignView() {
        if (rootView.findViewById<RelativeLayout>(R.id.campaignArea).viewTreeObserver.isAlive) {
            rootView.findViewById<RelativeLayout>(R.id.campaignArea).viewTreeObserver.removeOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                }
            })
        }
        // End value example: with a card 300 px wide, the animator ends at -300, the first x at
        // which the card is fully hidden.
        val animator1 = ValueAnimator.ofInt(width.toInt(), -rootView.findViewById<CardView>(R.id.campaignCard1).width)
        animator1.duration = 5000
        animator1.interpolator = LinearInterpolator()

        val animator2 = ValueAnimator.ofInt(width.toInt(), -rootView.findViewById<CardView>(R.id.campaignCard2).width)
        animator2.duration = 5000
        animator2.interpolator = LinearInterpolator()

        val animator3 = ValueAnimator.ofInt(width.toInt(), -rootView.findViewById<CardView>(R.id.campaignCard3).width)
        animator3.duration = 5000
        animator3.interpolator = LinearInterpolator()

        val animator4 = ValueAnimator.ofInt(width.toInt(), -rootView.findViewById<CardView>(R.id.campaignCard4).width)
        animator4.duration = 5000
        animator4.interpolator = LinearInterpolator()

        val animator5 = ValueAnimator.ofInt(width.toInt(), -rootView.findViewById<CardView>(R.id.campaignCard5).width)
        animator5.duration = 5000
        animator5.interpolator = LinearInterpolator()

        val animator6 = ValueAnimator.ofInt(width.toInt(), -rootView.findViewById<CardView>(R.id.campaignCard6).width)
        animator6.duration = 5000
        animator6.interpolator = LinearInterpolator()

        // A later call still creates six animators but neither starts nor stores them, so the loop
        // already running is not doubled.
        if (!setUpComplete) {
            // Each card starts the next one once it has moved 20-40px in from the right edge; the last one restarts the first.
            animator1.start()
            // Each frame copies the animated Int to the card's x through its string form, since
            // `animatedValue` is typed `Any`.
            animator1.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<CardView>(R.id.campaignCard1).x =
                        animator1.animatedValue.toString().toFloat()
                    // Worked example: width 1080 and a card 300 px wide give a window of x between
                    // 740 and 760. The card moves 1380 px in 5000 ms, about 0.28 px per ms, so it
                    // spends roughly 72 ms inside the window. The `isRunning` check keeps the
                    // later frames in that window from restarting the next animator.
                    if (rootView.findViewById<CardView>(R.id.campaignCard1).x < width - rootView.findViewById<CardView>(R.id.campaignCard1).width - 20
                        && rootView.findViewById<CardView>(R.id.campaignCard1).x > width - rootView.findViewById<CardView>(R.id.campaignCard1).width - 40) {
                        if (!animator2.isRunning) {
                            animator2.start()
                        }
                    }
                }
            })

            animator2.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<CardView>(R.id.campaignCard2).x =
                        animator2.animatedValue.toString().toFloat()
                    if (rootView.findViewById<CardView>(R.id.campaignCard2).x < width - rootView.findViewById<CardView>(R.id.campaignCard2).width - 20
                        && rootView.findViewById<CardView>(R.id.campaignCard2).x > width - rootView.findViewById<CardView>(R.id.campaignCard2).width - 40) {
                        if (!animator3.isRunning) {
                            animator3.start()
                        }
                    }
                }
            })

            animator3.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<CardView>(R.id.campaignCard3).x =
                        animator3.animatedValue.toString().toFloat()
                    if (rootView.findViewById<CardView>(R.id.campaignCard3).x < width - rootView.findViewById<CardView>(R.id.campaignCard3).width - 20
                        && rootView.findViewById<CardView>(R.id.campaignCard3).x > width - rootView.findViewById<CardView>(R.id.campaignCard3).width - 40) {
                        if (!animator4.isRunning) {
                            animator4.start()
                        }
                    }
                }
            })

            animator4.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<CardView>(R.id.campaignCard4).x =
                        animator4.animatedValue.toString().toFloat()
                    if (rootView.findViewById<CardView>(R.id.campaignCard4).x < width - rootView.findViewById<CardView>(R.id.campaignCard4).width - 20
                        && rootView.findViewById<CardView>(R.id.campaignCard4).x > width - rootView.findViewById<CardView>(R.id.campaignCard4).width - 40) {
                        if (!animator5.isRunning) {
                            animator5.start()
                        }
                    }
                }
            })

            animator5.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<CardView>(R.id.campaignCard5).x =
                        animator5.animatedValue.toString().toFloat()
                    if (rootView.findViewById<CardView>(R.id.campaignCard5).x < width - rootView.findViewById<CardView>(R.id.campaignCard5).width - 20
                        && rootView.findViewById<CardView>(R.id.campaignCard5).x > width - rootView.findViewById<CardView>(R.id.campaignCard5).width - 40) {
                        if (!animator6.isRunning) {
                            animator6.start()
                        }
                    }
                }
            })

            animator6.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<CardView>(R.id.campaignCard6).x =
                        animator6.animatedValue.toString().toFloat()
                    if (rootView.findViewById<CardView>(R.id.campaignCard6).x < width - rootView.findViewById<CardView>(R.id.campaignCard6).width - 20
                        && rootView.findViewById<CardView>(R.id.campaignCard6).x > width - rootView.findViewById<CardView>(R.id.campaignCard6).width - 40) {
                        // None of these animators repeats by itself. The loop runs only because
                        // the last card restarts the first, which jumps back to `width` and starts
                        // again from the right edge.
                        if (!animator1.isRunning) {
                            animator1.start()
                        }
                    }
                }
            })

            // Tracked so `onDestroyView` can cancel the chain, which would otherwise keep
            // restarting itself.
            runningAnimators.addAll(listOf(animator1, animator2, animator3, animator4, animator5, animator6))
            // From now on later layout passes and calls leave the running chain alone.
            setUpComplete = true
        }
    }

    /**
     * Intentionally empty; the trophy page has no animation.
     */
    fun animateTrophyView() {

    }

    /**
     * Runs the points page once: a one-second count from 0 to 1000 with the circle following it,
     * plus six labels that loop across the area forever. Each loop restarts from `width`, so the
     * caller should wait until the layout listener has measured the area.
     */
    fun animatePointView() {
        if (!setUpComplete) {
            // Worked example: at 40% of the duration the linear default on the count would show
            // 400, but the default interpolator eases in and out, so the text and circle follow
            // the eased value. The circle gets `animatedFraction` times 1000, reaching 1000 at the
            // end.
            val countAnimator = ValueAnimator.ofInt(0, 1000)
            countAnimator.duration = 1000
            countAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<TextView>(R.id.pointCount).text =
                        countAnimator.animatedValue.toString()
                    // `invalidate` is needed because setting `curValue` alone does not make the
                    // circle redraw with the new value.
                    rootView.findViewById<ProgressCircle>(R.id.progressCircle).curValue = countAnimator.animatedFraction * 1000
                    rootView.findViewById<ProgressCircle>(R.id.progressCircle).invalidate()
                }
            })
            countAnimator.start()

            // Each label travels from the right edge to just past the left, its own width off
            // screen. Durations differ (1500 to 4200 ms), so the labels drift out of step and
            // their order keeps changing.
            val animator1 = ValueAnimator.ofInt(width.toInt(), -view!!.findViewById<TextView>(R.id.point100).width)
            animator1.duration = 1500
            // `RESTART` with `INFINITE` jumps each label back to the right edge after every pass
            // instead of reversing it.
            animator1.repeatMode = ValueAnimator.RESTART
            animator1.repeatCount = ValueAnimator.INFINITE
            animator1.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<TextView>(R.id.point100).x =
                        animator1.animatedValue.toString().toFloat()
                }
            })
            animator1.start()

            // Longest-running label after the 800 one: 3150 ms per pass, so it crosses slowest but
            // one.
            val animator2 = ValueAnimator.ofInt(width.toInt(), -view!!.findViewById<TextView>(R.id.point1000).width)
            animator2.duration = 3150
            animator2.repeatMode = ValueAnimator.RESTART
            animator2.repeatCount = ValueAnimator.INFINITE
            animator2.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<TextView>(R.id.point1000).x =
                        animator2.animatedValue.toString().toFloat()
                }
            })
            animator2.start()

            val animator3 = ValueAnimator.ofInt(width.toInt(), -view!!.findViewById<TextView>(R.id.point400).width)
            animator3.duration = 2250
            animator3.repeatMode = ValueAnimator.RESTART
            animator3.repeatCount = ValueAnimator.INFINITE
            animator3.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<TextView>(R.id.point400).x =
                        animator3.animatedValue.toString().toFloat()
                }
            })
            animator3.start()

            val animator4 = ValueAnimator.ofInt(width.toInt(), -view!!.findViewById<TextView>(R.id.point200).width)
            animator4.duration = 2600
            animator4.repeatMode = ValueAnimator.RESTART
            animator4.repeatCount = ValueAnimator.INFINITE
            animator4.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<TextView>(R.id.point200).x =
                        animator4.animatedValue.toString().toFloat()
                }
            })
            animator4.start()

            val animator5 = ValueAnimator.ofInt(width.toInt(), -view!!.findViewById<TextView>(R.id.point800).width)
            animator5.duration = 4200
            animator5.repeatMode = ValueAnimator.RESTART
            animator5.repeatCount = ValueAnimator.INFINITE
            animator5.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<TextView>(R.id.point800).x =
                        animator5.animatedValue.toString().toFloat()
                }
            })
            animator5.start()

            val animator6 = ValueAnimator.ofInt(width.toInt(), -view!!.findViewById<TextView>(R.id.point300).width)
            animator6.duration = 1850
            animator6.repeatMode = ValueAnimator.RESTART
            animator6.repeatCount = ValueAnimator.INFINITE
            animator6.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<TextView>(R.id.point300).x =
                        animator6.animatedValue.toString().toFloat()
                }
            })
            animator6.start()

            // Only these six looping animators are tracked; the one-shot count animator simply
            // ends on its own after a second.
            runningAnimators.addAll(listOf(animator1, animator2, animator3, animator4, animator5, animator6))
            setUpComplete = true
        }
    }

    /**
     * The subscribe page has no motion. This only marks the page as done, matching the other
     * animate methods.
     */
    fun animateSubscribeView() {
        if (!setUpComplete) {
            setUpComplete = true
        }
    }

    /**
     * Grows the three reward items from zero in turn: each animation lasts 300 ms, and the starts
     * are delayed 0, 300 and 600 ms, so each item begins as the previous one finishes.
     */
    fun animateRewardView() {
        if (!setUpComplete) {
            // The 0 to 100 range is never read; the listener uses only `animatedFraction`, so this
            // animator just supplies a 0 to 1 fraction over 300 ms.
            val chickenAnimator = ValueAnimator.ofInt(0, 100)
            chickenAnimator.duration = 300
            chickenAnimator.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    // The `textSize` setter takes sp. At fraction 1, 67 times 0.33333334 gives
                    // about 22.3 sp for the emoji and 40 times the same factor about 13.3 sp for
                    // the label.
                    rootView.findViewById<TextView>(R.id.chickenEmoji).textSize = chickenAnimator.animatedFraction*67.0f*0.33333334f
                    rootView.findViewById<TextView>(R.id.chickenText).textSize = chickenAnimator.animatedFraction*40.0f*0.33333334f

                    val params = rootView.findViewById<ImageView>(R.id.chickenImage).layoutParams
                    // Layout params are in pixels, so the image grows to 180 by 180 px. Assigning
                    // the params back to the view is what triggers a new layout with the new size.
                    params.height = (chickenAnimator.animatedFraction*180.0f).toInt()
                    params.width = (chickenAnimator.animatedFraction*180.0f).toInt()
                    rootView.findViewById<ImageView>(R.id.chickenImage).layoutParams = params
                }
            })
            chickenAnimator.start()

            val pizzaAnimator = ValueAnimator.ofInt(0, 100)
            pizzaAnimator.duration = 300
            // Starts pizza exactly when chicken ends (after 300 ms) and grows it larger: about
            // 37.7 sp emoji, 17.7 sp text and a 270 px image.
            pizzaAnimator.startDelay = 300
            pizzaAnimator.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<TextView>(R.id.pizzaEmoji).textSize = pizzaAnimator.animatedFraction*113.0f*0.33333334f
                    rootView.findViewById<TextView>(R.id.pizzaText).textSize = pizzaAnimator.animatedFraction*53.0f*0.33333334f

                    val params = rootView.findViewById<ImageView>(R.id.pizzaImage).layoutParams
                    params.height = (pizzaAnimator.animatedFraction*270.0f).toInt()
                    params.width = (pizzaAnimator.animatedFraction*270.0f).toInt()
                    rootView.findViewById<ImageView>(R.id.pizzaImage).layoutParams = params
                }
            })
            pizzaAnimator.start()

            val tacoAnimator = ValueAnimator.ofInt(0, 100)
            tacoAnimator.duration = 300
            // Taco, the largest item, starts at 600 ms after pizza ends: about 53.3 sp emoji, 22.3
            // sp text and a 360 px image, finishing 900 ms after the call.
            tacoAnimator.startDelay = 600
            tacoAnimator.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    rootView.findViewById<TextView>(R.id.tacoEmoji).textSize = tacoAnimator.animatedFraction*160.0f*0.33333334f
                    rootView.findViewById<TextView>(R.id.tacoText).textSize = tacoAnimator.animatedFraction*67.0f*0.33333334f

                    val params = rootView.findViewById<ImageView>(R.id.tacoImage).layoutParams
                    params.height = (tacoAnimator.animatedFraction*360.0f).toInt()
                    params.width = (tacoAnimator.animatedFraction*360.0f).toInt()
                    rootView.findViewById<ImageView>(R.id.tacoImage).layoutParams = params
                }
            })
            tacoAnimator.start()

            // Set straight away rather than when the animations end, so a second call during the
            // 900 ms growth does not start another set.
            setUpComplete = true
        }
    }

}
