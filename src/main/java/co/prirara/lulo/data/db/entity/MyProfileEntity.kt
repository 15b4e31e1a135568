package co.prirara.lulo.data.db.entity

import co.prirara.lulo.type.SexEnum

/**
 * Profile of the signed-in user; ownWords and countryName are the only nullable fields, so every
 * other value must be present when building one.
 */
data class MyProfileEntity(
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
    val freeCoinsUsed: Boolean,
    val isPaid: Boolean,
    val hoursOnlinePerWeek: Int,
    val daysOnlinePerWeek: Int,
    val callMinutes: Int
)
