/*
 * Sends each named event to the app's own API as a GraphQL log-event mutation. The request runs in
 * a detached coroutine, so trackEvent returns at once.
 */
package co.prirara.lulo.domain.analytics.tracker

import co.prirara.lulo.BuildConfig
import co.prirara.lulo.LogEventMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.domain.analytics.Event
import co.prirara.lulo.domain.analytics.Tracker
import co.prirara.lulo.type.LogEventField
import co.prirara.lulo.type.LogEventMutationInput
import com.apollographql.apollo.api.Input
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class BackendTracker @Inject constructor(
  private val luloApiHeaders: LuloApiHeaders,
  private val luloApi: LuloApi
) : Tracker() {

  override fun initialize() {}

  override fun trackEvent(event: Event) {
    if(BuildConfig.FLAVOR == "user" && (BuildConfig.BUILD_TYPE == "release" || BuildConfig.BUILD_TYPE == "analytics")) {
      if (event.backendEventName() == null) return
      // Each event gets a fresh scope whose handler discards exceptions, so network or API
      // failures are dropped silently and nothing waits for or cancels the call.
      CoroutineScope(Job() + CoroutineExceptionHandler { _, _ -> }).launch {
        // A null map becomes no fields, and null values become empty strings; for example, a
        // missing point of contact is sent as "".
        val fields = event.backendMap().orEmpty().map { LogEventField(it.key, it.value ?: "") }
        luloApi.logEvent(
          headers = luloApiHeaders.get(),
          requestBody = LogEventMutation(
            input = LogEventMutationInput(
              type = event.backendEventName()!!,
              fields = Input.fromNullable(fields)
            )
          ).composeRequestBody().toRequestBody()
        )
      }
    }
  }

}
