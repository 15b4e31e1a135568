package co.prirara.lulo.type

import com.apollographql.apollo.api.EnumValue

enum class MessageTypeEnum(override val rawValue: String) : EnumValue {
  WINK("wink"),
  QM("qm"),
  WANTS_CHAT("wants_chat"),
  GIFT("gift"),
  FLIRT_BOMB("flirt_bomb"),
  AUTOREPLY("autoreply"),
  DEFAULT("default"),
  GIPHY("giphy"),
  PHOTO("photo"),
  /**
   * Constant for unknown enum values.
   *
   * Use this constant to ensure forward compatibility when an enum value is added.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Matching is exact and case-sensitive on rawValue; any string not listed, including an empty
     * one, maps to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): MessageTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
