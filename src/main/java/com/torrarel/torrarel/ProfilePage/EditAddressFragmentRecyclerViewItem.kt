/*
 * Names one editor row for each address field.
 */
package com.torrarel.torrarel.ProfilePage

enum class EditAddressFragmentRecyclerViewItem {
    ADDRESS1,
    ADDRESS2,
    CITY,
    STATE,
    POSTAL_CODE,
    COUNTRY
}
