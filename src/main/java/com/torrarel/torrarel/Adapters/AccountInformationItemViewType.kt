/*
 * Row kinds for account information, each with its RecyclerView view-type int.
 */
package com.torrarel.torrarel.Adapters

enum class AccountInformationItemViewType(val keyValue: Int) {
    HEADER(0),
    TEXT(1),
    SWITCH(2),
    DATE(3),
    ENUM(4)
}
