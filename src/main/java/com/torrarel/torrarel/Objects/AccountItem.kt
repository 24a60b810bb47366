/*
 * Holds one account row: a header flag, title and extra text, with field details set after
 * construction.
 */
package com.torrarel.torrarel.Objects

import com.torrarel.torrarel.type.UserDetailFieldType

data class AccountItem(val header: Boolean,
                       val title: String,
                       val extraText: String) {

    var type: UserDetailFieldType? = null
    var options: List<String>? = null
    var existingValue: Any? = null
    var points: Long? = null
    var key: String? = null
    var inputValue: Any? = null
    /**
     * Weight alone starts at 1; every other detail starts null.
     */
    var weight: Long? = 1

    override fun toString(): String = title
}
