package co.prirara.lulo

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.domain.usecase.BuyCoinsUseCase
import co.prirara.lulo.domain.usecase.SendTipsUseCase
import co.prirara.lulo.presentation.ui.MainActivity
import co.prirara.lulo.presentation.viewmodel.profile.ProfilePhotoGalleryViewModel
import co.prirara.lulo.stub.backend.LuloBackendStub
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/**
 * My profile's jobs through the screens, signed in as Mateo (and Valentina, a model, for the wallet), against
 * the backend stand-in: the profile and its menu, edit profile, the photo gallery, a story, the wallet.
 */
@RunWith(HostRunner::class)
class MyProfileJobTest {

    private lateinit var app: App
    /**
     * Assigned only by openMyProfile, so click and text throw an uninitialized-property error if
     * they are called before it.
     */
    private lateinit var activity: MainActivity
    /**
     * Both are getters, so each use asks LuloBackendStub.get() again; tests read the users map
     * only inside synchronized(backend).
     */
    private val stub get() = LuloBackendStub.get()
    private val backend get() = stub.backend()

    @Before
    fun setUp() {
        app = App.instance()
        // Each test starts from a fresh install's state.
        runBlocking { withContext(Dispatchers.IO) { AppDb.getInstance(app).clearAllTables() } }
    }

    /** Launches the app of the signed-in user and opens my profile from the bottom navigation. */
    private fun openMyProfile(): NavController {
        // Launched after signIn, so the activity starts with that user's session. The test expects
        // RandomCall to be reached before it switches tabs.
        activity = launchMainActivity()
        val navController = activity.navController
        settleOn(navController, Screens.RandomCall.route)
        // Setting selectedItemId selects the item as a tap would, and that navigates to the
        // profile destination.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myProfileFragment
        settleOn(navController, Screens.MyProfile.route)
        return navController
    }

    /**
     * The findViewById result is used unchecked, so a view missing from the current screen throws.
     */
    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Chooses "from phone" on the open photo/video sheet; the document picker answers [file]. Returns the types asked for. */
    private fun typesPicked(file: File): List<String> =
        pickFromPhone(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager, file)
            .getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList()

    @Test
    fun myProfileShowsTheSignedInUserAndItsMenuLeadsOn() {
        signIn(MATEO)
        val navController = openMyProfile()
        runMainLooperUntil { text(R.id.name) == "Mateo" }
        assertEquals(listOf("Mateo", "Coffee first"), listOf(text(R.id.name), text(R.id.about)))
        // Mateo is no model: he buys coins and VIP; the wallet is a model's.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.wallet).visibility)
        // Each pair is a profile view and the route its click must reach. Popping back and
        // settling on MyProfile after each one makes every click start from the profile screen.
        for ((item, route) in listOf(R.id.coins to Screens.Shop.route, R.id.gifts to Screens.Gifts.route,
                R.id.becomeVip to Screens.Vip.route, R.id.edit to Screens.EditProfile.route)) {
            click(item)
            settleOn(navController, route)
            navController.popBackStack()
            settleOn(navController, Screens.MyProfile.route)
        }
    }

    @Test
    fun editProfileSavesNameBirthDateAboutAndGender() {
        val userId = signIn(MATEO)
        val navController = openMyProfile()
        click(R.id.edit)
        settleOn(navController, Screens.EditProfile.route)
        runMainLooperUntil { text(R.id.firstName) == "Mateo" }
        activity.findViewById<EditText>(R.id.firstName).setText("Teo")
        activity.findViewById<EditText>(R.id.birthDate).setText("07151992")
        activity.findViewById<EditText>(R.id.ownWords).setText("Tea now")
        click(R.id.female)
        click(R.id.save)
        settleOn(navController, Screens.MyProfile.route)
        assertEquals(listOf("Teo", "1992-07-15", "Tea now", "female"),
            synchronized(backend) { backend.users[userId]!!.run { listOf(firstName, birthdate, ownWords, sex) } })
        runMainLooperUntil { text(R.id.name) == "Teo" }
        assertEquals("Teo", text(R.id.name))
    }

