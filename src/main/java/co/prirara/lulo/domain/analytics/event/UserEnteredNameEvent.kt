/*
 * Reports that a name was entered, as an event name only with no payload.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event

class UserEnteredNameEvent : Event() {
    override fun amplitudeEventName() = "user_entered_name"
    override fun backendEventName(): String? = "user_entered_name"
}
