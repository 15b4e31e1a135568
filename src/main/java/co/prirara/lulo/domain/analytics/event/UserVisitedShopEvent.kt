/*
 * Reports how a shop visit ended, to Amplitude and the backend.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event
import org.json.JSONObject

class UserVisitedShopEvent(private val result: String): Event() {

    companion object {
        /**
         * These are the known values for the result constructor argument.
         */
        const val RESULT_LEFT = "left"
        const val RESULT_ATTEMPTED_PURCHASE = "attempted purchase"
        const val RESULT_MADE_PURCHASE = "made purchase"
    }

    override fun amplitudeEventName() = "user_visited_shop"
    override fun amplitudeJson(): JSONObject? {
        val result = JSONObject()
        // The local JSONObject named result shadows the property, so the property must be reached
        // through this.
        result.put("result", this.result)
        return result
    }

    override fun backendEventName(): String? = "user_visited_shop"
    override fun backendMap(): Map<String, String>? {
        return mapOf("result" to result)
    }
}