    @Test
    fun aPhotoAddedFromMyProfileUploadsIsMadeMainAndAnotherRemoved() {
        val userId = signIn(MATEO)
        val navController = openMyProfile()
        click(R.id.plus)
        settleOn(navController, Screens.EditProfile.route)
        // His photo, then the three add-photo cells.
        val cells = activity.findViewById<RecyclerView>(R.id.photosRecycler)
        runMainLooperUntil { cells.adapter!!.itemCount == 4 }
        // A RecyclerView has holders only for rows that are laid out, so position 3 is scrolled
        // into view and polled until findViewHolderForAdapterPosition stops returning null.
        cells.scrollToPosition(3)
        runMainLooperUntil { cells.findViewHolderForAdapterPosition(3) != null }
        cells.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        settleOn(navController, Screens.SelectContentFrom.route)
        // The picker hands back this file from the cache directory.
        val photo = File(app.cacheDir, "new.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, -1, -39)) }
        assertEquals(listOf("image/*"), typesPicked(photo))

        val server = { synchronized(backend) { backend.users[userId]!!.photos.map { it.id to it.main }.toSet() } }
        val room = { runBlocking { AppDb.getInstance(app).photoDao().getPhotosByUserId(userId).first()!!.map { it.id to it.isMain }.toSet() } }
        // Two photos: the existing one and the upload.
        runMainLooperUntil { room().size == 2 }
        assertEquals(server(), room())
        // Sorting by !main puts the main photo first, because false sorts before true. For
        // example, {(a, true), (b, false)} gives [a, b], so oldMain is a and added is b.
        val (oldMain, added) = server().sortedBy { !it.second }.map { it.first }

        // The gallery removes the main photo: the stand-in makes the added one main, and Room holds it so.
        navController.popBackStack()
        settleOn(navController, Screens.MyProfile.route)
        click(R.id.avatar)
        settleOn(navController, Screens.PhotoGallery.route)
        val shown = runBlocking { AppDb.getInstance(app).myProfileDao().getProfile(userId).first()!!.photos!! }
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        runMainLooperUntil { pager.adapter!!.itemCount == 2 }
        // The pager is moved to the old main photo's index in Room's profile photo list, so the
        // removal acts on that photo.
        pager.currentItem = shown.indexOfFirst { it.id == oldMain }
        fun pick(title: Int) {
            click(R.id.options)
            val menu = ShadowPopupMenu.getLatestPopupMenu().menu
            // single throws unless exactly one menu item has that title.
            val item = (0 until menu.size()).map(menu::getItem).single { it.title == app.getString(title) }
            // getMethod looks up a public no-argument invoke on the item's runtime class, and
            // throws if the class has none.
            item.javaClass.getMethod("invoke").invoke(item) // a tap on the item's row
        }
        pick(R.string.label_remove_photo)
        runMainLooperUntil { server().size == 1 && room() == server() }
        assertEquals(setOf(added to true), server())
        assertEquals(server(), room())

        // "Make main photo" on the one left.
        pick(R.string.label_make_main_photo)
        // The gallery is the primary navigation fragment in the container fragment's child
        // manager.
        val gallery = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            .childFragmentManager.primaryNavigationFragment!!
        // ViewModelProvider returns the view model the fragment already holds. The last
        // replayCache entry stays null until makePhotoMain has emitted.
        val status = { ViewModelProvider(gallery)[ProfilePhotoGalleryViewModel::class.java].makePhotoMain.replayCache.lastOrNull() }
        runMainLooperUntil { status() is RequestStatusGraphQL.Success }
        assertTrue(status() is RequestStatusGraphQL.Success)
        assertEquals(setOf(added to true), room())
    }

    @Test
    fun aStoryPickedFromThePhoneUploadsAndShowsInTheStoriesRow() {
        val userId = signIn(MATEO)
        val navController = openMyProfile()
        // The row with its add-story cell can be scrolled to, clear of the bottom navigation.
        val stories = activity.findViewById<RecyclerView>(R.id.storiesRecycler)
        // A single child is the add-story cell alone, before any story exists.
        runMainLooperUntil { stories.childCount == 1 }
        (stories.parent.parent as NestedScrollView).run { scrollTo(0, getChildAt(0).height) }
        shadowOf(Looper.getMainLooper()).idle()
        // getLocationInWindow fills x and then y, so index 1 is the top edge.
        val top = IntArray(2).also { stories.getLocationInWindow(it) }[1]
        val navigationTop = IntArray(2).also { activity.findViewById<View>(R.id.bottomNavigation).getLocationInWindow(it) }[1]
        assertTrue("stories row ${top}..${top + stories.height}, navigation at $navigationTop",
            stories.height > 0 && top >= 0 && top + stories.height <= navigationTop)

        // Child 0 is the add-story cell.
        stories.getChildAt(0).performClick()
        settleOn(navController, Screens.SelectContentFrom.route)
        val video = File(app.cacheDir, "story.mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112)) }
        assertEquals(listOf("video/*"), typesPicked(video))
        settleOn(navController, Screens.MyProfile.route)
        runMainLooperUntil { synchronized(backend) { backend.users[userId]!!.stories.size } == 1 }
        // The add-story cell and the story.
        runMainLooperUntil { stories.adapter!!.itemCount == 2 }
        assertEquals(2, stories.adapter!!.itemCount)
        assertEquals(synchronized(backend) { backend.users[userId]!!.stories },
            runBlocking { AppDb.getInstance(app).myProfileDao().getProfile(userId).first()!!.stories!!.map { it.url } })
    }

    @Test
    fun aModelsWalletListsHerPaymentsAndShowsHerStatistics() {
        val valentinaId = stub.userId(VALENTINA)
        // Mateo tips her with coins a test gives him; her own purchase succeeds here by the test's call.
        stub.setCoins(stub.userId(MATEO), 100)
        signIn(MATEO)
        val headers = LuloApiHeaders(app)
        // last() collects each use case's flow to its final emission, so the call has finished
        // before the next step starts.
        runBlocking { SendTipsUseCase(headers, appLuloApi(), AppDb.getInstance(app))(valentinaId, 25).last() }
        signIn(VALENTINA)
        // The order id GPA.1 and the product coins_150 are the two values the wallet row is
        // expected to show.
        runBlocking { BuyCoinsUseCase(appLuloApi(), headers, AppDb.getInstance(app))("token-1", "GPA.1", "coins_150").last() }

        val navController = openMyProfile()
        click(R.id.wallet)
        settleOn(navController, Screens.Wallet.route)
        val payments = activity.findViewById<RecyclerView>(R.id.recycler)
        runMainLooperUntil { payments.childCount == 1 }
        assertEquals(listOf("GPA.1", "coins_150"), listOf(R.id.transactionId, R.id.weekDesc)
            .map { payments.getChildAt(0).findViewById<TextView>(it).text.toString() })

        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // The null-safe read allows for the statistics views not existing until the tab's page is
        // shown; text() would throw on a missing view.
        runMainLooperUntil { activity.findViewById<TextView>(R.id.earnedByTipsValue)?.text?.toString() == "25" }
        assertEquals(listOf("25", "25"), listOf(text(R.id.earnedByTipsValue), text(R.id.totalAmountOfCoinsValue)))
    }

    private companion object {
        /**
         * Index 0 of the seed emails is the model whose wallet is checked; index 3 is the user who
         * tips her.
         */
        val VALENTINA = LuloBackendStub.SEED_EMAILS[0]
        val MATEO = LuloBackendStub.SEED_EMAILS[3]
    }
}
