/*
 * Lets Gson read a SexEnum value by passing the element's text to SexEnum.safeValueOf once this
 * adapter is registered.
 */
package co.prirara.lulo.data.api.deserializer

import co.prirara.lulo.type.SexEnum
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SexEnumDeserializer : JsonDeserializer<SexEnum> {
  /**
   * The declared return type is nullable, and a JSON object makes asString throw.
   */
  override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): SexEnum? {
    return SexEnum.safeValueOf(json.asString)
  }
}
