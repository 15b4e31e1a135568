/*
 * Exposes a user's profile with statistic from the local Room database, and refreshes it from the
 * GraphQL API. fetch emits Loading, calls the API for the given user, and on success replaces the
 * stored statistic in one transaction before emitting the result.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction
import co.prirara.lulo.App
import co.prirara.lulo.GetStatisticsQuery
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.relation.MyProfileWithStatistic
import co.prirara.lulo.domain.mapper.StatisticMapper
import co.prirara.lulo.presentation.datastore.getGlobalDataStore
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

class GetStatisticUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb,
) {
    /**
     * filterNotNull drops emissions while no matching row exists, so collectors wait instead of
     * receiving null.
     */
    operator fun invoke(userId: String): Flow<MyProfileWithStatistic> =
        appDb.myProfileDao().getProfileWithStatistic(userId).filterNotNull()

    fun fetch(
        userId: String,
    ): Flow<RequestStatusGraphQL<Response<GetStatisticsQuery.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)

        // Failed results skip the database and are emitted unchanged.
        val result = luloApi.getStatistic(
            headers = luloApiHeaders.get(),
            requestBody = GetStatisticsQuery(
                ids = Input.fromNullable(
                    value = listOf(userId),
                ),
            ).composeRequestBody().toRequestBody(),
        )

        // Successful responses are stored locally before being passed on
        (result as? RequestStatusGraphQL.Success)?.let { handleResponse(it.response) }

        emit(result)
    }

    private suspend fun handleResponse(
        response: Response<GetStatisticsQuery.Data>,
    ) {
        appDb.withTransaction {
            // If data, viewer or statistic is missing, the !! chain throws inside the transaction,
            // so nothing is deleted and the flow ends with that exception.
            val statistic = response.data!!.viewer!!.statistic!!
            // The statistic is stored under the current profile id from the global data store, not
            // the userId passed to fetch.
            val currentProfileId = App.instance().getGlobalDataStore().data.first().currentProfileId

            val statisticEntity = StatisticMapper.INSTANCE.statisticDtoToStatistic(currentProfileId, statistic)

            // Deleting and then adding in one transaction keeps a single statistic row for the
            // profile.
            appDb.statisticDao().deleteStatisticByUserId(currentProfileId)
            appDb.statisticDao().addStatistic(statisticEntity)
        }
    }
}
