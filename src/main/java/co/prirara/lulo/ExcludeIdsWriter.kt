/*
 * Writes a list of possibly null ID strings into a GraphQL input list, one item per entry.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType

import com.apollographql.apollo.api.internal.InputFieldWriter

class ExcludeIdsWriter(
  private val value: List<String?>
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach {
      // Each entry, null included, is written as the ID custom type.
      listItemWriter.writeCustom(CustomType.ID, it)
    }
  }
}
