package com.torrarel.torrarel.type;

public enum ServiceType {
  FACEBOOK,
  INSTAGRAM,
  TWITTER,
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN;

  /**
   * Case-sensitive name match; null or unmatched names give $UNKNOWN instead of throwing.
   */
  public static ServiceType safeValueOf(String value) {
    for (ServiceType e : values()) {
      if (e.name().equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
