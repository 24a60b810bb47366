/*
 * Fills a saved-address row from an Addresses.Edge, reading the street, detail line, city, state,
 * postal code and verification flag through a chain of nullable accessors. The status label and
 * info icon switch between the verified and unverified states. Both the row and the icon send taps
 * through onIconClick, so the listener gets the same adapter position together with whichever view
 * was tapped.
 */
package com.torrarel.torrarel.Holders

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.fragment.Addresses

/**
 * Row for a saved address. A tap on the row, or on the info icon shown for unverified addresses,
 * reports to the listener.
 */
class SavedAddressHolder(v: View, listener: RecyclerViewClickListener) : RecyclerView.ViewHolder(v), View.OnClickListener {

    private var listener: RecyclerViewClickListener
    private var v: View
    private var address: Addresses.Edge? = null

    init {

        this.v = v
        this.listener = listener
        v.setOnClickListener(this)

    }

    /**
     * Row taps share the icon's position check, so the two kinds of tap differ only in the view
     * passed to the listener.
     */
    override fun onClick(v: View?) {
        onIconClick(v)
    }

    private fun onIconClick(v: View?) {
        if (adapterPosition != RecyclerView.NO_POSITION && v != null) {
            listener.onClick(v, (adapterPosition))
        }
    }

    fun bindAddress(address: Addresses.Edge?) {
        this.address = address
        // Width 300 is in pixels; fixing it keeps the status label the same width in every row.
        val params = RelativeLayout.LayoutParams(
                300,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        v.findViewById<TextView>(R.id.leadText).layoutParams = params
        v.findViewById<TextView>(R.id.leadText).setTextColor(TorrarelStyleKit.torrarelTintColor)

        v.findViewById<TextView>(R.id.streetText).text = address?.node()?.fragments()?.addressInfo()?.address1()

        val address2 = address?.node()?.fragments()?.addressInfo()?.address2()
        // A missing or empty second line is set to GONE, so it takes no space and the city line
        // moves up.
        if (address2 != null && address2.isNotEmpty()) {
            v.findViewById<TextView>(R.id.addressDetailText).text = address2
            v.findViewById<TextView>(R.id.addressDetailText).visibility = View.VISIBLE
        } else {
            v.findViewById<TextView>(R.id.addressDetailText).visibility = View.GONE
        }

        val city = address?.node()?.fragments()?.addressInfo()?.city()
        val state = address?.node()?.fragments()?.addressInfo()?.state()
        val postalCode = address?.node()?.fragments()?.addressInfo()?.postalCode()
        // Example: city Austin, state TX and postal code 78701 give "Austin, TX 78701".
        val cityState = "$city, $state $postalCode"
        v.findViewById<TextView>(R.id.cityText).text = cityState

        val isVerified = address?.node()?.fragments()?.addressInfo()?.isVerified
        // A null flag, including one from a null address, is treated as not verified.
        if (isVerified != null && isVerified) {
            v.findViewById<TextView>(R.id.leadText).text = v.context.getString(R.string.profile_addresses_status_verified)
            v.findViewById<ImageView>(R.id.infoIcon).visibility = View.GONE
        } else {
            v.findViewById<TextView>(R.id.leadText).text = v.context.getString(R.string.profile_addresses_status_not_verified)
            v.findViewById<ImageView>(R.id.infoIcon).visibility = View.VISIBLE
            v.findViewById<ImageView>(R.id.infoIcon).setColorFilter(PorterDuffColorFilter(TorrarelStyleKit.torrarelTintColor, PorterDuff.Mode.SRC_IN))
            // Set on each unverified bind; when a later bind marks the row verified the icon
            // becomes GONE, so the earlier listener cannot be tapped.
            v.findViewById<ImageView>(R.id.infoIcon).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    onIconClick(v)
                }

            })
        }
    }
}
