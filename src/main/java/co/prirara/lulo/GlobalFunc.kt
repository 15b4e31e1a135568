/*
 * Answers build-type checks against BuildConfig.BUILD_TYPE and returns content URIs for new
 * timestamp-named media files in the app's external pictures and movies folders, shared through
 * one FileProvider authority.
 */
package co.prirara.lulo

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

fun isProduction(): Boolean = BuildConfig.BUILD_TYPE == "release"

fun isDev(): Boolean = BuildConfig.BUILD_TYPE == "debug"

fun isQa(): Boolean = BuildConfig.BUILD_TYPE == "qa"

fun isAnalytics(): Boolean = BuildConfig.BUILD_TYPE == "analytics"

/**
 * Inline, so the block runs in place and only in debug builds.
 */
inline fun inDev(block: () -> Unit) {
    if (isDev()) block()
}

fun createPhotoUri(): Uri {
    // Two calls within one millisecond yield the same file name.
    val stamp = System.currentTimeMillis().toString()
    val file = File(App.instance().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$stamp.jpg")
    return FileProvider.getUriForFile(App.instance() as Context, "co.prirara.lulo.provider", file)
}

fun createVideoUri(): Uri {
    val stamp = System.currentTimeMillis().toString()
    val file = File(App.instance().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "$stamp.mp4")
    return FileProvider.getUriForFile(App.instance() as Context, "co.prirara.lulo.provider", file)
}
