/*
 * Shows a fixed list of trophies as a grid. Each cell holder is inflated from the trophy layout
 * and gets the root view, the landing-page activity and the pulley manager alongside its trophy.
 */
package com.torrarel.torrarel.Adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.torrarel.torrarel.Holders.TrophyHolder
import com.torrarel.torrarel.LandingPage.LandingPageActivity
import com.torrarel.torrarel.Objects.Trophy
import com.torrarel.torrarel.R
import com.torrarel.torrarel.Utility.inflate
import com.torrarel.torrarel.Utility.PulleyManager

class TrophyGridRecyclerAdapter(private val trophies: List<Trophy>, private val rootView: View, private val activity: LandingPageActivity, private val pulleyManager: PulleyManager): RecyclerView.Adapter<TrophyHolder>(){

    override fun onBindViewHolder(holder: TrophyHolder, position: Int) {
        // A position past the end of the list leaves the holder unbound instead of throwing.
        if (trophies.size <= position){
            return
        }

        holder.bindTrophy(trophies[position])
    }

    override fun getItemCount(): Int = trophies.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrophyHolder {
        return TrophyHolder(parent.inflate(R.layout.grid_item_trophy, false), rootView, activity, pulleyManager)
    }

}
