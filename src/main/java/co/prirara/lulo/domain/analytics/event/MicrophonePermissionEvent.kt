/*
 * Reports whether microphone permission was granted, to Amplitude and the backend.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event
import org.json.JSONObject

class MicrophonePermissionEvent(private val isGranted: Boolean) : Event() {
    override fun amplitudeEventName() = "microphone_permission"
    override fun amplitudeJson(): JSONObject? {
        val result = JSONObject()
        // The result goes in as a JSON boolean here, while backendMap sends the text "true" or
        // "false".
        result.put("result", isGranted)
        return result
    }

    override fun backendEventName(): String? = "microphone_permission"
    override fun backendMap(): Map<String, String>? {
        return mapOf("result" to isGranted.toString())
    }
}
