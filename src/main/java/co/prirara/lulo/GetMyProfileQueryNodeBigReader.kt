/*
 * Reads the Big object of GetMyProfileQuery by calling Big's companion invoke on the given reader.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Big
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetMyProfileQueryNodeBigReader : Function1<ResponseReader, Big> {
    override fun invoke(reader: ResponseReader): Big {

        return Big.invoke(reader)
      }
  }
