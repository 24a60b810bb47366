/*
 * Card type names a query can carry, with NONE for neither.
 */
package com.torrarel.torrarel.TorrarelEnums

enum class QueryTypename {
  CampaignCard,
  TrophyCard,
  NONE
}
