package co.prirara.lulo

import android.content.Intent
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.di.LuloServiceModule
import co.prirara.lulo.presentation.ui.MainActivity
import co.prirara.lulo.stub.backend.LuloBackendStub
import java.lang.reflect.Method
import java.time.Duration
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, with what a device gives the app before it starts and Robolectric leaves
 * off by default: the backend (its stand-in, started before App, so that App's graph is built against it),
 * the manifest's content providers (Firebase's and Facebook's init providers, androidx.startup) installed
 * before Application.onCreate, and the runtime's default handler for uncaught exceptions, which
 * Crashlytics hands on to.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    private fun installContentProviders(sandbox: Sandbox, install: Boolean) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, install)
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        LuloBackendStub.start()
        System.setProperty("robolectric.installDefaultUncaughtExceptionHandler", "true")
        installContentProviders(sandbox, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        super.finallyAfterTest(method)
        installContentProviders(getSandbox(method), false)
        LuloBackendStub.stop()
    }
}

/** The app's LuloApi as its DI module builds it (Retrofit, both call adapters, Gson), for use cases a test builds. */
fun appLuloApi(): LuloApi = LuloServiceModule().run {
    providesLuloApi(providesRetrofit(providesLuloCallAdapterFactory(), providesLuloGraphQLCallAdapterFactory(),
        providesGsonConverterFactory(providesGson()), providesOkHttpClient()))
}

/** MainActivity as the launcher starts it. */
fun launchMainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java,
    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

val MainActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController

/** Runs the main looper (and its clock) while the app's network and database work goes on, until [done] or 20 s. */
fun runMainLooperUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    } while (!done() && System.currentTimeMillis() < deadline)
}
