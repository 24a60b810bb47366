/*
 * Pairs a setting's text with extra text; toString returns only the text.
 */
package com.torrarel.torrarel.Objects

data class AccountSetting(val text: String, val extraText: String) {
    override fun toString(): String {
        return text
    }
}
