/*
 * Names the events for which a user earns points; safeValueOf turns strings into these constants.
 */
package com.torrarel.torrarel.type;

public enum UserPointsType {
  ACCOUNT_CREATED,
  INVITED_USER,
  REDEEMED_INVITE,
  UPDATE_PROFILE,
  UPDATE_PROFILE_FIELD,
  LINKED_TWITTER_ACCOUNT,
  LINKED_FACEBOOK_ACCOUNT,
  LINKED_INSTAGRAM_ACCOUNT,
  ADDRESS_VERIFIED,
  EARNED_TROPHY,
  CAMPAIGN_PARTICIPATION,
  NOTIFICATIONS_INTERACTION,
  POLL_RESPONSE,
  SUPPORT_CREDIT,
  /**
   * Placeholder for unknown enum values.
   */
  $UNKNOWN;

  /**
   * Unlike valueOf, an unmatched or null string yields $UNKNOWN instead of an exception;
   * "POLL_RESPONSE" maps directly, "poll_response" does not.
   */
  public static UserPointsType safeValueOf(String value) {
    for(UserPointsType enumValue : values()){
      if (enumValue.name().equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
