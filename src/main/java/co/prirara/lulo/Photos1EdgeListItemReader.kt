package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Per-item step for Edge3 lists: each element is read as an object via GetCallsQueryPhotos1EdgeReader.
 */
internal object Photos1EdgeListItemReader : Function1<ResponseReader.ListItemReader, GetCallsQuery.Edge3> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetCallsQuery.Edge3 = reader.readObject(GetCallsQueryPhotos1EdgeReader)
}
