/*
 * Shows a header row followed by one row per saved address from the viewer's addresses in a query
 * result. Position 0 is always the header and every later position is an address row.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all depend on that split. An address
 * row finds its edge by stepping its position back by one.
 */
package com.torrarel.torrarel.Adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrarel.torrarel.Holders.HeaderHolder
import com.torrarel.torrarel.Holders.SavedAddressHolder
import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener
import com.torrarel.torrarel.ProfileTableViewControllerQuery
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.Utility.inflate

class SavedAddressRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>{

    var model: ProfileTableViewControllerQuery.Data?
    val headerTitle: String
    private val listener: RecyclerViewClickListener

    constructor(model: ProfileTableViewControllerQuery.Data?, headerTitle: String, listener: RecyclerViewClickListener) {
        this.model = model
        this.headerTitle = headerTitle
        this.listener = listener
    }

    override fun getItemCount(): Int {

        // one extra row for the header
        var max = 1L

        // The count comes from totalCount, not from the size of the edge list. It falls back to 0
        // when any link in the chain is null, so a missing model still gives a single header row.
        val maxCount = this.model?.viewer()?.addresses()?.fragments()?.addresses()?.totalCount() ?: 0L

        max += maxCount

        return max.toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType){
            // View type 0 matches what getItemViewType returns for position 0; any other type
            // builds an address holder.
            0 -> HeaderHolder(parent.inflate(R.layout.list_item_header, false), listener)
            else -> { SavedAddressHolder(parent.inflate(R.layout.list_item_saved_address, false), listener) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder){
            is HeaderHolder -> {
                holder.itemView.findViewById<TextView>(R.id.leadText).text = this.headerTitle
                holder.itemView.findViewById<TextView>(R.id.leadText).setTextColor(TorrarelStyleKit.textColorPrimary)
                // The header layout's second text view is hidden, so only the lead text shows the
                // title.
                holder.itemView.findViewById<TextView>(R.id.pointText).visibility = View.GONE
            }
            is SavedAddressHolder -> {
                // Position 1 maps to edge 0 because the header takes position 0. getOrNull hands
                // the holder null rather than throwing when totalCount is larger than the number
                // of edges held.
                val i = position - 1
                holder.bindAddress(this.model?.viewer()?.addresses()?.fragments()?.addresses()?.edges()?.getOrNull(i))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position){
            0 -> 0
            else -> 1
        }
    }
}
