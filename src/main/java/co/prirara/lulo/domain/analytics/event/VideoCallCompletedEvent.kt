/*
 * Reports a finished video call with its duration in seconds, as Amplitude JSON and as a backend
 * map under one event name.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event
import org.json.JSONObject

class VideoCallCompletedEvent(
  private val pointOfContact: String?,
  private val outgoingId: String,
  private val incomingId: String,
  private val duration: Int
) : Event() {

  override fun amplitudeJson() = JSONObject().apply {
    put("point of contact", pointOfContact)
    put("outgoing id", outgoingId)
    put("incoming id", incomingId)
    // Amplitude receives the number itself, while backendMap sends its decimal text, so 75 becomes
    // "75".
    put("call duration, sec", duration)
  }

  override fun backendMap() = mapOf(
    "point of contact" to pointOfContact,
    "outgoing id" to outgoingId,
    "incoming id" to incomingId,
    "call duration, sec" to duration.toString()
  )

  override fun amplitudeEventName() = "video_call_completed"

  override fun backendEventName() = "video_call_completed"

}
