/*
 * Shows Campaign entries in a RecyclerView grid, one campaign per cell. Each holder is built with
 * the root view, the landing page activity and the PulleyManager. Binding hands the campaign at
 * the row's position to that holder.
 */
package com.torrarel.torrarel.Adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.torrarel.torrarel.Holders.CampaignHolder
import com.torrarel.torrarel.LandingPage.LandingPageActivity
import com.torrarel.torrarel.Objects.Campaign
import com.torrarel.torrarel.R
import com.torrarel.torrarel.Utility.inflate
import com.torrarel.torrarel.Utility.PulleyManager

class CampaignRecyclerAdapter(private val campaigns: List<Campaign>, private val rootView: View, private val activity: LandingPageActivity, private val pulleyManager: PulleyManager): RecyclerView.Adapter<CampaignHolder>() {

    override fun getItemCount(): Int {
        return campaigns.size
    }

    override fun onBindViewHolder(holder: CampaignHolder, position: Int) {
        // A position at or past the list size binds nothing.
        if (campaigns.size <= position) return
        val campaign = campaigns[position]
        holder.bindCampaign(campaign)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignHolder {
        val view = parent.inflate(R.layout.grid_item_campaign, false)

        // Clips the image to its view's outline, so the drawing follows the shape of that outline.
        view.findViewById<ImageView>(R.id.campaignImage).clipToOutline = true

        return CampaignHolder(view, rootView, activity, pulleyManager)
    }
}
