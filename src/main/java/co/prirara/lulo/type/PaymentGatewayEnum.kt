package co.prirara.lulo.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentGatewayEnum(override val rawValue: String) : EnumValue {
  STRIPE("stripe"),
  PAYPAL("paypal"),
  GOOGLEINAPP("googleinapp"),
  APPLEINAPP("appleinapp"),
  BRAINTREE("braintree"),
  SHAREITPAY("shareitpay"),
  PAYMENTWALL("paymentwall"),
  PAYCORE("paycore"),
  /**
   * Constant for unknown enum values.
   *
   * Use this constant to ensure forward compatibility when an enum value is added.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Any gateway string not listed here resolves to UNKNOWN__; callers must handle that constant
     * alongside the known gateways.
     */
    fun safeValueOf(rawValue: String): PaymentGatewayEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
