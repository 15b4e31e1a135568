/*
 * Lets Gson read a MessageTypeEnum value by passing the element's text to
 * MessageTypeEnum.safeValueOf once this adapter is registered.
 */
package co.prirara.lulo.data.api.deserializer

import co.prirara.lulo.type.MessageTypeEnum
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MessageTypeEnumDeserializer : JsonDeserializer<MessageTypeEnum> {
  /**
   * A number or boolean primitive reaches safeValueOf as its text form, and a JSON object makes
   * asString throw.
   */
  override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?) =
    MessageTypeEnum.safeValueOf(json.asString)
}
