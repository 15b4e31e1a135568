// Stand-in for the listener of Xiaomi's GetApps install-referrer library (com.miui.referrer, not served). AppsFlyer
// takes its Xiaomi referrer path only when that library's client class is there, and it isn't: this interface only
// lets AppsFlyer's classes that name it load on the JVM, which checks them eagerly (Android checks them lazily).
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
