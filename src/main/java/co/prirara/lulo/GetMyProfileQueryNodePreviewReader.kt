/*
 * Reads GetMyProfileQuery.Preview by calling Preview's companion invoke; it adds no checks or
 * transformation of its own.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Preview
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetMyProfileQueryNodePreviewReader : Function1<ResponseReader, Preview> {
    override fun invoke(reader: ResponseReader): Preview {

        return Preview.invoke(reader)
      }
  }
