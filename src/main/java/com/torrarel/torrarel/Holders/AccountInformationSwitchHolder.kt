/*
 * Binds a toggle row for an account setting. The title label is tinted and given a fixed width.
 * Both the row's click and the switch's checked changes are forwarded to the profile field
 * listener with the current adapter position.
 */
package com.torrarel.torrarel.Holders

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import com.torrarel.torrarel.Interfaces.RecyclerViewProfileFieldListener
import com.torrarel.torrarel.Objects.AccountItem
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class AccountInformationSwitchHolder(view: View, private var listener: RecyclerViewProfileFieldListener) : RecyclerView.ViewHolder(view), View.OnClickListener {
    private var accountInformation: AccountItem? = null
    var view: View = view

    init {
        this.view.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (adapterPosition != RecyclerView.NO_POSITION && v != null) {
            this.listener.onClick(v, adapterPosition)
        }
    }

    fun bindAccountInformation(accountInformation: AccountItem) {
        this.accountInformation = accountInformation
        val params = RelativeLayout.LayoutParams(240, RelativeLayout.LayoutParams.WRAP_CONTENT)

        view.findViewById<TextView>(R.id.titleText).layoutParams = params
        view.findViewById<TextView>(R.id.titleText).text = accountInformation.title
        view.findViewById<TextView>(R.id.titleText).setTextColor(TorrarelStyleKit.torrarelTintColor)
        // Each bind replaces the switch's earlier listener. The position is read when the toggle
        // fires, and toggles on a holder without a position are ignored.
        view.findViewById<Switch>(R.id.itemSwitch).setOnCheckedChangeListener { buttonView, isChecked ->
            if (adapterPosition != RecyclerView.NO_POSITION) listener.onCheckedChanged(buttonView, isChecked, adapterPosition)
        }
    }
}
