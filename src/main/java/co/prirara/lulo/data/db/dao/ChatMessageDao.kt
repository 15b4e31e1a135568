/*
 * Writes chat messages with single and batch inserts; both replace any stored message that has the
 * same key.
 */
package co.prirara.lulo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import co.prirara.lulo.data.db.entity.ChatMessageEntity

@Dao
abstract class ChatMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addMessages(messages: List<ChatMessageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addMessage(message: ChatMessageEntity)
}
