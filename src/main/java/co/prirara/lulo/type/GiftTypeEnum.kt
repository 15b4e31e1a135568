/*
 * Lists the gift types as enum constants paired with their raw wire strings.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.EnumValue

enum class GiftTypeEnum(override val rawValue: String) : EnumValue {
  SENDTOFEMALE("sendToFemale"),
  SENDTOMALE("sendToMale"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Compares raw strings exactly, case included; an unmatched string returns UNKNOWN__ rather
     * than throwing.
     */
    fun safeValueOf(rawValue: String): GiftTypeEnum {
      for (__value in values()) {
        if (__value.rawValue == rawValue) return __value
      }
      return UNKNOWN__
    }
  }
}
