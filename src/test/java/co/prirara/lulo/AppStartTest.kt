package co.prirara.lulo

import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.domain.usecase.GenerateAccessTokenUseCase
import co.prirara.lulo.presentation.datastore.globalDataStore
import co.prirara.lulo.presentation.ui.MainActivity
import co.prirara.lulo.stub.backend.LuloBackendStub
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The app as its manifest starts it (App, Hilt's component, MainActivity from the launcher) against the
 * backend stand-in (HostRunner starts it): a fresh install goes from the splash to the welcome screen; a stored session goes to
 * the random-call tab.
 */
@RunWith(HostRunner::class)
class AppStartTest {

    private lateinit var app: App

    @Before
    fun setUp() {
        app = App.instance()
        // The data store and Room are process singletons; start each test from a fresh install's state.
        runBlocking { app.globalDataStore.updateData { GlobalSettings.getDefaultInstance() } }
    }

    private lateinit var activity: MainActivity

    private fun launch(): NavController {
        activity = launchMainActivity()
        return activity.navController
    }

    /** Lets the app work until [route] shows. */
    private fun settleOn(navController: NavController, route: String) {
        runMainLooperUntil { navController.currentDestination?.route == route }
        assertEquals(route, navController.currentDestination?.route)
    }

    @Test
    fun freshInstallGoesFromSplashToWelcome() {
        val navController = launch()
        assertEquals(Screens.Splash.route, navController.graph.startDestinationRoute)
        settleOn(navController, Screens.Welcome.route)
        // The splash stored the stand-in's app config on its way.
        assertTrue(runBlocking { app.globalDataStore.data.first().supportEmail }.isNotEmpty())
    }

    @Test
    fun welcomeLeadsIntoOnboardingWhereTheNameRuleDecidesContinue() {
        val navController = launch()
        settleOn(navController, Screens.Welcome.route)
        activity.findViewById<View>(R.id.start).performClick()
        settleOn(navController, Screens.Onboarding.route)
        val onboarding = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            .childFragmentManager.primaryNavigationFragment!!
        val stepHost = onboarding.childFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        settleOn(stepHost.navController, Screens.OnboardingStepName.route)
        val steps = stepHost.navController
        val step = stepHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        val input = step.findViewById<EditText>(R.id.input)
        val continueBtn = step.findViewById<View>(R.id.continueBtn)

        input.setText("A")
        assertEquals(View.GONE, continueBtn.visibility)
        input.setText("Ana123") // three digits
        continueBtn.performClick()
        assertNotNull(step.findViewById<TextInputLayout>(R.id.inputLayout).error)
        input.setText("Ana12")
        continueBtn.performClick()
        settleOn(steps, Screens.OnboardingStepBirthday.route)
    }

    @Test
    fun signedInUserStartsOnTheRandomCallTabAndPartlyFilledRoutesNavigate() {
        val appDb = AppDb.getInstance(app)
        val signIn = GenerateAccessTokenUseCase(appLuloApi(), LuloApiHeaders(app), appDb)
        val status = runBlocking { signIn(LuloBackendStub.SEED_EMAILS[0], LuloBackendStub.SEED_PASSWORD).last() }
        val viewer = (status as RequestStatusGraphQL.Success).response.data!!.generateAccessToken!!.viewer!!
        // Sign-in stored the session and wrote the profile into Room.
        val profileId = runBlocking { app.globalDataStore.data.first().currentProfileId }
        assertEquals(viewer.profile!!.id, profileId)
        assertEquals(profileId, runBlocking { appDb.myProfileDao().getProfile(profileId).first() }?.profile?.id)

        val navController = launch()
        settleOn(navController, Screens.RandomCall.route)
        // A route its caller fills only in part (the user profile opens the gallery without IS_MY_PROFILE) navigates:
        // the unfilled argument takes the graph's default.
        navController.navigate(Screens.PhotoGallery.routeWithArgs(mapOf("POSITION" to 0, "USER_ID" to profileId)))
        settleOn(navController, Screens.PhotoGallery.route)
    }
}
