/*
 * Renders one profile-settings row from a ProfileSetting and reports taps on the row with its
 * adapter position. bindProfileSetting first resets both texts to the default colour, 19sp size
 * and regular typeface. The setting's type then overrides only what differs, so a recycled holder
 * never carries a header's large bold style into an ordinary row. The visibility of the extra text
 * and the caret icon is set per type, and the container's layout params are replaced on every
 * bind.
 */
package com.torrarel.torrarel.Holders

import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.torrarel.torrarel.TorrarelEnums.ProfileSettingType
import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener
import com.torrarel.torrarel.Objects.ProfileSetting
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class ProfileSettingHolder(v: View, listener: RecyclerViewClickListener) : RecyclerView.ViewHolder(v), View.OnClickListener {

    private var listener: RecyclerViewClickListener
    private var view: View
    private var profileSetting: ProfileSetting? = null

    init {

        this.view = v
        this.listener = listener
        v.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        if (adapterPosition != RecyclerView.NO_POSITION && v != null) {
            listener.onClick(v, (adapterPosition))
        }
    }

    fun bindProfileSetting(profileSetting: ProfileSetting) {
        this.profileSetting = profileSetting

        // A fresh params object per bind, so margins set for a header are dropped when the holder
        // is reused for another type.
        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        view.findViewById<TextView>(R.id.profileSettingsText).setTextColor(TorrarelStyleKit.textColorPrimary)
        view.findViewById<TextView>(R.id.profileSettingsText).setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.0f)
        view.findViewById<TextView>(R.id.profileSettingsText).typeface = Typeface.DEFAULT
        view.findViewById<TextView>(R.id.profileSettingsExtraText).setTextColor(TorrarelStyleKit.textColorSecondary)
        view.findViewById<TextView>(R.id.profileSettingsExtraText).setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.0f)
        view.findViewById<TextView>(R.id.profileSettingsExtraText).typeface = Typeface.DEFAULT

        when (profileSetting.type) {
            ProfileSettingType.HEADER -> {
                // The margins are in pixels, not dp: 36 above and 24 below, with none at the
                // sides.
                params.setMargins(0, 36, 0, 24)
                view.findViewById<TextView>(R.id.profileSettingsText).setTextColor(TorrarelStyleKit.textColorPrimary)
                view.findViewById<TextView>(R.id.profileSettingsText).setTextSize(TypedValue.COMPLEX_UNIT_SP, 40.0f)
                view.findViewById<TextView>(R.id.profileSettingsText).typeface = Typeface.DEFAULT_BOLD
                // INVISIBLE rather than GONE, so these views still keep their space in the layout.
                view.findViewById<TextView>(R.id.profileSettingsExtraText).visibility = View.INVISIBLE
                view.findViewById<ImageView>(R.id.nextIcon).visibility = View.INVISIBLE
            }
            ProfileSettingType.TEXT_CARET -> {
                // A caret row shows only the main text and the next icon; the extra text is hidden
                // whatever it held from a previous bind.
                view.findViewById<TextView>(R.id.profileSettingsExtraText).visibility = View.INVISIBLE
                view.findViewById<ImageView>(R.id.nextIcon).visibility = View.VISIBLE
            }
            ProfileSettingType.DETAIL_TEXT -> {
                view.findViewById<TextView>(R.id.profileSettingsExtraText).text = profileSetting.extraText
                view.findViewById<TextView>(R.id.profileSettingsExtraText).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.nextIcon).visibility = View.INVISIBLE
            }
            ProfileSettingType.DETAIL_TEXT_CARET -> {
                view.findViewById<TextView>(R.id.profileSettingsExtraText).text = profileSetting.extraText
                view.findViewById<TextView>(R.id.profileSettingsExtraText).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.nextIcon).visibility = View.VISIBLE
            }
            else -> {
            }
        }

        // Applied after the when, so the header margins, or no margins, take effect for every
        // type.
        view.findViewById<RelativeLayout>(R.id.profileSettingContainer).layoutParams = params
        // The main text is set for every type, the header included.
        view.findViewById<TextView>(R.id.profileSettingsText).text = profileSetting.text
    }
}
