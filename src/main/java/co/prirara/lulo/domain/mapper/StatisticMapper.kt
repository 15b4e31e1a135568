/*
 * Declares one MapStruct conversion from a nullable statistics result plus a user id into a
 * StatisticEntity; the implementation is generated and reached through INSTANCE.
 */
package co.prirara.lulo.domain.mapper

import co.prirara.lulo.GetStatisticsQuery
import co.prirara.lulo.data.db.entity.StatisticEntity
import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

@Mapper
abstract class StatisticMapper {
    companion object {
        val INSTANCE: StatisticMapper = Mappers.getMapper(StatisticMapper::class.java)
    }

    abstract fun statisticDtoToStatistic(
        userId: String,
        statistic: GetStatisticsQuery.Statistic?,
    ): StatisticEntity
}
