/*
 * Defines an analytics sink that is set up once and then receives events.
 */
package co.prirara.lulo.domain.analytics

abstract class Tracker {

    abstract fun initialize()

    abstract fun trackEvent(event: Event)
}
