/*
 * Writes GetUserProfilesQuery's variables to an InputFieldWriter, reading every value from the
 * query passed in at construction.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class GetUserProfilesQueryVariablesMarshaller(
  private val query: GetUserProfilesQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // excludeIds is only sent when the input was explicitly set
    if (query.excludeIds.defined) {
      // If excludeIds is defined but null, writeList gets a null writer rather than an
      // ExcludeIdsWriter.
      writer.writeList("excludeIds", query.excludeIds.value?.let { v -> ExcludeIdsWriter(v) })
    }

    writer.writeString("type", query.type)
    writer.writeString("gender", query.gender)
  }
}
