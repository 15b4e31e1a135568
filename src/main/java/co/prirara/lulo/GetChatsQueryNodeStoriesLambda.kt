/*
 * Reads one element of a string list as a nullable String; unlike the edge and gift list readers,
 * it opens no nested object.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryNodeStoriesLambda : Lambda<String?>(1),
    Function1<ResponseReader.ListItemReader, String?> {
  public override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
