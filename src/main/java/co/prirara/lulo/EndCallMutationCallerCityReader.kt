/*
 * Function object that builds an EndCallMutation.City from a reader through that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationCallerCityReader : Function1<ResponseReader,
    EndCallMutation.City> {
  override fun invoke(reader: ResponseReader): EndCallMutation.City =
      EndCallMutation.City.invoke(reader)
}
