/*
 * An event with no properties, named for AppsFlyer and the backend and logged to Facebook as its
 * standard add-to-cart event.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event

class WatchPaywallEvent : Event() {

  override fun appsFlyerEventName() = "Watch paywall"

  override fun backendEventName() = "Watch paywall"

  override fun facebookEventName() = "fb_mobile_add_to_cart"

}
