/*
 * Writes the variables of GetUserProfileByIdQuery: its single input value goes under the name
 * input, typed as the ID custom scalar.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

class GetUserProfileByIdQueryVariablesInputMarshaller(
  private val query: GetUserProfileByIdQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("input", CustomType.ID, query.input)
  }
}
