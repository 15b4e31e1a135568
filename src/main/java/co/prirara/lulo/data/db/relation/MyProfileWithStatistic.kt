/*
 * Room result that loads the user's own profile with the StatisticEntity whose userId matches the
 * profile id.
 */
package co.prirara.lulo.data.db.relation

import androidx.room.Embedded
import androidx.room.Relation
import co.prirara.lulo.data.db.entity.MyProfileEntity
import co.prirara.lulo.data.db.entity.StatisticEntity

/**
 * statistic is null when no such row exists.
 */
data class MyProfileWithStatistic(
  @Embedded val profile: MyProfileEntity,
  @Relation(parentColumn = "id", entityColumn = "userId")
  val statistic: StatisticEntity?)
