/*
 * Logs events through a Facebook App Events logger created in initialize, which must run before a
 * reporting build tracks anything.
 */
package co.prirara.lulo.domain.analytics.tracker

import android.content.Context
import co.prirara.lulo.BuildConfig
import co.prirara.lulo.domain.analytics.Event
import co.prirara.lulo.domain.analytics.Tracker
import com.facebook.appevents.AppEventsLogger

class FacebookTracker(private val context: Context) : Tracker() {

  private lateinit var appEventsLogger: AppEventsLogger

  override fun initialize() {
    appEventsLogger = AppEventsLogger.newLogger(context);
  }

  override fun trackEvent(event: Event) {
    if(BuildConfig.FLAVOR == "user" && (BuildConfig.BUILD_TYPE == "release" || BuildConfig.BUILD_TYPE == "analytics")) {
      // Purchases go through logPurchase with amount and currency. A purchase event that also has
      // a name is logged twice.
      if (event.isFacebookPurchaseEvent()) appEventsLogger.logPurchase(event.facebookPurchaseAmount(), event.facebookPurchaseCurrency())
      if (event.facebookEventName() != null) appEventsLogger.logEvent(event.facebookEventName(), event.facebookBundle())
    }
  }

}
