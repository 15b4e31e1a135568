/*
 * Lets Gson read a GiftTypeEnum value by passing the element's text to GiftTypeEnum.safeValueOf
 * once this adapter is registered.
 */
package co.prirara.lulo.data.api.deserializer

import co.prirara.lulo.type.GiftTypeEnum
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class GiftTypeEnumDeserializer : JsonDeserializer<GiftTypeEnum> {
  /**
   * The return type is inferred from safeValueOf, and a JSON object makes asString throw.
   */
  override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?) =
    GiftTypeEnum.safeValueOf(json.asString)
}
