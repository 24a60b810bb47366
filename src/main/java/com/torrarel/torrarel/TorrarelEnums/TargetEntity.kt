/*
 * Whether a target is a URL reference, a string reference, or NONE.
 */
package com.torrarel.torrarel.TorrarelEnums

enum class TargetEntity {
    URLReference,
    StringReference,
    NONE
}
