/*
 * Reports one user viewing another's profile, with three follow-up flags. Amplitude and the
 * backend receive the same five keys and values.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event
import org.json.JSONObject

class ProfileViewedEvent(private val activeId: String,
                         private val passiveId: String,
                         private val videoCallStarted: String = "no",
                         private val chatStarted: String = "no",
                         private val giftPresented: String = "no"): Event(){

    override fun amplitudeEventName() = "profile_viewed"
    override fun amplitudeJson(): JSONObject? {
        val result = JSONObject()
        result.put("active id", activeId)
        result.put("passive id", passiveId)
        result.put("video call started", videoCallStarted)
        result.put("chat started", chatStarted)
        result.put("gift presented", giftPresented)
        return result
    }

    override fun backendEventName(): String? = "profile_viewed"
    override fun backendMap(): Map<String, String>? {
        // For example, ProfileViewedEvent("a", "b", chatStarted = "yes") gives "chat started" =
        // "yes" and "no" for the other two flags.
        return mapOf("active id" to activeId,
                "passive id" to passiveId,
                "video call started" to videoCallStarted,
                "chat started" to chatStarted,
                "gift presented" to giftPresented)
    }
}
