/*
 * Row styles a profile settings list can use, from headers to switches.
 */
package com.torrarel.torrarel.TorrarelEnums

enum class ProfileSettingType {
    HEADER,
    TEXT_CARET,
    DETAIL_TEXT,
    DETAIL_TEXT_CARET,
    SWITCH

}
