/*
 * Reports an in-app purchase with its price to Facebook, AppsFlyer and the backend.
 */
package co.prirara.lulo.domain.analytics.event

import androidx.core.os.bundleOf
import co.prirara.lulo.domain.analytics.Event

class PurchaseInAppEvent(private val price: Float) : Event() {
    override fun facebookEventName() = "fb_mobile_achievement_unlocked"
    override fun facebookBundle() = bundleOf(Pair("value", price))

    override fun appsFlyerEventName() = "Purchase inapp"
    override fun backendEventName(): String? = "Purchase inapp"
    override fun backendMap(): Map<String, String>? {
        // The Float is sent as text, so 4.99f becomes "4.99". AppsFlyer receives only the name.
        return mapOf("value" to price.toString())
    }
}
