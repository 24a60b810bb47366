/*
 * Pairs display text with a setting type and optional extra text, which defaults to null.
 */
package com.torrarel.torrarel.Objects

import com.torrarel.torrarel.TorrarelEnums.ProfileSettingType

data class ProfileSetting(val text: String, val extraText: String?, val type: ProfileSettingType) {
    constructor(text: String, type: ProfileSettingType) : this(text, null, type)

    override fun toString() = text
}
