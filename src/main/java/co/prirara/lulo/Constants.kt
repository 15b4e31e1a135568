/*
 * Gathers the app's fixed values into nested objects grouped by where they are used: bundle
 * arguments, work data, socket events, notification channels, profile list types, call pricing,
 * saved-state and request keys. Every member is a compile-time constant except the two backend
 * URLs, which are getters over system properties with a default. Because those getters re-read the
 * property on each access, a property set later changes what callers see on their next read.
 * Several groups reuse the same strings, such as "USER_ID" and "URI", which is harmless only while
 * each group is read from its own container.
 */
package co.prirara.lulo

object Constants {

    object LuloService {
        /**
         * The system properties lulo.api.url and lulo.socket.url point the app at another backend
         * (e.g. the stand-in in runs and tests); they are read each time, so set them first.
         */
        val LULO_API_BASE_URL: String
            get() = System.getProperty("lulo.api.url", "https://api.service.example/")
        /**
         * Like the API URL, this has no backing field, and its default names an explicit port.
         */
        val LULO_WEB_SOCKET_URL: String
            get() = System.getProperty("lulo.socket.url", "https://wss.service.example:3443/")
    }

    object DataStore {
        const val DATA_STORE_GLOBAL_NAME = "settings.pb"
    }

    object BundleKeys {

        const val TEXT = "TEXT"
        const val URI = "URI"
        const val IS_FAKE_CALL = "IS_FAKE_CALL"
        const val IS_RANDOM_CALL = "IS_RANDOM_CALL"
        /**
         * The constant's name differs from its value "IS_MY_PROFILE", so readers and writers must
         * both use this constant rather than a literal.
         */
        const val IS_MY_PROFILE_CONTEXT = "IS_MY_PROFILE"
        const val USER_ID = "USER_ID"
        const val POSITION = "POSITION"
        const val CONTENT_TYPE = "CONTENT_TYPE"
        const val GIFT_TYPE = "GIFT_TYPE"
        const val VIP_FEATURE_TYPE = "VIP_FEATURE_TYPE"
        const val FEEDBACK_TYPE = "FEEDBACK_TYPE"
        const val CALL_ID = "CALL_ID"
        const val VIDEO_TOKEN = "VIDEO_TOKEN"
    }

    object WorkDataKeys {
        const val USER_ID = "USER_ID"
        const val URI = "URI"
        const val UPLOAD_PROGRESS = "UPLOAD_PROGRESS"
    }

    object WebSocket {
        /**
         * Event names are plain strings, so "69" only matches text equal to "69";
         * AUTHORIZATION_EVENT is the only non-numeric one here.
         */
        const val VIDEO_CALL_EVENT = "69"
        const val END_VIDEO_CALL_EVENT = "100"
        const val CHAT_MESSAGE_EVENT = "4"
        const val FREE_COINS_EVENT = "70"
        const val AUTHORIZATION_EVENT = "authorization"
        const val GIFT_EVENT = "15"
    }

    object Notifications {
        const val MESSAGES_CHANNEL = "Lulo Messages channel"
        const val VIDEO_CHANNEL = "Lulo Video channel"
        const val PROMO_CHANNEL = "Lulo Promo channel"
    }

    object UserProfileTypeIds {
        const val ALL = "all"
        const val NEW = "new"
        const val POPULAR = "popular"
        const val RANDOM_FOR_PAID = "random-for-paid"
        const val RANDOM_FOR_MODEL = "random-for-model"
    }

    object Call {
        /**
         * At these rates a three-minute regular call costs 3 × 120 = 360 coins, while a
         * three-minute random call costs 3 × 10 = 30.
         */
        const val COINS_PER_MINUTE = 120
        const val COINS_PER_MINUTE_IN_RANDOM_CALL = 10
    }

    object PointOfContact {
        const val POINT_OF_CONTACT_LISTS = "in lists"
        const val POINT_OF_CONTACT_CHAT = "in chat"
        const val POINT_OF_CONTACT_PROFILE = "in profile"
        const val POINT_OF_CONTACT_RANDOM_CALLS = "in random calls"
        const val POINT_OF_CONTACT_CALL_VIDEO = "in video call"
        const val POINT_OF_CONTACT_GIFT = "in gift"
    }

    object Action {
        /**
         * Each action string is prefixed with the app's package, keeping these intent actions
         * apart from other apps' actions.
         */
        const val FREE_COINS = "co.prirara.lulo.action.FREE_COINS"
        const val NEW_MESSAGE = "co.prirara.lulo.action.NEW_MESSAGE"
        const val INCOMING_CALL = "co.prirara.lulo.action.INCOMING_CALL"
    }

    object RequestKeys {
        const val PHOTO_URI = "PHOTO_URI"
        const val VIDEO_URI = "VIDEO_URI"
        const val WARNING_OK = "WARNING_OK"
    }

    object SavedStateKeys {
        const val SEX = "SEX"
        const val LOOKING_FOR = "LOOKING_FOR"
        const val BIRTHDATE = "BIRTHDATE"
        const val URI = "URI"
        const val USER_ID = "USER_ID"
        const val USER_NAME = "USER_NAME"
        const val CALL_ID = "CALL_ID"
        const val CALL_DURATION = "CALL_DURATION"
        const val VIDEO_TOKEN = "VIDEO_TOKEN"
        const val IS_FAKE_CALL = "IS_FAKE_CALL"
        const val IS_INCOMING_CALL = "IS_INCOMING_CALL"
        const val IS_CALL_RUNNING = "IS_CALL_RUNNING"
    }

    object CrashlyticsCustomKeys {
        const val COINS = "coins"
    }
}
