package co.prirara.lulo.data.api.dto

/**
 * Модель push-сообщения FCM.
 */
data class FcmMessage(
    val alert: String,
    val callId: String?,
    val canWriteMessages: Int,
    val chatMessageId: String?,
    val collocutorGlobalId: String,
    val collocutorId: Int,
    val conversationId: String?,
    val dt: String?,
    val e: Int,
    val event: String,
    val freeMessage: Int,
    val from: Int,
    val fromGlobalId: String,
    val image: String?,
    val likesLimitCount: Int,
    val messageId: String?,
    val messageText: String?,
    val messageType: Any?,
    val giftGlobalId: String?,
    val giftId: Int?,
    val newDailyMatchesCount: Int,
    val newEventsCount: Int,
    val newFavAddCount: Int,
    val newGuestsCount: Int,
    val newMessagesCount: Int,
    val newNotificationsCount: Int,
    val newPhotoLikesCount: Int,
    val newWinksCount: Int,
    val owner: Int,
    val ownerGlobalId: String,
    val recipientIdString: String?,
    val screens: List<String>,
    val senderIdString: String?,
    val title: String?,
    val token: String?
)
