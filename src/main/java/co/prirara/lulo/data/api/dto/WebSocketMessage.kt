/*
 * Holds one incoming WebSocket event as a flat data class, so instances compare by value and can
 * be copied. Nullable fields may be absent, and conversation details nest in ConversationData.
 * messageType is typed Any?, so callers must check its runtime type before using it.
 */
package co.prirara.lulo.data.api.dto

/**
 * Datos del evento base que llega por WebSocket.
 */
data class WebSocketMessage(
    val alert: String,
    val badge: Int,
    val canWriteMessages: Int,
    val chatMessageId: Int?,
    val collocutorGlobalId: String,
    val collocutorId: Int,
    val conversationData: ConversationData?,
    val conversationId: Int?,
    val dt: Int?,
    val e: Int,
    val event: Int,
    val eventForPush: String,
    val freeMessage: Int,
    val from: Int,
    val fromGlobalId: String,
    val image: String?,
    val likesLimitCount: Int,
    val messageId: String?,
    val messageText: String?,
    val messageType: Any?,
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
    val screens: String,
    val title: String?,
    val callId: String?,
    val recipientIdString: String?,
    val senderIdString: String?,
    val token: String?,
    val giftGlobalId: String,
    val giftId: Int?
) {
    /**
     * Optional conversation snapshot. Its dt is a nullable Long while the event's own dt is a
     * nullable Int, so the two need conversion to be compared.
     */
    data class ConversationData(
        val dt: Long?,
        val extended: Boolean?,
        val unreadMessagesCount: Int,
        val user: User
    ) {
        /**
         * Every field is non-null, so any ConversationData carries a complete user record.
         */
        data class User(
            val age: Int,
            val firstName: String,
            val mainPhoto: String,
            val online: Int,
            val sex: String,
            val userId: Int
        )
    }
}
