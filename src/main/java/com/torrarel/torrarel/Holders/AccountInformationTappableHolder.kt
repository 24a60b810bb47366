/*
 * Binds a read-only account field row that reacts only to taps. It shows a tinted title 240 pixels
 * wide and puts the item's extra text into the info label as a hint. Each row click goes to the
 * profile field listener with the current adapter position.
 */
package com.torrarel.torrarel.Holders

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.torrarel.torrarel.Interfaces.RecyclerViewProfileFieldListener
import com.torrarel.torrarel.Objects.AccountItem
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class AccountInformationTappableHolder(v: View, private var listener: RecyclerViewProfileFieldListener) : RecyclerView.ViewHolder(v), View.OnClickListener {
    private var accountInformation: AccountItem? = null
    var view: View = v

    init {
        v.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (adapterPosition != RecyclerView.NO_POSITION && v != null) {
            listener.onClick(v, adapterPosition)
        }
    }

    fun bindAccountInformation(accountInformation: AccountItem) {
        this.accountInformation = accountInformation
        val params = RelativeLayout.LayoutParams(240, RelativeLayout.LayoutParams.WRAP_CONTENT)

        view.findViewById<TextView>(R.id.headerText).layoutParams = params
        view.findViewById<TextView>(R.id.headerText).text = accountInformation.title
        view.findViewById<TextView>(R.id.headerText).setTextColor(TorrarelStyleKit.torrarelTintColor)
        // The value is set as a hint, not as text, so it shows in hint style only while the
        // label's text is empty.
        view.findViewById<TextView>(R.id.infoText).hint = accountInformation.extraText
    }
}
