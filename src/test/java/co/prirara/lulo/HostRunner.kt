package co.prirara.lulo

import android.content.Intent
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.domain.usecase.GenerateAccessTokenUseCase
import co.prirara.lulo.di.LuloServiceModule
import co.prirara.lulo.presentation.ui.MainActivity
import co.prirara.lulo.stub.backend.LuloBackendStub
import java.lang.reflect.Method
import java.time.Duration
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, with what a device gives the app before it starts and Robolectric leaves
 * off by default: the backend (its stand-in, started before App, so that App's graph is built against it),
 * the manifest's content providers (Firebase's and Facebook's init providers, androidx.startup) installed
 * before Application.onCreate, the runtime's default handler for uncaught exceptions, which
 * Crashlytics hands on to, the app's process name, a WorkManager of each test's own App, and a new
 * process's androidx.startup and ProcessLifecycleOwner (no activity started yet) for each test.
 * The stand-in's package stays out of the sandbox, so that tests and the start reach the started
 * stand-in (the sandbox would load its own, unstarted copy).
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("co.prirara.lulo.stub.backend")
            // Robolectric keys its sandboxes without the package rule: the class rule keeps this sandbox apart.
            .doNotAcquireClass(LuloBackendStub::class.java.name)
            .build()

    private fun installContentProviders(sandbox: Sandbox, install: Boolean) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, install)
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        LuloBackendStub.start()
        System.setProperty("robolectric.installDefaultUncaughtExceptionHandler", "true")
        installContentProviders(sandbox, true)
        // WorkManager keeps its instance in statics of the sandbox, which outlives a test: each test's App gets its own.
        val workManager = sandbox.robolectricClassLoader.loadClass("androidx.work.impl.WorkManagerImpl")
        for (field in listOf("sDelegatedInstance", "sDefaultInstance")) {
            workManager.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // A device starts each run in a new process: androidx.startup initializes again (ProcessLifecycleOwner attaches to
        // the new App) and ProcessLifecycleOwner has seen no activity. The sandbox keeps both from the last test, so the
        // next App's process observers (its socket) would never hear a start.
        sandbox.robolectricClassLoader.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        val process = sandbox.robolectricClassLoader.loadClass("androidx.lifecycle.ProcessLifecycleOwner")
        val owner = process.getDeclaredField("newInstance").apply { isAccessible = true }.get(null)
        fun field(name: String) = process.getDeclaredField(name).apply { isAccessible = true }
        for (name in listOf("startedCounter", "resumedCounter")) field(name).setInt(owner, 0)
        if (!field("pauseSent").getBoolean(owner)) process.getMethod("dispatchPauseIfNeeded\$lifecycle_process_release").invoke(owner)
        if (!field("stopSent").getBoolean(owner)) process.getMethod("dispatchStopIfNeeded\$lifecycle_process_release").invoke(owner)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // A device's package manager names the app's process after its package; Robolectric leaves
        // ApplicationInfo.processName null, and WorkManager schedules nothing outside the app's own process.
        // (Reflection: the sandbox's classes are not this runner's.)
        val app = sandbox.robolectricClassLoader.loadClass("org.robolectric.RuntimeEnvironment")
            .getMethod("getApplication").invoke(null)
        val applicationInfo = app.javaClass.getMethod("getApplicationInfo").invoke(app)
        applicationInfo.javaClass.getField("processName").set(applicationInfo, app.javaClass.getMethod("getPackageName").invoke(app))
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

/**
 * Signs [email] (a stand-in user, its password) in through the app's sign-in use case, which stores the session and
 * the profile in Room as the sign-in screen does; returns the profile id.
 */
fun signIn(email: String): String {
    val app = App.instance()
    val signIn = GenerateAccessTokenUseCase(appLuloApi(), LuloApiHeaders(app), AppDb.getInstance(app))
    val status = runBlocking { signIn(email, LuloBackendStub.SEED_PASSWORD).last() }
    return (status as RequestStatusGraphQL.Success).response.data!!.generateAccessToken!!.viewer!!.profile!!.id!!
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
