/*
 * Gives Room access to chat rows. It streams every chat with its messages, looks up one chat by
 * user, inserts chats, and resets the unread counts or deletes the chats for a set of users.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.prirara.lulo.data.db.entity.ChatEntity
import co.prirara.lulo.data.db.relation.ChatWithMessages
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ChatDao {
    @Transaction
    @Query("SELECT * FROM chatentity")
    abstract fun getChatsWithMessages(): Flow<List<ChatWithMessages>>

    /**
     * Returns null when no chat row has this userId.
     */
    @Query("SELECT * FROM chatentity where userId=:userId")
    abstract suspend fun getChatByUserId(userId: String): ChatEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addChats(chats: List<ChatEntity>): List<Long>

    /**
     * ABORT makes a key clash fail the insert with an exception instead of replacing the row as
     * addChats does; on success it returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun addChat(chat: ChatEntity): Long

    /**
     * IN (:userIds) expands to one bound value per id; an empty list matches no rows and changes
     * nothing.
     */
    @Query("Update chatentity set unreadCount = 0 where userId in (:userIds)")
    abstract suspend fun resetUnreadCountByUserIds(userIds: List<String>)

    @Query("Delete from chatentity where userId in (:userIds)")
    abstract suspend fun deleteChatsByUserIds(userIds: List<String>)
}
