/*
 * Defines the Room table for a profile, one row per string id, with its coin count, role flags and
 * weekly online figures stored as plain columns.
 */
package co.prirara.lulo.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.prirara.lulo.type.SexEnum

/**
 * The freeCoinsUsed property is stored under the column name freeCoinUsed, so raw SQL on this
 * table must use that column name.
 */
@Entity
data class MyProfileEntity(
    @PrimaryKey
    val id: String,
    val firstName: String,
    val fullYears: Int,
    val birthdate: String,
    val sex: SexEnum,
    val ownWords: String?,
    val countryName: String?,
    val lookingFor: SexEnum,
    val isVip: Boolean,
    val isModel: Boolean,
    val isAdmin: Boolean,
    val isAgent: Boolean,
    val coins: Int,
    @ColumnInfo(name = "freeCoinUsed")
    val freeCoinsUsed: Boolean,
    val isPaid: Boolean,
    val hoursOnlinePerWeek: Int,
    val daysOnlinePerWeek: Int,
    val callMinutes: Int
)
