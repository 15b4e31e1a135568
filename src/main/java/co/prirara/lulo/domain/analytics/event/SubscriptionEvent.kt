/*
 * Reports a subscription with its price. Each channel gets a different event name.
 */
package co.prirara.lulo.domain.analytics.event

import androidx.core.os.bundleOf
import co.prirara.lulo.domain.analytics.Event

class SubscriptionEvent(private val price: Float) : Event() {
    override fun facebookEventName() = "Subscribe"
    override fun facebookBundle() = bundleOf(Pair("value", price))

    override fun appsFlyerEventName() = "af_subscribe"
    override fun backendEventName(): String? = "Subscription"
    /**
     * The Float is sent as text, so 9.99f becomes "9.99".
     */
    override fun backendMap(): Map<String, String>? {
        return mapOf("value" to price.toString())
    }
}
