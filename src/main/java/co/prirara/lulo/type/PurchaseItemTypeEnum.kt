package co.prirara.lulo.type

import com.apollographql.apollo.api.EnumValue

enum class PurchaseItemTypeEnum(override val rawValue: String) : EnumValue {
  DEFAULT("default"),
  DISCOUNT("discount"),
  STANDART("standart"),
  PREMIUM("premium"),
  UNIQ("uniq"),
  SALEYOUNG("saleYoung"),
  TRIAL("trial"),
  BOOST("boost"),
  DELETE("delete"),
  PRIORITYMESSAGE("priorityMessage"),
  /**
   * Constant for unknown enum values.
   *
   * Use this constant to ensure forward compatibility when an enum value is added.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * rawValue spellings such as "standart" and "saleYoung" must match the server exactly;
     * otherwise the value becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PurchaseItemTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
