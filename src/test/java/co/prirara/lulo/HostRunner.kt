package co.prirara.lulo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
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
import co.prirara.lulo.type.GenerateAccessTokenMutationInput
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Method
import java.time.Duration
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Crashlytics hands on to, the app's process name, a WorkManager, androidx.startup, Room database and data stores
 * of each test's own App, and a process lifecycle that starts in the background (not left resumed by the last
 * test's activity).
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
        sandbox.clearStatics("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance", "sDefaultInstance")
        // So does androidx.startup, which initializes once per process: each App attaches the process lifecycle to
        // its own activities (App's socket connects when this test's activity resumes).
        sandbox.clearStatics("androidx.startup.AppInitializer", "sInstance")
        // And the app's Room database (AppDb.getInstance keeps it in a static): each App opens its own, as installed anew.
        sandbox.clearStatics("co.prirara.lulo.data.db.AppDb", "INSTANCE")
        // And its user data stores (UserDataStoreSingleton keeps them in a static map; the global one follows below).
        sandbox.robolectricClassLoader.loadClass("co.prirara.lulo.presentation.datastore.UserDataStoreSingleton")
            .getDeclaredField("INSTANCES").apply { isAccessible = true }.set(null, java.util.Collections.emptyMap<String, Any>())
        endLastProcess(sandbox)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // A device's package manager names the app's process after its package; Robolectric leaves
        // ApplicationInfo.processName null, and WorkManager schedules nothing outside the app's own process.
        // (Reflection: the sandbox's classes are not this runner's.)
        val app = sandbox.robolectricClassLoader.loadClass("org.robolectric.RuntimeEnvironment")
            .getMethod("getApplication").invoke(null)
        val applicationInfo = app.javaClass.getMethod("getApplicationInfo").invoke(app)
        applicationInfo.javaClass.getField("processName").set(applicationInfo, app.javaClass.getMethod("getPackageName").invoke(app))
        // Settings.kt's dataStore delegate keeps the global data store of the first Context that asks; under its lock (the
        // last test's App may still be at work and ask too) it opens this App's own file, once this App is there.
        val settings = sandbox.robolectricClassLoader.loadClass("co.prirara.lulo.presentation.datastore.SettingsKt")
        val delegate = settings.getDeclaredField("globalDataStore\$delegate").apply { isAccessible = true }.get(null)
        synchronized(delegate.javaClass.getDeclaredField("lock").apply { isAccessible = true }.get(delegate)) {
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
            settings.getMethod("getGlobalDataStore", sandbox.robolectricClassLoader.loadClass("android.content.Context"))
                .invoke(null, app)
        }
    }

    /** Sets the static [fields] of the sandbox's class [className] to null. (Reflection: the sandbox's classes are not this runner's.) */
    private fun Sandbox.clearStatics(className: String, vararg fields: String) {
        val type = robolectricClassLoader.loadClass(className)
        for (field in fields) type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }

    /**
     * The process lifecycle is a static of the sandbox as well: an activity the last test left resumed keeps it
     * resumed, and the next App's observers (its socket) would start as in the foreground. A new process starts in
     * the background: the old one pauses and stops. (Reflection: the sandbox's classes are not this runner's.)
     */
    private fun endLastProcess(sandbox: Sandbox) {
        val owner = sandbox.robolectricClassLoader.loadClass("androidx.lifecycle.ProcessLifecycleOwner")
        val process = owner.getMethod("get").invoke(null)
        val counters = listOf("startedCounter", "resumedCounter")
            .map { owner.getDeclaredField(it).apply { isAccessible = true } }
        if (counters.all { it.getInt(process) == 0 }) return
        counters.forEach { it.setInt(process, 0) }
        owner.getMethod("dispatchPauseIfNeeded\$lifecycle_process_release").invoke(process)
        owner.getMethod("dispatchStopIfNeeded\$lifecycle_process_release").invoke(process)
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

/** Lets the app work until [navController] shows [route]; fails the test if it does not. */
fun settleOn(navController: NavController, route: String) {
    runMainLooperUntil { navController.currentDestination?.route == route }
    assertEquals(route, navController.currentDestination?.route)
}

/**
 * Chooses "from phone" on the photo/video sheet open on [fragments]; the document picker answers [file].
 * Returns the picker's intent.
 */
fun pickFromPhone(fragments: FragmentManager, file: File): Intent {
    val sheet = fragments.fragments.last() as DialogFragment
    sheet.requireDialog().findViewById<View>(R.id.fromPhone).performClick()
    val activity = shadowOf(sheet.requireActivity())
    val picker = activity.nextStartedActivityForResult
    activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    return picker.intent
}

/** Another stand-in user's action, as their app sends it with [token] (null: signed out); returns the answer's data. */
fun actAs(token: String?, operation: Operation<*, *, *>): JsonObject {
    val body = operation.composeRequestBody().utf8()
    val answer = JsonParser.parseString(LuloBackendStub.get().backend().handle(token, body)[1] as String).asJsonObject
    assertFalse(answer.toString(), answer.has("errors"))
    return answer.getAsJsonObject("data")
}

/** Signs another stand-in user in, as their app does; returns their access token. */
fun tokenOf(email: String): String = actAs(null, GenerateAccessTokenMutation(GenerateAccessTokenMutationInput(
    email = Input.fromNullable(email), password = Input.fromNullable(LuloBackendStub.SEED_PASSWORD))))
    .getAsJsonObject("generateAccessToken").getAsJsonObject("viewer")["accessToken"].asString
