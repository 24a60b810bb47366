/*
 * Drives a bottom card's height and a dimming background's alpha inside a root view. openPulley
 * sets the open height to 92% of the root height, animates the card up and the background to 0.4
 * alpha, and wires up the close button, the container tap and the header drag. onTouch resizes the
 * card to follow the finger and, on release, snaps it to the open height or down to the header
 * height. closePulley and minimizePulley animate from whichever state cardStateUp records, so
 * openPulley must run first to set pulleyHeight.
 */
package com.torrarel.torrarel.Utility

import android.animation.ValueAnimator
import android.support.v4.widget.SwipeRefreshLayout
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelView.TorrarelCloseButton

/**
 * Controls a bottom card inside root. closed means fully hidden. cardStateUp means open at
 * pulleyHeight rather than lowered to header height.
 */
class Pulley(root: View, val title: String) : View.OnTouchListener {
    /**
     * Stays true until openPulley runs; PulleyManager reads it to choose between opening directly
     * and switching from an open card.
     */
    var closed = true
    private var cardStateUp = false
    private var rootView: View = root
    /**
     * Zero until openPulley sets it; every later height and snap calculation depends on it.
     */
    private var pulleyHeight = 0
    /**
     * With a root height of 1000 px, pulleyHeight becomes 920.
     */
    private val percentClosed = 0.92
    /**
     * Background alpha when the card is fully open; drags scale it in proportion to the card's
     * height.
     */
    private val percentFaded = 0.4f

    fun openPulley() {
        // Turn off refresh
        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout).isEnabled = false

        // Set Basics
        rootView.findViewById<TextView>(R.id.cardTitle).text = title

        // Set Values
        pulleyHeight = (rootView.height * percentClosed).toInt()

        animateFadedBackground(0f, percentFaded)
        animatePulley(0, pulleyHeight)

        // Set appropriate gestures
        rootView.findViewById<TorrarelCloseButton>(R.id.closeButton).setOnClickListener { closePulley() }
        // A tap on the container lowers the card to its header rather than closing it.
        rootView.findViewById<RelativeLayout>(R.id.pulleyContainer).setOnClickListener { minimizePulley() }
        rootView.findViewById<RelativeLayout>(R.id.pulleyContainer).isClickable = true
        rootView.findViewById<RelativeLayout>(R.id.pulleyContainer).isFocusable = true
        // Only the header takes drags, so touches on the card body do not move it.
        rootView.findViewById<RelativeLayout>(R.id.pulleyHeader).setOnTouchListener(this)
        cardStateUp = true
        closed = false
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // The card's top lands at headerY, because the card height becomes rootView.height -
        // headerY; e.g. root 1000, header 80, rawY 300 gives headerY 220 and a card 780 high.
        val headerY = event.rawY.toInt() - rootView.findViewById<RelativeLayout>(R.id.pulleyHeader).height
        // Events within 5 px of the bottom are consumed without resizing, so the card keeps a
        // height of at least 5 px.
        if (headerY > rootView.height - 5) {
            // Offscreen
            return true
        }

        // 1 -> Fully Open
        // rootView.height -> fully closed

        // Set offset
        val offset = rootView.height - pulleyHeight - headerY

        // alpha = (cardHeight - header) / (pulleyHeight - header) * 0.4; for a 780 card,
        // 700/840*0.4 ≈ 0.33. It is not clamped, so dragging above the open height goes past 0.4.
        rootView.findViewById<View>(R.id.fadedBackground).alpha = ((pulleyHeight + offset).toFloat() - rootView.findViewById<RelativeLayout>(R.id.pulleyHeader).height)/(pulleyHeight.toFloat() - rootView.findViewById<RelativeLayout>(R.id.pulleyHeader).height) * percentFaded

        // Up: root - pulleyHeight + pulleyHeight/4 = 80 + 230 = 310. Down: root - pulleyHeight/4 =
        // 770.
        val snapPointY = if (cardStateUp) {
            // If card is up...
            ((rootView.height - pulleyHeight) + (pulleyHeight/4))
        } else {
            // If card is down
            rootView.height - (pulleyHeight/4)
        }


