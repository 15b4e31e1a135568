package co.prirara.lulo.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.SexEnum

/**
 * Room table "user_profile" keyed by the column "userId", so there is one row per user. The enum
 * and list fields need Room type converters to be stored; online falls back to
 * MGRAPHONLINESTATUSENUMOFFLINE and may still be null.
 */
@Entity(tableName = "user_profile")
data class UserProfileEntity(
    @PrimaryKey
    @ColumnInfo(name = "userId")
    val id: String,

    @ColumnInfo(name = "firstName")
    val firstName: String,

    @ColumnInfo(name = "fullYears")
    val fullYears: Int,

    @ColumnInfo(name = "sex")
    val sex: SexEnum,

    @ColumnInfo(name = "ownWords")
    val ownWords: String?,

    @ColumnInfo(name = "online")
    val online: OnlineStatusEnum? = OnlineStatusEnum.MGRAPHONLINESTATUSENUMOFFLINE,

    @ColumnInfo(name = "countryName")
    val countryName: String?,

    @ColumnInfo(name = "busy")
    val busy: Boolean = false,

    @ColumnInfo(name = "incomingCallsVideos")
    val incomingCallsVideos: List<String>? = null
)
