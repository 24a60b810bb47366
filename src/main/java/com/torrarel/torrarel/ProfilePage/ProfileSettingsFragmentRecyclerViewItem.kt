/*
 * Row kinds of the settings list in three groups, permissions, tutorial and connect, each starting
 * with its own header.
 */
package com.torrarel.torrarel.ProfilePage

enum class ProfileSettingsFragmentRecyclerViewItem {
    PERMISSIONS_HEADER,
    PERMISSIONS_NOTIFICATIONS,
    PERMISSIONS_LOCATION,

    TUTORIAL_HEADER,
    TUTORIAL_REPLAY,

    CONNECT_HEADER,
    CONNECT_FAQ,
    CONNECT_SUPPORT,
    CONNECT_TERMS,
    CONNECT_PRIVACY,
    CONNECT_RATE,
    CONNECT_VERSION
 }
