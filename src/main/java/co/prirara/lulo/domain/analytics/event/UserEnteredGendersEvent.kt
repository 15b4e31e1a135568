/*
 * Reports the user's own gender and the gender they are interested in, to Amplitude and the
 * backend.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event
import co.prirara.lulo.type.SexEnum
import org.json.JSONObject

class UserEnteredGendersEvent(private val gender: SexEnum,
                              private val interest: SexEnum) : Event() {

    override fun amplitudeEventName() = "user_entered_genders"
    override fun amplitudeJson(): JSONObject? {
        val result = JSONObject()
        // Amplitude receives each enum's rawValue.
        result.put("gender", gender.rawValue)
        result.put("interest", interest.rawValue)
        return result
    }

    override fun backendEventName(): String? = "user_entered_genders"
    override fun backendMap(): Map<String, String>? {
        // The backend receives each enum's Kotlin name instead of rawValue, so the two channels
        // may show different strings for the same choice.
        return mapOf("gender" to gender.name,
                "interest" to interest.name)
    }
}
