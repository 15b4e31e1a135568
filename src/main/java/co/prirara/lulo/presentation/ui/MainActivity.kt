/*
 * Hosts the app's navigation: it builds a route-based navigation graph in code, picks the start
 * destination from the launching intent's action and ties the bottom navigation bar to the
 * NavController. Launch intents, and later ones delivered through onNewIntent, are turned into
 * navigation to messages, a video call, a call price popup or the shop. A destination listener
 * logs each visited route to Crashlytics and shows the bottom bar only on five top-level screens.
 * In onCreate the NavController must be set up before the bottom bar and intent handling use it.
 * The install referrer is queried on start only while a flag in the global DataStore is unset.
 */
package co.prirara.lulo.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import co.prirara.lulo.BuildConfig
import co.prirara.lulo.R
import co.prirara.lulo.Screens
import co.prirara.lulo.databinding.ActivityMainBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.AppOpenEvent
import co.prirara.lulo.presentation.datastore.globalDataStore
import co.prirara.lulo.presentation.ui.chat.ChatsFragment
import co.prirara.lulo.presentation.ui.chat.MessagesFragment
import co.prirara.lulo.presentation.ui.dialog.CallPriceDialogFragment
import co.prirara.lulo.presentation.ui.dialog.FeedbackSentDialogFragment
import co.prirara.lulo.presentation.ui.dialog.InitialOfferDialogFragment
import co.prirara.lulo.presentation.ui.dialog.SelectContentBottomSheetDialogFragment
import co.prirara.lulo.presentation.ui.dialog.TipsBottomSheetDialogFragment
import co.prirara.lulo.presentation.ui.dialog.UserUnavailableDialogFragment
import co.prirara.lulo.presentation.ui.dialog.WarningDialogFragment
import co.prirara.lulo.presentation.ui.dialog.WelcomeToLuloDialogFragment
import co.prirara.lulo.presentation.ui.gift.GiftsBottomSheetFragment
import co.prirara.lulo.presentation.ui.gift.GiftsFragment
import co.prirara.lulo.presentation.ui.history.CallHistoryFragment
import co.prirara.lulo.presentation.ui.onboarding.OnboardingFragment
import co.prirara.lulo.presentation.ui.people.FindPeopleFragment
import co.prirara.lulo.presentation.ui.profile.ProfilePhotoGalleryFragment
import co.prirara.lulo.presentation.ui.profile.my.EditProfileFragment
import co.prirara.lulo.presentation.ui.profile.my.MyProfileFragment
import co.prirara.lulo.presentation.ui.profile.user.UserProfileFragment
import co.prirara.lulo.presentation.ui.start.SignInFragment
import co.prirara.lulo.presentation.ui.start.SplashFragment
import co.prirara.lulo.presentation.ui.start.WelcomeFragment
import co.prirara.lulo.presentation.ui.video.GenderOptionsBottomSheetFragment
import co.prirara.lulo.presentation.ui.video.RandomCallFragment
import co.prirara.lulo.presentation.ui.video.SearchCallFragment
import co.prirara.lulo.presentation.ui.video.StoriesFragment
import co.prirara.lulo.presentation.ui.video.VideoCallFragment
import co.prirara.lulo.presentation.ui.vip.ShopFragment
import co.prirara.lulo.presentation.ui.vip.VipClubFragment
import co.prirara.lulo.presentation.ui.wallet.WalletFragment
import co.prirara.lulo.presentation.viewmodel.MainViewModel
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes and is
     * shared by the route collector below.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * Nullable so onDestroy can drop the view hierarchy; the binding getter throws a
     * NullPointerException if used before inflation in onCreate or after onDestroy.
     */
    private var _binding: ActivityMainBinding? = null
    internal val binding: ActivityMainBinding
        get() = _binding!!

    /**
     * Assigned in initNavController; initBottomNavigation and handleIntent read it, so both must
     * run after that call.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode for the whole app before super.onCreate, so the first inflated views
        // already use the day resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // In release builds of every flavor except "model", FLAG_SECURE blocks screenshots and
        // screen recording and blanks the window in the recents list.
        if (BuildConfig.BUILD_TYPE == "release" && BuildConfig.FLAVOR != "model") {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // Reads getIntent() directly, so it runs on every onCreate, including recreation after a
        // configuration change, but not for intents delivered through onNewIntent.
        trackAnalytics()
        // Must come before initBottomNavigation and handleIntent, which both use navController.
        initNavController()
        initBottomNavigation()
        handleInstallReferrer()
        // On recreation the saved back stack is restored, so handling the intent again would push
        // the same screen a second time.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }

        // The selected item is pushed from the ViewModel so that buttons on other screens can
        // switch to the matching tab; MainActivityRouteCollector selects it.
        lifecycleScope.launchWhenStarted {
            viewModel
                .currentSelectedBottomNavigationItem
                .collect(MainActivityRouteCollector(this@MainActivity))
        }
    }

    private fun handleInstallReferrer() {
        // Reads only the first emitted settings value; if the referrer was already checked, no
        // client is created.
        lifecycleScope.launchWhenCreated {
            val settings = this@MainActivity.globalDataStore.data.first()
            if (!settings.isInstallReferrerChecked) {
                val referrerClient =
                    InstallReferrerClient
                        .newBuilder(this@MainActivity)
                        .build()

                // The connection result arrives asynchronously on the listener, which receives
                // both the client and this activity.
                referrerClient.startConnection(InstallReferrerListener(referrerClient, this@MainActivity))
            }
        }
    }

    /**
     * Handles intents sent to an already running instance; getIntent() is not replaced here, so
     * the start destination and the analytics source keep the original launch values.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        // Releases the binding so the destroyed view tree is not kept alive through this field.
        _binding = null
        super.onDestroy()
    }

    private fun handleIntent(intent: Intent?) {
        // A null intent or an intent without an action does nothing.
        val action = intent?.action ?: return
        intent.let {
            when (action) {
                "co.prirara.lulo.action.NEW_MESSAGE" -> {
                    // extras!! throws if the intent has no extras at all, while a missing USER_ID
                    // key yields a null value inside the map.
                    navController.navigate(
                        Screens.Messages.routeWithArgs(
                            mapOf("USER_ID" to intent.extras!!.getString("USER_ID")),
                        )
                    )
                }
                "co.prirara.lulo.action.INCOMING_CALL" -> {
                    // Runs in a coroutine because the profile is loaded asynchronously; navigation
                    // waits until the activity is at least CREATED.
                    lifecycleScope.launchWhenCreated {
                        val profile = viewModel.getMyProfile()
                        val myCoins = profile.profile.coins
                        val isModel = profile.profile.isModel
                        // Models always go straight to the call; other users need 120 coins, e.g.
                        // 119 coins opens CallPricePopup and 120 opens VideoCall.
                        if (!isModel && myCoins < 120) {
                            navController.navigate(
                                Screens.CallPricePopup.routeWithArgs(
                                    mapOf("USER_ID" to intent.extras!!.getString("USER_ID")),
                                )
                            )
                        } else {
                            // IS_FAKE_CALL falls back to false when the extra is absent;
                            // IS_RANDOM_CALL is not passed, so the graph's declared argument
                            // applies.
                            navController.navigate(
                                Screens.VideoCall.routeWithArgs(
                                    mapOf(
                                        "USER_ID" to intent.extras!!.getString(
                                            "USER_ID"
                                        ),
                                        "CALL_ID" to intent.extras!!.getString(
                                            "CALL_ID"
                                        ),
                                        "VIDEO_TOKEN" to intent.extras!!.getString(
                                            "VIDEO_TOKEN"
                                        ),
                                        "IS_FAKE_CALL" to intent.extras!!.getBoolean(
                                            "IS_FAKE_CALL", false
                                        ),
                                    ),

                                )
                            )
                        }
                    }
                }
                "co.prirara.lulo.action.FREE_COINS" -> navController.navigate(Screens.Shop.route)
                else -> Unit
            }
        }
    }


    /**
     * Push-triggered opens are only NEW_MESSAGE and INCOMING_CALL; every other action, including
     * FREE_COINS and a null action, counts as "organic".
     */
    private fun trackAnalytics() {
        if (intent.action != "co.prirara.lulo.action.NEW_MESSAGE" && intent.action != "co.prirara.lulo.action.INCOMING_CALL") {
            Analytics.track(
                AppOpenEvent(
                    "organic"
                )
            )
        } else {
            Analytics.track(
                AppOpenEvent(
                    "push"
                )
            )
        }
    }

    /**
     * setupWithNavController installs NavigationUI's item listener, which the custom listener
     * below then replaces, so tab taps go through the explicit navigate calls.
     */
    private fun initBottomNavigation() {
        binding.bottomNavigation.setupWithNavController(navController)
        // Set while NavigationUI's listener is still installed, before it is replaced below, so
        // RandomCall starts as the highlighted tab.
        binding.bottomNavigation.selectedItemId = R.id.randomCallFragment
        binding.bottomNavigation.setOnItemSelectedListener {

            // Returning true marks the tapped item as selected; an unknown id returns false and
            // the previous selection stays.
            when (it.itemId) {
                R.id.chatsFragment -> {
                    // launchSingleTop stops a second copy of the tab's screen from being pushed
                    // when it is already on top of the back stack.
                    navController.navigate(
                        Screens.Chats.route,
                        navOptions { launchSingleTop = true },
                    )
                    true
                }
                R.id.callHistoryFragment -> {
                    navController.navigate(
                        Screens.CallHistory.route,
                        navOptions { launchSingleTop = true }
                    )
                    true
                }
                R.id.findPeopleFragment -> {
                    navController.navigate(
                        Screens.FindPeople.route,
                        navOptions { launchSingleTop = true }
                    )
                    true
                }
                R.id.randomCallFragment -> {
                    navController.navigate(
                        Screens.RandomCall.route,
                        navOptions { launchSingleTop = true }
                    )
                    true
                }
                R.id.myProfileFragment -> {
                    navController.navigate(
                        Screens.MyProfile.route,
                        navOptions { launchSingleTop = true }
                    )
                    true
                }
                else -> false
            }
        }
        // With a reselected listener set, tapping the current tab calls only this listener and not
        // the selected listener, so no navigation happens.
        binding.bottomNavigation.setOnItemReselectedListener {
            // Reselecting the current item does nothing
        }
    }

    private fun initNavController() {
        // The cast throws if fragmentContainer does not hold a NavHostFragment.
        val navFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navController = navFragment.navController

        // Push and shop intents skip the splash screen and start on RandomCall, so handleIntent's
        // navigation lands on top of it and Back returns to RandomCall.
        val startDestinationRoute = when (intent.action) {
            "co.prirara.lulo.action.INCOMING_CALL", "co.prirara.lulo.action.NEW_MESSAGE", "co.prirara.lulo.action.FREE_COINS" -> {
                Screens.RandomCall.route
            }
            else -> Screens.Splash.route
        }

        // Assigning the graph replaces any previous one; every destination is keyed by its Screens
        // route, and route arguments must match the names declared here.
        navController.graph = navController.createGraph(
            startDestination = startDestinationRoute,
        ) {
            fragment<SplashFragment>(Screens.Splash.route)
            fragment<WelcomeFragment>(Screens.Welcome.route)
            fragment<SignInFragment>(Screens.SignIn.route)
            fragment<OnboardingFragment>(Screens.Onboarding.route)

            fragment<ChatsFragment>(Screens.Chats.route)
            // USER_ID is declared as a string argument, matching the key that handleIntent puts in
            // the route.
            fragment<MessagesFragment>(Screens.Messages.route) {
                argument("USER_ID") { type = NavType.StringType }
            }
            fragment<FindPeopleFragment>(Screens.FindPeople.route)
            fragment<UserProfileFragment>(Screens.UserProfile.route) {
                argument("USER_ID") { type = NavType.StringType }
            }

            fragment<RandomCallFragment>(Screens.RandomCall.route)
            // dialog destinations are shown over the current fragment instead of replacing it.
            dialog<GenderOptionsBottomSheetFragment>(Screens.GenderSelector.route)
            fragment<SearchCallFragment>(Screens.SearchCall.route)
            fragment<VideoCallFragment>(Screens.VideoCall.route) {
                argument("USER_ID") { type = NavType.StringType }
                argument("CALL_ID", NullableThirdStringArgument)
                argument("VIDEO_TOKEN", NullableThirdStringArgumentB)
                argument("IS_FAKE_CALL", InitNavBoolArgFalseA)
                argument("IS_RANDOM_CALL", InitNavBoolArgFalseB)
            }

            fragment<CallHistoryFragment>(Screens.CallHistory.route)

            fragment<MyProfileFragment>(Screens.MyProfile.route)
            fragment<EditProfileFragment>(Screens.EditProfile.route)

            fragment<GiftsFragment>(Screens.Gifts.route)
            dialog<GiftsBottomSheetFragment>(Screens.SendGift.route) {
                argument("USER_ID") { type = NavType.StringType }
            }

            fragment<ShopFragment>(Screens.Shop.route)
            fragment<VipClubFragment>(Screens.Vip.route)

            fragment<ProfilePhotoGalleryFragment>(Screens.PhotoGallery.route) {
                argument("IS_MY_PROFILE", InitNavBoolArgFalseC)
                argument("POSITION", InitNavIntArgZeroA)
            }
            fragment<StoriesFragment>(Screens.Stories.route) {
                argument("USER_ID") { type = NavType.StringType }
                argument("POSITION", InitNavIntArgZeroB)
                argument("IS_MY_PROFILE", InitNavBoolArgFalseD)
            }
            fragment<WalletFragment>(Screens.Wallet.route)

            dialog<WelcomeToLuloDialogFragment>(Screens.WelcomeToLuloPopup.route)
            dialog<CallPriceDialogFragment>(Screens.CallPricePopup.route) {
                argument("USER_ID") { type = NavType.StringType }
            }
            dialog<FeedbackSentDialogFragment>(Screens.FeedbackPopup.route) {
                argument("FEEDBACK_TYPE", InitNavIntArgZeroA)
            }
            dialog<SelectContentBottomSheetDialogFragment>(Screens.SelectContentFrom.route) {
                argument("CONTENT_TYPE", InitNavEnumArg)
            }
            dialog<UserUnavailableDialogFragment>(Screens.UserUnavailablePopup.route)
            dialog<WarningDialogFragment>(Screens.WarningPopup.route)
            dialog<InitialOfferDialogFragment>(Screens.InitialOfferPopup.route)
            dialog<TipsBottomSheetDialogFragment>(Screens.Tips.route) {
                argument("USER_ID") { type = NavType.StringType }
            }
        }

        // Runs on every destination change, including dialogs, and does two jobs: a breadcrumb log
        // for crash reports and the bottom bar's visibility.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (arguments == null) {
                // Without arguments the route itself is logged with a leading slash; route!!
                // throws for a destination that has no route.
                FirebaseCrashlytics.getInstance().log("/${destination.route!!}")
            } else {
                // With arguments, the listener expects the deep-link Intent that NavController
                // stores under this key, and both !! calls throw if it is absent.
                val deepLinkIntent =
                    arguments.getParcelable<Parcelable>("android-support-nav:controller:deepLinkIntent")!! as Intent

                // Logs the deep link's path plus its query, e.g. path "/messages" with query
                // "id=7" gives "/messages?id=7"; with no query only the path is logged.
                val url = deepLinkIntent.data!!.path + (
                    deepLinkIntent.data!!.query?.let {
                        "?${deepLinkIntent.data!!.query}"
                    } ?: ""
                    )
                FirebaseCrashlytics.getInstance()
                    .log(url)
            }

            // Only fragment destinations change the bar; dialogs leave it as it was, so a popup
            // opened from a tab keeps the bar visible beneath it.
            if (destination is FragmentNavigator.Destination) {
                binding.bottomNavigation.isVisible =
                    when (destination.className) {
                        // The five top-level tab screens; any other fragment hides the bar.
                        ChatsFragment::class.java.name,
                        FindPeopleFragment::class.java.name,
                        RandomCallFragment::class.java.name,
                        CallHistoryFragment::class.java.name,
                        MyProfileFragment::class.java.name,
                        -> true
                        else -> false
                    }

                // Tells views whose behaviors depend on the bottom bar to update their layout
                // after its visibility changes.
                binding.root.dispatchDependentViewsChanged(binding.bottomNavigation)
            }
        }
    }
}
