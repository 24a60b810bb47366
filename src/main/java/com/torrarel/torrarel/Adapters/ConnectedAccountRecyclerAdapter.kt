/*
 * Shows each ConnectedAccount as one row in a RecyclerView. onCreateViewHolder inflates a single
 * connected-account layout into a ConnectedAccountHolder wired to the shared click listener.
 * onBindViewHolder passes the account at the row's position to that holder.
 */
package com.torrarel.torrarel.Adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.torrarel.torrarel.Holders.ConnectedAccountHolder
import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener
import com.torrarel.torrarel.Objects.ConnectedAccount
import com.torrarel.torrarel.R
import com.torrarel.torrarel.Utility.inflate
import java.util.ArrayList

class ConnectedAccountRecyclerAdapter(private val connectedAccounts: ArrayList<ConnectedAccount>, private val listener: RecyclerViewClickListener): RecyclerView.Adapter<ConnectedAccountHolder>() {

    override fun getItemCount(): Int {
        return connectedAccounts.size
    }

    override fun onBindViewHolder(holder: ConnectedAccountHolder, position: Int) {
        val account = connectedAccounts[position]
        holder.bindConnectedAccount(account)
    }

    /**
     * viewType is ignored, since all rows share this layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectedAccountHolder {
        val view = parent.inflate(R.layout.list_item_connected_account, false)
        return ConnectedAccountHolder(view, listener)
    }
}
