package com.torrarel.torrarel.type;

public enum InteractionType {
  SESSION,
  VIEW,
  TAP,
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN;

  /**
   * Case-sensitive name match; null or unmatched names give $UNKNOWN instead of throwing.
   */
  public static InteractionType safeValueOf(String value) {
    for (InteractionType e : values()) {
      if (e.name().equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
