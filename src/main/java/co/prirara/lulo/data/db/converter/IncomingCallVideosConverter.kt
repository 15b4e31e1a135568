/*
 * Stores a list of strings in one column by joining it with commas, and splits the column back
 * into a list on read.
 */
package co.prirara.lulo.data.db.converter

import androidx.room.TypeConverter

class IncomingCallVideosConverter {
    @TypeConverter
    fun fromList(incomingCallVideos: List<String>?): String? {
        return incomingCallVideos?.let {
            // An empty list is stored as null, so it reads back as null rather than an empty list.
            it.ifEmpty {
                null
            }?.joinToString(",")
        }
    }

    @TypeConverter
    fun fromString(value: String?): List<String>? {
        return value?.split(",")
    }
}
