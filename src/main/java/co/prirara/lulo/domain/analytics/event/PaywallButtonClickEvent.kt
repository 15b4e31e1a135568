/*
 * Reports a paywall button click to Facebook, AppsFlyer and the backend, as an event name with no
 * payload.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event

class PaywallButtonClickEvent : Event() {
    override fun facebookEventName() = "fb_mobile_initiated_checkout"
    override fun appsFlyerEventName() = "Paywall button click"
    override fun backendEventName(): String? = "Paywall button click"
}
