package com.torrarel.torrarel.Holders

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.torrarel.torrarel.LandingPage.CampaignCardFragment
import com.torrarel.torrarel.LandingPage.LandingPageActivity
import com.torrarel.torrarel.Objects.Campaign
import com.torrarel.torrarel.R
import com.torrarel.torrarel.Utility.PulleyManager
import com.squareup.picasso.Picasso

/**
 * v is the card itself, while rootView is the screen root handed to the pulley and to the
 * opened fragment.
 */
class CampaignHolder(v: View, rootView: View, activity: LandingPageActivity, pulleyManager: PulleyManager) : RecyclerView.ViewHolder(v), View.OnClickListener {
    private var campaign: Campaign? = null
    val v: View

    private var rootView: View

    private var activity: LandingPageActivity

    private val pulleyManager: PulleyManager

    init {
        this.v = v
        this.rootView = rootView
        this.activity = activity
        this.pulleyManager = pulleyManager
        this.v.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Stretches the faded background to the root's current height before the pulley starts.
        rootView.findViewById<View>(R.id.fadedBackground).layoutParams.height = rootView.height
        // With no campaign bound, title is null and toString() passes the text "null".
        this.pulleyManager.startPulley(rootView, campaign?.title.toString())

        val fragment = CampaignCardFragment()
        // If nothing was bound, the fragment opens without a campaign.
        campaign?.let {
            fragment.campaign = it
        }

        // Set the fragment's rootView
        fragment.pulleyRootView = this.rootView
        // Set the fragment's pulleyManager
        fragment.pulleyManager = this.pulleyManager

        // Because of the back stack entry, Back pops this card and restores what cardView held
        // before.
        this.activity.fragmentManager.beginTransaction().replace(R.id.cardView, fragment).addToBackStack("CampaignCard").commit()
    }

    fun bindCampaign(campaign: Campaign?) {
        // A null campaign leaves the previous binding, image included, in place.
        if (campaign == null) return
        this.campaign = campaign

        // Picasso rejects an empty path, so a campaign without an image gets an empty view instead
        // of the picture of the campaign the recycled holder showed before.
        if (campaign.mainImage != "") {
            Picasso.with(activity).load(campaign.mainImage).into(v.findViewById<ImageView>(R.id.campaignImage))
        } else {
            Picasso.with(activity).cancelRequest(v.findViewById<ImageView>(R.id.campaignImage))
            v.findViewById<ImageView>(R.id.campaignImage).setImageDrawable(null)
        }

    }
}
