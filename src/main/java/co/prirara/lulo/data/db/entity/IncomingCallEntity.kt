package co.prirara.lulo.data.db.entity

import androidx.room.DatabaseView

/**
 * The users whose profile brought incoming-call videos, read as a table by the fake incoming calls.
 */
@DatabaseView("SELECT id AS userId FROM UserProfileEntity WHERE incomingCallsVideos IS NOT NULL")
data class IncomingCallEntity(
    val userId: String
)
