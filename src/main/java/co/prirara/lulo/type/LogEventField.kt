package co.prirara.lulo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * One key/value pair of a logged event; both are always sent.
 */
data class LogEventField(
  val key: String,
  val value: String
) : InputType {
  /**
   * Both properties are non-null Kotlin strings, so neither field is ever written as null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("key", key)
    writer.writeString("value", value)
  }
}
