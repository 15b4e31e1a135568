/*
 * Declares MapStruct conversions from the two call query node types into CallEntity rows, each
 * with a single-node method and a list form; callers reach MapStruct's implementation through
 * INSTANCE.
 */
package co.prirara.lulo.domain.mapper

import co.prirara.lulo.GetCallByIdQuery
import co.prirara.lulo.GetCallsQuery
import co.prirara.lulo.data.db.entity.CallEntity
import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

@Mapper
abstract class CallMapper {
    companion object {
        val INSTANCE: CallMapper = Mappers.getMapper(CallMapper::class.java)!!
    }

    @ToCallEntity
    abstract fun callsDtoToCall(dto: GetCallsQuery.Node): CallEntity

    /**
     * Converts each element with callsDtoToCall, the single-node method for the same type.
     */
    abstract fun callsDtosToCalls(dtos: List<GetCallsQuery.Node?>): List<CallEntity>

    @ToCallEntity
    abstract fun callByIdDtoToCall(dto: GetCallByIdQuery.Call): CallEntity

    abstract fun callByIdDtosToCalls(dtos: List<GetCallByIdQuery.Call?>): List<CallEntity>
}
