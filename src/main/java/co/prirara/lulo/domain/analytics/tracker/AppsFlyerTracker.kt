/*
 * Starts the AppsFlyer SDK and forwards events to it. A purchase is logged as af_purchase with its
 * revenue and currency, and each event is also logged under its own name and map.
 */
package co.prirara.lulo.domain.analytics.tracker

import android.content.Context
import co.prirara.lulo.BuildConfig
import co.prirara.lulo.domain.analytics.Event
import co.prirara.lulo.domain.analytics.Tracker
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

class AppsFlyerTracker(private val context: Context) : Tracker() {

  override fun initialize() {
    // All four attribution callbacks are empty, so conversion and attribution results arrive but
    // are ignored.
    val conversionDataListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
      override fun onConversionDataSuccess(conversionDataMap: Map<String, Any?>) {}
      override fun onConversionDataFail(errorMessage: String?) {}
      override fun onAppOpenAttribution(conversionDataMap: Map<String, String>) {}
      override fun onAttributionFailure(errorMessage: String?) {}
    }

    // init comes before start, which begins reporting.
    AppsFlyerLib.getInstance().init(DEV_KEY, conversionDataListener, context)
    AppsFlyerLib.getInstance().start(context)
  }

  override fun trackEvent(event: Event) {
    if(BuildConfig.FLAVOR == "user" && (BuildConfig.BUILD_TYPE == "release" || BuildConfig.BUILD_TYPE == "analytics")) {
      // A purchase event that also has a name is logged twice: once here as af_purchase and again
      // under its own name below.
      if (event.isAppsFlyerPurchaseEvent()) AppsFlyerLib.getInstance().logEvent(context, "af_purchase", mutableMapOf<String, Any?>(
        "af_revenue" to event.appsFlyerPurchaseRevenue(),
        "af_currency" to event.appsFlyerPurchaseCurrencyCode()
      ))
      if (event.appsFlyerEventName() == null) return
      AppsFlyerLib.getInstance().logEvent(context, event.appsFlyerEventName(), event.appsFlyerMap())
    }
  }

  companion object {
    private const val DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
  }

}
