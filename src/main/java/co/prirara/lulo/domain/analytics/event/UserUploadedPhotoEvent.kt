/*
 * Reports a photo upload's result and where it happened. Amplitude and the backend get both
 * fields; AppsFlyer gets only the name.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event
import org.json.JSONObject

class UserUploadedPhotoEvent(private val result: String,
                             private val reason: String) : Event() {

    companion object {
        /**
         * These are the known values for the reason constructor argument.
         */
        const val REASON_ONBOARDING = "onboarding"
        const val REASON_PROFILE = "profile"
    }

    override fun amplitudeEventName() = "user_uploaded_photo"
    override fun amplitudeJson(): JSONObject? {
        val result = JSONObject()
        // The local JSONObject named result shadows the property, so the property must be reached
        // through this.
        result.put("result", this.result)
        result.put("reason", reason)
        return result
    }

    override fun appsFlyerEventName() = "user_uploaded_photo"
    override fun backendEventName(): String? = "user_uploaded_photo"
    override fun backendMap(): Map<String, String>? {
        return mapOf("result" to result, "reason" to reason)
    }
}
