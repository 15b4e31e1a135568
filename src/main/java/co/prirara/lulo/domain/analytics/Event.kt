/*
 * Declares the hooks an event can fill for each channel: Facebook, AppsFlyer, Amplitude and a
 * backend. Every hook defaults to null, zero or false, so a subclass overrides only the names and
 * payloads it reports.
 */
package co.prirara.lulo.domain.analytics

import android.os.Bundle
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Currency

abstract class Event {
    open fun facebookEventName(): String? = null
    open fun facebookBundle(): Bundle? = null
    /**
     * This defaults to zero rather than null, so an amount is always returned.
     */
    open fun facebookPurchaseAmount(): BigDecimal = BigDecimal.ZERO
    open fun facebookPurchaseCurrency(): Currency? = null
    open fun isFacebookPurchaseEvent(): Boolean = false

    open fun appsFlyerEventName(): String? = null
    open fun appsFlyerPurchaseRevenue(): Float = 0f
    open fun appsFlyerPurchaseCurrencyCode(): String? = null
    open fun isAppsFlyerPurchaseEvent(): Boolean = false

    open fun amplitudeEventName(): String? = null
    open fun amplitudeJson(): JSONObject? = null

    open fun backendEventName(): String? = null
    open fun backendMap(): Map<String, String?>? = null

    open fun appsFlyerMap(): Map<String, Any>? = null
}
