/*
 * Lets Gson read an OnlineStatusEnum value by passing the element's text to
 * OnlineStatusEnum.safeValueOf once this adapter is registered.
 */
package co.prirara.lulo.data.api.deserializer

import co.prirara.lulo.type.OnlineStatusEnum
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class OnlineStatusEnumDeserializer : JsonDeserializer<OnlineStatusEnum> {
  /**
   * The return type is inferred from safeValueOf, and a JSON object makes asString throw.
   */
  override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?) =
    OnlineStatusEnum.safeValueOf(json.asString)
}
