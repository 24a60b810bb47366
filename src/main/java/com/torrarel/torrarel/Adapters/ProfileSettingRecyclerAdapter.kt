/*
 * Shows each ProfileSetting as one row in a RecyclerView. onCreateViewHolder inflates a single
 * profile-setting layout into a ProfileSettingHolder wired to the shared click listener.
 * onBindViewHolder passes the setting at the row's position to that holder.
 */
package com.torrarel.torrarel.Adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.torrarel.torrarel.Holders.ProfileSettingHolder
import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener
import com.torrarel.torrarel.Objects.ProfileSetting
import com.torrarel.torrarel.R
import com.torrarel.torrarel.Utility.inflate
import java.util.ArrayList

class ProfileSettingRecyclerAdapter(private val profileSettings: ArrayList<ProfileSetting>, private val listener: RecyclerViewClickListener): RecyclerView.Adapter<ProfileSettingHolder>() {

    override fun getItemCount(): Int {
        return profileSettings.size
    }

    override fun onBindViewHolder(holder: ProfileSettingHolder, position: Int) {
        val setting = profileSettings[position]
        holder.bindProfileSetting(setting)
    }

    /**
     * viewType is not consulted because every row uses this one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileSettingHolder {
        val view = parent.inflate(R.layout.list_item_profile_setting, false)
        return ProfileSettingHolder(view, listener)
    }
}
