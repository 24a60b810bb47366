/*
 * Lists the three input kinds an address field can use.
 */
package com.torrarel.torrarel.Objects

enum class EditAddressEditType {
    SWITCH,
    NUMBER,
    TEXT
}
