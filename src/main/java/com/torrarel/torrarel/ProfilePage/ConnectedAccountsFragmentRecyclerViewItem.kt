/*
 * Lists the row kinds of the connected-accounts list.
 */
package com.torrarel.torrarel.ProfilePage

enum class ConnectedAccountsFragmentRecyclerViewItem {
    SOCIAL_HEADER,
    FACEBOOK,
    TWITTER
}
