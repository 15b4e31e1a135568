package co.prirara.lulo

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.presentation.datastore.globalDataStore
import co.prirara.lulo.presentation.ui.MainActivity
import co.prirara.lulo.stub.backend.LuloBackendStub
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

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
        // This is the application the runner created from the manifest. The tests read its data
        // store, database and cache from it.
        app = App.instance()
    }

    private lateinit var activity: MainActivity

    /**
     * Starts MainActivity as the launcher would and returns its top-level navigation controller.
     * The activity is kept for later view lookups.
     */
    private fun launch(): NavController {
        activity = launchMainActivity()
        return activity.navController
    }

    @Test
    fun freshInstallGoesFromSplashToWelcome() {
        val navController = launch()
        // The graph starts on the splash screen. A fresh install then leaves it without any input.
        assertEquals(Screens.Splash.route, navController.graph.startDestinationRoute)
        settleOn(navController, Screens.Welcome.route)
        // The splash stored the stand-in's app config on its way.
        assertTrue(runBlocking { app.globalDataStore.data.first().supportEmail }.isNotEmpty())
    }

    /** The onboarding step that shows in the onboarding screen's own navigation host. */
    private fun onboardingStep(): NavHostFragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        .childFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment

    @Test
    fun onboardingRegistersTheNewUserWithTheirPhoto() {
        val navController = launch()
        settleOn(navController, Screens.Welcome.route)
        activity.findViewById<View>(R.id.start).performClick()
        settleOn(navController, Screens.Onboarding.route)
        val stepHost = onboardingStep()
        val steps = stepHost.navController
        settleOn(steps, Screens.OnboardingStepName.route)
        // Looked up again on every call, because each navigation replaces the step's fragment and
        // view.
        fun step() = stepHost.childFragmentManager.primaryNavigationFragment!!.requireView()

        // The name rule decides Continue: at least two letters, at most two digits.
        val input = step().findViewById<EditText>(R.id.input)
        // One letter is too short, so Continue stays hidden.
        input.setText("A")
        assertEquals(View.GONE, step().findViewById<View>(R.id.continueBtn).visibility)
        // Three digits still show Continue, but tapping it sets an error and the step does not
        // move on.
        input.setText("Ana123")
        step().findViewById<View>(R.id.continueBtn).performClick()
        assertNotNull(step().findViewById<TextInputLayout>(R.id.inputLayout).error)
        // Two digits pass, so the same tap moves on to the birthday step.
        input.setText("Ana12")
        step().findViewById<View>(R.id.continueBtn).performClick()
        settleOn(steps, Screens.OnboardingStepBirthday.route)

        // Typed as month, day, year with no separators: 04121990 is stored as 1990-04-12.
        step().findViewById<EditText>(R.id.birthDateInputView).setText("04121990")
        step().findViewById<View>(R.id.continueBtn).performClick()
        settleOn(steps, Screens.OnboardingStepGender.route)

        // The user's own gender first, then the one they look for. The backend receives these as
        // sex and lookingFor.
        step().findViewById<View>(R.id.iAmGenderSelectorFemale).performClick()
        step().findViewById<View>(R.id.interestedGenderSelectorMale).performClick()
        step().findViewById<View>(R.id.continueBtn).performClick()
        settleOn(steps, Screens.OnboardingStepPhoto.route)

        // The photo comes back from the document picker that the sheet's "from phone" starts.
        step().findViewById<View>(R.id.addPhotoBtn).performClick()
        settleOn(steps, Screens.SelectContentFrom.route)
        // Written before the pick, so the photo step can read the file as soon as it comes back.
        val photo = File(app.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4, -1, -39)) }
        // The intent the sheet started must open a document. This file is handed back as its
        // result.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pickFromPhone(stepHost.childFragmentManager, photo).action)
        settleOn(steps, Screens.OnboardingStepPhoto.route)
        // With a photo set, the same button ends onboarding and registers the user.
        step().findViewById<View>(R.id.addPhotoBtn).performClick()

        // The random-call tab, with the welcome popup of a non-organic install on top.
        settleOn(navController, Screens.WelcomeToLuloPopup.route)
        // The popup sits over the random-call tab, one entry below it on the stack.
        assertEquals(Screens.RandomCall.route, navController.previousBackStackEntry?.destination?.route)
        val backend = LuloBackendStub.get().backend()
        val user = synchronized(backend) { backend.users.values.last() }
        assertEquals(listOf("Ana12", "1990-04-12", "female", "male"),
            synchronized(backend) { listOf(user.firstName, user.birthdate, user.sex, user.lookingFor) })
        // The upload worker sends the picked photo; Room holds it as the main photo.
        runMainLooperUntil { synchronized(backend) { user.photos.isNotEmpty() } }
        val uploaded = synchronized(backend) { user.photos.single() }
        val mainPhoto = { runBlocking { AppDb.getInstance(app).photoDao().getMainPhotoByUserId(user.id) } }
        // Room gets the photo only after the upload answers, so the test waits again for the row.
        runMainLooperUntil { mainPhoto() != null }
        // The id matches the backend's, so Room holds the uploaded photo.
        assertEquals(uploaded.id, mainPhoto()?.id)

        // The popup closed, Back from the tab leaves the app: the start's screens are off the stack, so the kept
        // registration does not run again (no second upload).
        val popup = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            .childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        popup.requireDialog().findViewById<View>(R.id.close).performClick()
        settleOn(navController, Screens.RandomCall.route)
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the first tab finishes the activity instead of returning to onboarding.
        runMainLooperUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // One photo still, so the registration did not run a second time.
        assertEquals(1, synchronized(backend) { user.photos.size })
    }

    @Test
    fun findFriendsOnTheEmptyChatsTabSwitchesToTheFindPeopleTab() {
        // This seed user has no chats, so the tab shows its empty state with the findFriends
        // button.
        signIn(LuloBackendStub.SEED_EMAILS[3])
        val navController = launch()
        settleOn(navController, Screens.RandomCall.route)
        activity.findViewById<View>(R.id.chatsFragment).performClick()
        settleOn(navController, Screens.Chats.route)
        // The empty state appears only after the chats load, so the test waits until the button is
        // on screen.
        runMainLooperUntil { activity.findViewById<View>(R.id.findFriends)?.isShown == true }
        activity.findViewById<View>(R.id.findFriends).performClick()
        settleOn(navController, Screens.FindPeople.route)
        // The bottom navigation follows the switch, so its selected item becomes Find People as
        // well.
        assertEquals(R.id.findPeopleFragment, activity.binding.bottomNavigation.selectedItemId)
    }

    @Test
    fun signedInUserStartsOnTheRandomCallTabAndPartlyFilledRoutesNavigate() {
        val appDb = AppDb.getInstance(app)
        // signIn returns the signed-in user's id, which the data store must now hold.
        val viewerId = signIn(LuloBackendStub.SEED_EMAILS[0])
        // Sign-in stored the session and wrote the profile into Room.
        val profileId = runBlocking { app.globalDataStore.data.first().currentProfileId }
        assertEquals(viewerId, profileId)
        // Room's profile row has the same id, so the profile was written for this session.
        assertEquals(profileId, runBlocking { appDb.myProfileDao().getProfile(profileId).first() }?.profile?.id)

        val navController = launch()
        settleOn(navController, Screens.RandomCall.route)
        // A route its caller fills only in part (the user profile opens the gallery without IS_MY_PROFILE) navigates:
        // the unfilled argument takes the graph's default.
        navController.navigate(Screens.PhotoGallery.routeWithArgs(mapOf("POSITION" to 0, "USER_ID" to profileId)))
        settleOn(navController, Screens.PhotoGallery.route)
    }
}
