/*
 * Reports the entered year of birth under the key "value".
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event
import org.json.JSONObject

class UserEnteredAgeEvent(private val yearOfBirth: Int) : Event() {

    override fun amplitudeEventName() = "user_entered_age"
    override fun amplitudeJson(): JSONObject? {
        val result = JSONObject()
        // The value goes in as a JSON number here, while backendMap sends decimal text, so 1995
        // becomes "1995".
        result.put("value", yearOfBirth)
        return result
    }

    override fun backendEventName(): String? = "user_entered_age"
    override fun backendMap(): Map<String, String>? {
        return mapOf("value" to yearOfBirth.toString())
    }
}
