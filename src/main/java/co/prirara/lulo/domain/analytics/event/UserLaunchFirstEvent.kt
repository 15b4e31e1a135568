/*
 * Reports a first launch, as an event name only with no payload.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event

class UserLaunchFirstEvent : Event() {
    override fun amplitudeEventName() = "user_launch_first"
    override fun backendEventName(): String? = "user_launch_first"
}
