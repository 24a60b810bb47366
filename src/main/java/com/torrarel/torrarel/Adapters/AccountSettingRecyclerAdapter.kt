/*
 * Shows each AccountSetting as one row in a RecyclerView. onCreateViewHolder inflates a single
 * setting layout into an AccountSettingHolder wired to the shared click listener. onBindViewHolder
 * then passes the setting at the row's position to that holder to display.
 */
package com.torrarel.torrarel.Adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.torrarel.torrarel.Holders.AccountSettingHolder
import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener
import com.torrarel.torrarel.Objects.AccountSetting
import com.torrarel.torrarel.R
import com.torrarel.torrarel.Utility.inflate
import java.util.ArrayList

class AccountSettingRecyclerAdapter(private val accountSettings: ArrayList<AccountSetting>, private val listener: RecyclerViewClickListener): RecyclerView.Adapter<AccountSettingHolder>() {

    override fun getItemCount(): Int {
        return accountSettings.size
    }

    override fun onBindViewHolder(holder: AccountSettingHolder, position: Int) {
        val setting = accountSettings[position]
        holder.bindAccountSetting(setting)
    }

    /**
     * viewType is not consulted because every row uses this one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountSettingHolder {
        val view = parent.inflate(R.layout.list_item_account_setting, false)
        return AccountSettingHolder(view, listener)
    }
}
