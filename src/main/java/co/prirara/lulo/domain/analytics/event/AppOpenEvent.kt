/*
 * Reports an app launch to Amplitude and the backend, with the launch reason and the local time of
 * day.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

class AppOpenEvent(private val reason: String) : Event() {
    companion object {
        /**
         * These are the known values for the reason constructor argument.
         */
        const val REASON_ORGANIC = "organic"
        const val REASON_PUSH = "push"
    }

    override fun amplitudeEventName() = "app_open"
    override fun amplitudeJson(): JSONObject? {
        val result = JSONObject()
        result.put("reason", reason)
        // The time is read fresh on each call and formatted as 24-hour HH:mm in the device's
        // default time zone, for example 14:05.
        val date = Date(System.currentTimeMillis())
        val sdf = SimpleDateFormat("HH:mm")
        val time = sdf.format(date)
        result.put("lulo platform time", time)
        return result
    }

    override fun backendEventName(): String? = "app_open"
    override fun backendMap(): Map<String, String>? {
        // This reads the clock separately from amplitudeJson, so the two payloads can differ if
        // they are built across a minute boundary.
        val date = Date(System.currentTimeMillis())
        val sdf = SimpleDateFormat("HH:mm")
        val time = sdf.format(date)
        return mapOf("reason" to reason, "lulo platform time" to time)
    }
}
