/*
 * Describes one connected-account row with its label, optional extra text, row type and connection
 * state. The short constructor starts with no extra text and not connected.
 */
package com.torrarel.torrarel.Objects

import com.torrarel.torrarel.ProfilePage.ConnectedAccountsFragmentRecyclerViewItem

data class ConnectedAccount(val text: String, var extraText: String?, val type: ConnectedAccountsFragmentRecyclerViewItem, var isConnected: Boolean) {

    constructor(text: String, type: ConnectedAccountsFragmentRecyclerViewItem) : this(text, null, type, false)

    override fun toString(): String {
        return text
    }

}
