/*
 * Reports a started video call as Amplitude JSON, as a backend map stamped with the current local
 * HH:mm time, and under named AppsFlyer and Facebook events. Facebook receives it as its standard
 * content-view event.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

class VideoCallStartedEvent(
  private val pointOfContact: String?,
  private val outgoingId: String,
  private val incomingId: String
) : Event() {

  override fun amplitudeJson() = JSONObject().apply {
    // With org.json, putting a null pointOfContact removes the key, so Amplitude gets no such
    // property, whereas the backend tracker sends it as an empty string.
    put("point of contact", pointOfContact)
    put("outgoing id", outgoingId)
    put("incoming id", incomingId)
    put("lulo platform time", SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis())))
  }

  override fun backendMap() = mapOf(
    "point of contact" to pointOfContact,
    "outgoing id" to outgoingId,
    "incoming id" to incomingId,
    "luloPlatformTime" to SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis())),
  )

  override fun amplitudeEventName() = "video_call_started"

  override fun appsFlyerEventName() = "video_call_started"

  override fun backendEventName() = "video_call_started"

  override fun facebookEventName() = "fb_mobile_content_view"

}
