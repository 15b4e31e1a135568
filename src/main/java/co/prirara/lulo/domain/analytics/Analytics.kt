/*
 * Keeps one shared set of trackers and sends every tracked event to each of them.
 */
package co.prirara.lulo.domain.analytics

class Analytics {
    companion object {
        private val trackers = mutableSetOf<Tracker>()

        /**
         * Each tracker is initialized before it is added. Events tracked before this call reach no
         * tracker.
         */
        fun initialize(vararg tracker: Tracker) {
            tracker.forEach { it.initialize(); trackers.add(it) }
        }

        fun track(event: Event) = trackers.forEach { it.trackEvent(event) }
    }
}
