/*
 * Reads the stored gifts of one GiftTypeEnum as a single-value Flow. The query runs only when the
 * flow is collected, once for each collection.
 */
package co.prirara.lulo.domain.usecase

import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.GiftEntity
import co.prirara.lulo.type.GiftTypeEnum

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetGiftsUseCase @Inject constructor(
    private val appDb: AppDb
) {

    operator fun invoke(giftTypeEnum: GiftTypeEnum): Flow<List<GiftEntity>> = flow {
        emit(appDb.giftDao().getGifts(giftTypeEnum))
    }

}
