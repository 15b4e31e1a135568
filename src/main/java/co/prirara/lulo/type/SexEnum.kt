/*
 * Maps sex strings from the server to enum constants, falling back to a catch-all.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.EnumValue

enum class SexEnum(override val rawValue: String): EnumValue {
  MALE("male"),
  FEMALE("female"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any unmatched string, including a different case, yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): SexEnum =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
