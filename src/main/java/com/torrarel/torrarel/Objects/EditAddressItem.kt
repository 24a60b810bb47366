/*
 * Describes one address field with its label, optional placeholder, current value and input kind.
 * The short constructor leaves placeholder and existing value null.
 */
package com.torrarel.torrarel.Objects

data class EditAddressItem(val text: String, val placeholder: String?, val existingValue: String?, val type: EditAddressEditType) {

    constructor(text: String, type: EditAddressEditType) : this(text, null, null, type)

    override fun toString(): String {
        return "EditAddressItem(text=$text, placeholder=$placeholder, existingValue=$existingValue, type=$type)"
    }
}
