package co.prirara.lulo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README "Start"): with the backend stand-in that HostRunner starts, launches App and MainActivity from the launcher
 * under Robolectric, lets the first screen settle and writes a screenshot of it to target/lulo-start.png.
 * Not a test: `mvn test` skips it; the README command runs it by name.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LuloStart {

    @Test
    fun start() {
        println("Lulo backend stand-in at " + Constants.LuloService.LULO_API_BASE_URL)
        val activity = launchMainActivity()
        val navController = activity.navController
        // The splash hands on to the next screen once the backend has answered; then animations finish.
        runMainLooperUntil { navController.currentDestination?.route != Screens.Splash.route }
        // Two seconds of looper time let the transitions run to their end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        // Under NATIVE graphics mode, draw renders real pixels into the bitmap.
        decor.draw(Canvas(bitmap))
        // The path is relative to the working directory, and absoluteFile makes the printed path
        // complete.
        val file = File("target/lulo-start.png").absoluteFile
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Lulo started on '${navController.currentDestination?.route}'; screenshot: $file")
    }
}
