/*
 * Describes one video call attempt between an outgoing and an incoming id, with its result, and
 * renders it as Amplitude JSON and as a backend map under one event name.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

class VideoCallAttemptedEvent(
  private val pointOfContact: String?,
  private val result: String,
  private val outgoingId: String,
  private val incomingId: String
) : Event() {

  override fun amplitudeJson() = JSONObject().apply {
    put("point of contact", pointOfContact)
    put("result", result)
    put("outgoing id", outgoingId)
    put("incoming id", incomingId)
    // Formats the device's local clock as 24-hour time, e.g. 14:05. backendMap reads the clock
    // again, so the two outputs can differ if a minute boundary falls between the calls.
    put("luloPlatformTime", SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis())))
  }

  override fun backendMap() = mapOf(
    "point of contact" to pointOfContact,
    "result" to result,
    "outgoing id" to outgoingId,
    "incoming id" to incomingId,
    "luloPlatformTime" to SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis())),
  )

  override fun amplitudeEventName() = "video_call_attempted"

  override fun backendEventName() = "video_call_attempted"

  companion object {
    const val RESULT_SUCCESS = "success"
    const val RESULT_FAIL = "fail"
  }

}
