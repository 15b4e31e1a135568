/*
 * Function object that builds a Gift from a ResponseReader via Gift.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Gift
import com.apollographql.apollo.api.internal.ResponseReader

internal object CallerGiftReader : Function1<ResponseReader, Gift> {
  override fun invoke(reader: ResponseReader): Gift = Gift.invoke(reader)
}
