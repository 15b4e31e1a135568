/*
 * Puts the price into the event name itself. For example, "199" gives "Purchase inapp_199".
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event

class PurchaseInAppPriceEvent(private val price: String): Event() {

    override fun appsFlyerEventName() = "Purchase inapp_$price"

    override fun backendEventName(): String? = "Purchase inapp_$price"
}
