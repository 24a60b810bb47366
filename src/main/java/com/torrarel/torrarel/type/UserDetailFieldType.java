/*
 * Lists the value kinds a user detail field can have.
 */
package com.torrarel.torrarel.type;

public enum UserDetailFieldType {
  STRING,
  EMAIL,
  PHONE,
  ENUM,
  BOOLEAN,
  INT,
  DATE,
  DATETIME,
  /**
   * Placeholder for unknown enum values.
   */
  $UNKNOWN;

  /**
   * Matching is exact and case-sensitive, so "email" or null returns $UNKNOWN rather than
   * throwing.
   */
  public static UserDetailFieldType safeValueOf(String value) {
    for(UserDetailFieldType enumValue : values()){
      if (enumValue.name().equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
