package com.torrarel.torrarel.type;

public enum RelationType {
  STRING,
  URL,
  NODE,
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN;

  /**
   * Case-sensitive name match; null or unmatched names give $UNKNOWN instead of throwing.
   */
  public static RelationType safeValueOf(String value) {
    for (RelationType e : values()) {
      if (e.name().equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
