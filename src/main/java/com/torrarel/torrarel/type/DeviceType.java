package com.torrarel.torrarel.type;

public enum DeviceType {
  IOS,
  ANDROID,
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN;

  /**
   * Case-sensitive name match; null or unmatched names give $UNKNOWN instead of throwing.
   */
  public static DeviceType safeValueOf(String value) {
    for (DeviceType e : values()) {
      if (e.name().equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
