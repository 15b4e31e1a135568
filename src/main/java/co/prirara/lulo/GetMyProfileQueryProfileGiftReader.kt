/*
 * Reads one GetMyProfileQuery.Gift by delegating to Gift's companion invoke;
 * GetMyProfileQueryProfileGiftsWriter handles the writing direction for Gift lists.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Gift
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetMyProfileQueryProfileGiftReader : Function1<ResponseReader, Gift> {
    override fun invoke(reader: ResponseReader): Gift {

        return Gift.invoke(reader)
      }
  }
