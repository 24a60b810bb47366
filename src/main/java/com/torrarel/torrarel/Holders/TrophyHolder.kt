/*
 * Binds a Trophy to a RecyclerView row and, when the row is tapped, opens a TrophyCardFragment for
 * it. bindTrophy stores the trophy and loads its image through Picasso, graying the image when the
 * trophy is not owned. onClick later reads that stored trophy, stretches the faded background over
 * the root view, starts the pulley with the trophy title, and puts the card into the cardView
 * container on the back stack, where LandingPageActivity's Back handling pops it and stops the
 * pulley.
 */
package com.torrarel.torrarel.Holders

import android.graphics.Color
import android.graphics.PorterDuff
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.torrarel.torrarel.LandingPage.LandingPageActivity
import com.torrarel.torrarel.LandingPage.TrophyCardFragment
import com.torrarel.torrarel.Objects.Trophy
import com.torrarel.torrarel.R
import com.torrarel.torrarel.Utility.PulleyManager
import com.squareup.picasso.Picasso

class TrophyHolder (v: View, private val rootView: View, private val activity: LandingPageActivity, private val pulleyManager: PulleyManager) : RecyclerView.ViewHolder(v),
        View.OnClickListener {
    private val view = v
    /**
     * Stays null until bindTrophy receives a non-null trophy; onClick then leaves the card's
     * trophy unset.
     */
    private var trophy: Trophy? = null
    init {
        v.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val layer: View = rootView.findViewById(R.id.fadedBackground)
        // Sizing the overlay to the root view's current height makes it span the full height
        // behind the card.
        layer.layoutParams.height = rootView.height
        pulleyManager.startPulley(rootView, "${trophy?.title}")
        val cardFragment = TrophyCardFragment()

        if(trophy != null) {
            cardFragment.trophy = trophy!!
        }
        cardFragment.pulleyRootView = rootView
        cardFragment.pulleyManager = pulleyManager
        activity.fragmentManager.beginTransaction()
                .replace(R.id.cardView, cardFragment)
                .addToBackStack("TrophyCard")
                .commit()
    }

    fun bindTrophy(trophy: Trophy?) {
        // A null trophy leaves the stored trophy and the current image unchanged.
        if (trophy == null) return
        this.trophy = trophy

        if (trophy.image != "") {
            Picasso.with(activity).load(trophy.image).into(view.findViewById<ImageView>(R.id.trophyImage))
            if (!trophy.isOwned) {
                view.findViewById<ImageView>(R.id.trophyImage).setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
            } else {
                // A recycled holder may still carry the gray of an unowned trophy.
                view.findViewById<ImageView>(R.id.trophyImage).clearColorFilter()
            }
        }
    }
}
