/*
 * Sets up the application process: it keeps a static reference to itself, gives WorkManager a
 * Hilt-aware worker factory, and on creation turns on debug logging in dev builds, ties the web
 * socket manager to the app-wide lifecycle and starts analytics with four trackers.
 */
package co.prirara.lulo

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import co.prirara.lulo.data.socket.LuloWebSocketManager
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.tracker.AmplitudeTracker
import co.prirara.lulo.domain.analytics.tracker.AppsFlyerTracker
import co.prirara.lulo.domain.analytics.tracker.BackendTracker
import co.prirara.lulo.domain.analytics.tracker.FacebookTracker

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider {

  companion object {
    private var app: App? = null

    /**
     * Throws if called before the App constructor has run.
     */
    fun instance(): App = app!!
  }

  init {
    app = this
  }

  @Inject
  lateinit var backendTracker: BackendTracker

  @Inject
  lateinit var webSocketManager: LuloWebSocketManager

  @Inject
  lateinit var workerFactory: HiltWorkerFactory

  override fun getWorkManagerConfiguration(): Configuration =  Configuration.Builder()
      .setWorkerFactory(workerFactory)
      .build()

  override fun onCreate() {
    // Must run first, since Hilt fills the injected lateinit fields here.
    super.onCreate()

    if (isDev()) Timber.plant(Timber.DebugTree())

    ProcessLifecycleOwner.get().lifecycle.addObserver(webSocketManager)

    Analytics.initialize(
      FacebookTracker(this),
      AppsFlyerTracker(this),
      AmplitudeTracker(this),
      backendTracker
    )
  }

}
