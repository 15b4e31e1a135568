/*
 * Lets Gson read a PurchaseItemTypeEnum value by passing the element's text to
 * PurchaseItemTypeEnum.safeValueOf once this adapter is registered.
 */
package co.prirara.lulo.data.api.deserializer

import co.prirara.lulo.type.PurchaseItemTypeEnum
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PurchaseItemTypeEnumDeserializer : JsonDeserializer<PurchaseItemTypeEnum> {
  /**
   * The return type is inferred from safeValueOf, and a JSON object makes asString throw before it
   * is reached.
   */
  override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?) =
    PurchaseItemTypeEnum.safeValueOf(json.asString)
}
