/*
 * Defines the Room table of photos, keyed by id.
 */
package co.prirara.lulo.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No index or constraint here limits each userId to one isMain row.
 */
@Entity
data class PhotoEntity(
    @PrimaryKey
    val id: String,
    val userId: String,
    val isMain: Boolean,
    val previewUrl: String,
    val bigUrl: String
)
