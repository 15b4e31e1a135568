/*
 * Room table holding one user's statistics: call time totals split into outgoing and incoming, and
 * coin totals split by source: calls, gifts and tips.
 */
package co.prirara.lulo.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StatisticEntity(

    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long = 0,

    @ColumnInfo(name = "userId")
    val userId: String,

    @ColumnInfo(name = "calls_total_time_of_calls")
    val callsTotalTimeOfCalls: Int,

    @ColumnInfo(name = "calls_total_time_of_outgoing_calls")
    val callsTotalTimeOfOutgoingCalls: Int,

    @ColumnInfo(name = "calls_total_time_of_incoming_calls")
    val callsTotalTimeOfIncomingCalls: Int,

    @ColumnInfo(name = "coins_total_amount")
    val coinsTotalAmount: Int,

    @ColumnInfo(name = "coins_earned_by_calls")
    val coinsEarnedByCalls: Int,

    @ColumnInfo(name = "coins_earned_by_gifts")
    val coinsEarnedByGifts: Int,

    @ColumnInfo(name = "coins_earned_by_tips")
    val coinsEarnedByTips: Int
)
