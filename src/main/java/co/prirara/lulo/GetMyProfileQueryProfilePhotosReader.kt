/*
 * Reads GetMyProfileQuery.Photos by calling Photos' companion invoke with the reader it is given.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Photos
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetMyProfileQueryProfilePhotosReader : Function1<ResponseReader, Photos> {
    override fun invoke(reader: ResponseReader): Photos {

        return Photos.invoke(reader)
      }
  }
