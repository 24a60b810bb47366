/*
 * Binds a row of the connected accounts list and picks its look from the item's type. A
 * SOCIAL_HEADER item becomes a large bold black heading, with its extra text in the point label
 * and no action button. A FACEBOOK or TWITTER item shows a tinted name beside its state label,
 * plus an add button only while the account is not connected. Any other type leaves the row as it
 * is, and taps go to the click listener with the current adapter position.
 */
package com.torrarel.torrarel.Holders

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener
import com.torrarel.torrarel.Objects.ConnectedAccount
import com.torrarel.torrarel.ProfilePage.ConnectedAccountsFragmentRecyclerViewItem
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class ConnectedAccountHolder(v: View, private var listener: RecyclerViewClickListener) : RecyclerView.ViewHolder(v), View.OnClickListener {
    private var connectedAccount: ConnectedAccount? = null
    private var view: View = v

    init {
        v.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (adapterPosition != RecyclerView.NO_POSITION && v != null) {
            listener.onClick(v, adapterPosition)
        }
    }

    fun bindConnectedAccount(connectedAccount: ConnectedAccount) {

        // Only the SOCIAL_HEADER branch uses this, applying it to the whole container.
        var params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        this.connectedAccount = connectedAccount
        when (connectedAccount.type) {
            ConnectedAccountsFragmentRecyclerViewItem.SOCIAL_HEADER -> {
                // Margins are in pixels: 96 above and 24 below set the heading apart from the
                // account rows.
                params.setMargins(0, 96, 0, 24)
                view.findViewById<RelativeLayout>(R.id.connectedAccountContainer).layoutParams = params
                view.findViewById<TextView>(R.id.headerText).text = connectedAccount.text
                view.findViewById<TextView>(R.id.headerText).setTextColor(Color.BLACK)
                // The single-argument textSize is in scaled sp, so 28 follows the user's font size
                // setting.
                view.findViewById<TextView>(R.id.headerText).textSize = 28.0f
                view.findViewById<TextView>(R.id.headerText).typeface = Typeface.DEFAULT_BOLD
                view.findViewById<TextView>(R.id.accountState).visibility = View.INVISIBLE
                view.findViewById<TextView>(R.id.pointText).text = connectedAccount.extraText
                view.findViewById<TextView>(R.id.pointText).setTextColor(TorrarelStyleKit.torrarelTintColor)
                // GONE removes the button from layout, so the header row reserves no room for it.
                view.findViewById<ImageView>(R.id.accountActionButton).visibility = View.GONE
            }
            ConnectedAccountsFragmentRecyclerViewItem.FACEBOOK, ConnectedAccountsFragmentRecyclerViewItem.TWITTER -> {
                // The name label gets its own params: 300 pixels wide, placed at the end side of
                // the state label so the name follows the state text.
                var params = RelativeLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.addRule(RelativeLayout.END_OF, R.id.accountState)

                view.findViewById<TextView>(R.id.headerText).layoutParams = params
                view.findViewById<TextView>(R.id.headerText).text = connectedAccount.text
                view.findViewById<TextView>(R.id.headerText).setTextColor(TorrarelStyleKit.torrarelTintColor)
                view.findViewById<TextView>(R.id.pointText).visibility = View.INVISIBLE
                // In these rows extraText holds the state text, while in the header row it fills
                // the points label.
                view.findViewById<TextView>(R.id.accountState).text = connectedAccount.extraText

                // A connected account hides the button with INVISIBLE, which still keeps its space
                // in the layout.
                if (connectedAccount.isConnected) {
                    view.findViewById<ImageView>(R.id.accountActionButton).visibility = View.INVISIBLE
                } else {
                    view.findViewById<ImageView>(R.id.accountActionButton).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.accountActionButton).setImageResource(R.drawable.ic_add_circle_black_24dp)
                    // The icon is tinted with a fixed color parsed from a hex string rather than a
                    // style kit color.
                    view.findViewById<ImageView>(R.id.accountActionButton).colorFilter = PorterDuffColorFilter(Color.parseColor("#00C853"), PorterDuff.Mode.SRC_IN)
                }
            }
            else -> {
            }
        }

    }


}
