package co.prirara.lulo.type

import com.apollographql.apollo.api.EnumValue

enum class OnlineStatusEnum(override val rawValue: String) : EnumValue {
  MGRAPHONLINESTATUSENUMONLINE("MGraphOnlineStatusEnumOnline"),
  MGRAPHONLINESTATUSENUMOFFLINE("MGraphOnlineStatusEnumOffline"),
  MGRAPHONLINESTATUSENUMRECENTLY("MGraphOnlineStatusEnumRecently"),
  /**
   * Constant for unknown enum values.
   *
   * Use this constant to ensure forward compatibility when an enum value is added.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lookup compares rawValue exactly, so a status the server adds later decodes as UNKNOWN__
     * rather than failing.
     */
    fun safeValueOf(rawValue: String): OnlineStatusEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
