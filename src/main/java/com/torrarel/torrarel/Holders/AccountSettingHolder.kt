/*
 * Binds one row of the account settings list: a main label and a secondary label, both tinted once
 * when the holder is created, plus a next icon recolored on each bind. Row taps go to the
 * RecyclerViewClickListener with the adapter position and are skipped when the holder has none.
 */
package com.torrarel.torrarel.Holders

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener
import com.torrarel.torrarel.Objects.AccountSetting
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class AccountSettingHolder(v: View, private var listener: RecyclerViewClickListener) : RecyclerView.ViewHolder(v), View.OnClickListener {
    private var accountSetting: AccountSetting? = null
    private var view: View

    init {
        view = v
        v.setOnClickListener(this)
        // Colors are set in init because they do not depend on the bound item, so they survive
        // recycling.
        v.findViewById<TextView>(R.id.accountSettingsText).setTextColor(TorrarelStyleKit.torrarelTintColor)
        v.findViewById<TextView>(R.id.accountSettingsExtraText).setTextColor(TorrarelStyleKit.torrarelTintColor)
    }

    override fun onClick(v: View?) {
        if (adapterPosition != RecyclerView.NO_POSITION && v != null) {
            listener.onClick(v, adapterPosition)
        }
    }

    fun bindAccountSetting(accountSetting: AccountSetting) {
        this.accountSetting = accountSetting
        view.findViewById<TextView>(R.id.accountSettingsText).text = accountSetting.text
        view.findViewById<TextView>(R.id.accountSettingsExtraText).text = accountSetting.extraText
        // SRC_IN keeps the icon's shape but paints all of it in the light gray.
        view.findViewById<ImageView>(R.id.nextIcon).colorFilter = PorterDuffColorFilter(TorrarelStyleKit.torrarelLightGrayColor, PorterDuff.Mode.SRC_IN)
    }
}
