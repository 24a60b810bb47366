/*
 * Lists twelve notification categories, ending with OTHER. Declaration order fixes each constant's
 * ordinal, so reordering changes any stored ordinals.
 */
package com.torrarel.torrarel.Utility

////////////////////////////////////////////////////////////////////////////////
// ENUM DEFINITION
////////////////////////////////////////////////////////////////////////////////

enum class TorrarelNotificationType {
    STORE_ORDER,
    STORE_ORDER_FAILED,
    CAMPAIGN_PARTICIPATION,
    CAMPAIGN_ORDER,
    CAMPAIGN_ORDER_FAILED,
    SUBSCRIBED_CAMPAIGN_UPDATE,
    PROMOTED_POST,
    TROPHY_EARNED,
    LEVEL_UP,
    POINTS_EARNED,
    POLL,
    OTHER
}
