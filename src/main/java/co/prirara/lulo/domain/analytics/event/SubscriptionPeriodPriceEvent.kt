/*
 * Puts both period and price into the event name. For example, "month" and "4.99" give
 * "Subscription_month_4.99".
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event

class SubscriptionPeriodPriceEvent(private val period: String, private val price: String) : Event() {

    override fun appsFlyerEventName() = "Subscription_${period}_$price"

    override fun backendEventName(): String? = "Subscription_${period}_$price"
}
