package co.prirara.lulo.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.SexEnum

/**
 * Room table keyed by the column "id", so there is one row per user. The enum
 * and list fields need Room type converters to be stored; online falls back to
 * MGRAPHONLINESTATUSENUMOFFLINE and may still be null.
 */
@Entity
data class UserProfileEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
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
) {
    /**
     * The people list (Constants.UserProfileTypeIds) the profile was last fetched for, and its place
     * in that list.
     */
    @ColumnInfo(name = "typeId")
    var typeId: String? = null

    @ColumnInfo(name = "positionNumber")
    var positionNumber: Int = 0
}
