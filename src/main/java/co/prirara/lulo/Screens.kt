/*
 * Names each navigation destination as a singleton holding a route string, and destinations that
 * take arguments declare them as query pairs of the form KEY={KEY}. Callers pass a key-to-value
 * map to routeWithArgs. It fills each placeholder, then removes any pair still unfilled, and
 * returns the route string to navigate to.
 */
package co.prirara.lulo

/**
 * The strip step in routeWithArgs only recognises pairs whose key and placeholder are made of word
 * characters, so new argument names must stay within letters, digits and underscores.
 */
sealed class Screens(val route: String) {

    /**
     * Each key replaces every literal "{key}" placeholder in route with value.toString(), so a
     * null value becomes "null". Values are not URL-encoded. Keys with no placeholder change
     * nothing; a query argument whose placeholder is left unmatched is dropped, so the
     * destination's default applies.
     */
    fun routeWithArgs(args: Map<String, *>): String {
        var initialRoute = this.route
        // Each replacement runs on the result of the previous one. escapeReplacement makes a "$"
        // or "\" in a value be inserted literally rather than read as a group reference.
        args.forEach { (key, value) ->
            initialRoute = Regex.fromLiteral("{$key}").replace(initialRoute, Regex.escapeReplacement(value.toString()))
        }
        // For VideoCall given only USER_ID=5 and CALL_ID=9, the three unfilled pairs are removed,
        // which leaves "videoCall?USER_ID=5&CALL_ID=9&". trimEnd then yields
        // "videoCall?USER_ID=5&CALL_ID=9". Messages with no args ends as "messages".
        return initialRoute.replace(Regex("\\w+=\\{\\w+\\}&?"), "").trimEnd('&', '?')
    }

    object Splash : Screens("splash")
    object Welcome : Screens("welcome")
    object SignIn : Screens("signIn")

    object Onboarding : Screens("onboarding")
    object OnboardingStepName : Screens("onboardingStepName")
    object OnboardingStepBirthday : Screens("onboardingStepBirthday")
    object OnboardingStepGender : Screens("onboardingStepGender")
    object OnboardingStepPhoto : Screens("onboardingStepPhoto")
    object OnboardingStepPermissions : Screens("onboardingStepPermissions")

    object Chats : Screens("chats")
    object Messages : Screens("messages?USER_ID={USER_ID}")

    object FindPeople : Screens("findPeople")
    object UserProfile : Screens("userProfile?USER_ID={USER_ID}")

    object RandomCall : Screens("randomCall")
    object SearchCall : Screens("searchCall")

    object GenderSelector : Screens("genderSelector")
    object VideoCall : Screens("videoCall?USER_ID={USER_ID}&CALL_ID={CALL_ID}&VIDEO_TOKEN={VIDEO_TOKEN}&IS_FAKE_CALL={IS_FAKE_CALL}&IS_RANDOM_CALL={IS_RANDOM_CALL}")

    object CallHistory : Screens("callHistory")

    object MyProfile : Screens("myProfile")
    object EditProfile : Screens("editProfile")

    object Gifts : Screens("gifts")
    object SendGift : Screens("sendGift?USER_ID={USER_ID}")

    object Shop : Screens("shop")
    object Vip : Screens("vip")

    object PhotoGallery : Screens("photoGallery?IS_MY_PROFILE={IS_MY_PROFILE}&POSITION={POSITION}&USER_ID={USER_ID}")
    object Stories : Screens("stories?USER_ID={USER_ID}&POSITION={POSITION}&IS_MY_PROFILE={IS_MY_PROFILE}")

    object Wallet : Screens("wallet")

    object WelcomeToLuloPopup : Screens("welcomeToLuloPopup")

    object CallPricePopup : Screens("callPricePopup?USER_ID={USER_ID}")
    object FeedbackPopup : Screens("feedbackPopup?FEEDBACK_TYPE={FEEDBACK_TYPE}")

    object SelectContentFrom : Screens("selectContentFrom?CONTENT_TYPE={CONTENT_TYPE}")

    object UserUnavailablePopup : Screens("userUnavailablePopup?TEXT={TEXT}")

    object WarningPopup : Screens("warningPopup")

    object InitialOfferPopup : Screens("initialOfferPopup")

    object Tips: Screens("tips?USER_ID={USER_ID}")
}