        val layoutParams = RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                pulleyHeight + offset
        )

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        rootView.findViewById<LinearLayout>(R.id.pulleyCard).layoutParams = layoutParams
        // Every event resizes the card, but only ACTION_UP decides the final snap.
        when (event.action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_UP -> {
                // The left side is 80 + headerY. When the card was up, it opens for headerY below
                // 230. When it was down, it opens for headerY below 690.
                if (((rootView.height - pulleyHeight) + headerY) < snapPointY) {
                    // Snap open
                    rootView.findViewById<RelativeLayout>(R.id.pulleyContainer).isClickable = true
                    rootView.findViewById<RelativeLayout>(R.id.pulleyContainer).isFocusable = true
                    animateFadedBackground(rootView.findViewById<View>(R.id.fadedBackground).alpha, percentFaded)
                    animatePulley(pulleyHeight + offset, pulleyHeight)
                    cardStateUp = true
                } else {
                    // Snap closed
                    rootView.findViewById<RelativeLayout>(R.id.pulleyContainer).isClickable = false
                    rootView.findViewById<RelativeLayout>(R.id.pulleyContainer).isFocusable = false
                    animateFadedBackground(rootView.findViewById<View>(R.id.fadedBackground).alpha, 0f)
                    animatePulley(pulleyHeight + offset, rootView.findViewById<RelativeLayout>(R.id.pulleyHeader).height)
                    cardStateUp = false
                }
            }
        }

        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true
    }

    /**
     * Turns swipe-to-refresh back on and collapses the card to zero. The background fades only
     * from the up state, because a lowered card has already faded it to 0.
     */
    fun closePulley() {
        // Turn on refresh
        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout).isEnabled = true
        rootView.findViewById<RelativeLayout>(R.id.pulleyContainer).isClickable = false
        rootView.findViewById<RelativeLayout>(R.id.pulleyContainer).isFocusable = false

        if (cardStateUp) {
            animateFadedBackground(percentFaded, 0f)
            animatePulley(pulleyHeight, 0)
        } else {
            animatePulley(rootView.findViewById<RelativeLayout>(R.id.pulleyHeader).height, 0)
        }


        cardStateUp = false
        closed = true
    }

    /**
     * Always animates down from pulleyHeight, so it expects the card to be fully up.
     */
    private fun minimizePulley() {
        rootView.findViewById<RelativeLayout>(R.id.pulleyContainer).isClickable = false
        rootView.findViewById<RelativeLayout>(R.id.pulleyContainer).isFocusable = false

        animatePulley(pulleyHeight, rootView.findViewById<RelativeLayout>(R.id.pulleyHeader).height)
        animateFadedBackground(percentFaded, 0f)
        cardStateUp = false

    }

    /**
     * Collapses this card to zero, then opens newPulley once the animation ends. This instance's
     * flags and the background alpha are left unchanged.
     */
    fun switchPulley(newPulley: Pulley) {
        val pullStartHeight = if (cardStateUp) {
            pulleyHeight
        } else {
            rootView.findViewById<RelativeLayout>(R.id.pulleyHeader).height
        }

        val pulleyAnimator = ValueAnimator.ofInt(pullStartHeight, 0)
        pulleyAnimator.duration = 200
        pulleyAnimator.addUpdateListener {
            val animatedValue = pulleyAnimator.animatedValue as Int
            val layoutParams = RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    animatedValue
            )
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            rootView.findViewById<LinearLayout>(R.id.pulleyCard).layoutParams = layoutParams
            // The last frame reports a fraction of 1, so the next card opens only after this one
            // is fully collapsed.
            if (pulleyAnimator.animatedFraction == 1f) newPulley.openPulley()
        }
        pulleyAnimator.start()
    }

    /**
     * Every 200 ms frame sets fresh bottom-aligned params, so the card grows or shrinks from the
     * root's bottom edge.
     */
    private fun animatePulley(start: Int, finish: Int) {
        val pulleyAnimator = ValueAnimator.ofInt(start, finish)
        pulleyAnimator.duration = 200
        pulleyAnimator.addUpdateListener {
            val animatedValue = pulleyAnimator.animatedValue as Int
            val layoutParams = RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    animatedValue
            )
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            rootView.findViewById<LinearLayout>(R.id.pulleyCard).layoutParams = layoutParams
        }
        pulleyAnimator.start()
    }

    private fun animateFadedBackground(start: Float, finish: Float) {
        val fadedAnimator = ValueAnimator.ofFloat(start, finish)
        fadedAnimator.duration = 200
        fadedAnimator.addUpdateListener {
            // Looks up the view on every frame instead of holding it.
            val view = rootView.findViewById<View>(R.id.fadedBackground)
            view.alpha = fadedAnimator.animatedValue as Float
        }
        fadedAnimator.start()
    }

}
