/*
 * Builds a StatisticEntity for one user from a GetStatisticsQuery statistic, copying seven
 * call-time and coin totals and tagging the entity with the given userId.
 */
package co.prirara.lulo.domain.mapper;

import co.prirara.lulo.GetStatisticsQuery;
import co.prirara.lulo.data.db.entity.StatisticEntity;

public class StatisticMapperImpl extends StatisticMapper {

    @Override
    public StatisticEntity statisticDtoToStatistic(String userId, GetStatisticsQuery.Statistic statistic) {
        // Null is returned only when both inputs are null; a present userId with a null statistic
        // still yields an entity whose seven totals are all 0.
        if ( userId == null && statistic == null ) {
            return null;
        }

        String id = null;
        int callsTotalTimeOfCalls = 0;
        int callsTotalTimeOfOutgoingCalls = 0;
        int callsTotalTimeOfIncomingCalls = 0;
        int coinsTotalAmount = 0;
        int coinsEarnedByCalls = 0;
        int coinsEarnedByGifts = 0;
        int coinsEarnedByTips = 0;

        if ( userId != null ) {
            id = userId;
        }
        if ( statistic != null ) {
            callsTotalTimeOfCalls = statistic.getCallsTotalTimeOfCalls();
            callsTotalTimeOfOutgoingCalls = statistic.getCallsTotalTimeOfOutgoingCalls();
            callsTotalTimeOfIncomingCalls = statistic.getCallsTotalTimeOfIncomingCalls();
            coinsTotalAmount = statistic.getCoinsTotalAmount();
            coinsEarnedByCalls = statistic.getCoinsEarnedByCalls();
            coinsEarnedByGifts = statistic.getCoinsEarnedByGifts();
            coinsEarnedByTips = statistic.getCoinsEarnedByTips();
        }

        // uid is not taken from either input, so every entity built here carries 0 in that field.
        long uid = 0L;

        // Arguments are positional, so the seven int totals must stay in this order to land in the
        // right fields.
        StatisticEntity statisticEntity = new StatisticEntity( uid, id, callsTotalTimeOfCalls, callsTotalTimeOfOutgoingCalls, callsTotalTimeOfIncomingCalls, coinsTotalAmount, coinsEarnedByCalls, coinsEarnedByGifts, coinsEarnedByTips );

        return statisticEntity;
    }
}
