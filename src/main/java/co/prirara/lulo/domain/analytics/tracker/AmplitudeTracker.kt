/*
 * Sends events to Amplitude through one client built in initialize, which also turns on foreground
 * session tracking.
 */
package co.prirara.lulo.domain.analytics.tracker

import android.app.Application
import co.prirara.lulo.BuildConfig
import co.prirara.lulo.domain.analytics.Event
import co.prirara.lulo.domain.analytics.Tracker
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient

class AmplitudeTracker(private val application: Application) : Tracker() {
  private lateinit var client: AmplitudeClient

  override fun initialize() {
    client = Amplitude.getInstance()
      .initialize(application.applicationContext, API_KEY)
      .enableForegroundTracking(application)
  }

  override fun trackEvent(event: Event) {
    // Only user-flavor release or analytics builds report; in any other build this is a no-op. In
    // a reporting build, initialize must have run before this, or reading client throws.
    if(BuildConfig.FLAVOR == "user" && (BuildConfig.BUILD_TYPE == "release" || BuildConfig.BUILD_TYPE == "analytics")) {
      if (event.amplitudeEventName() == null) return
      client.logEvent(event.amplitudeEventName(), event.amplitudeJson())
    }
  }

  companion object {
    private const val API_KEY = "YOUR_AMPLITUDE_API_KEY"
  }
}
