/*
 * Parses a small class through Gson with the two enum deserializers registered, expecting the
 * server's raw strings to map to their constants and any string without a match to map to
 * UNKNOWN__.
 */
package co.prirara.lulo.data.api.deserializer

import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.SexEnum
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class EnumDeserializersTest {

    private class Person(val sex: SexEnum, val online: OnlineStatusEnum)

    private val gson = GsonBuilder()
        .registerTypeAdapter(SexEnum::class.java, SexEnumDeserializer())
        .registerTypeAdapter(OnlineStatusEnum::class.java, OnlineStatusEnumDeserializer())
        .create()

    @Test
    fun serverRawValuesMapToEnumConstants() {
        val person = gson.fromJson("""{"sex":"female","online":"MGraphOnlineStatusEnumRecently"}""", Person::class.java)
        assertEquals(SexEnum.FEMALE, person.sex)
        assertEquals(OnlineStatusEnum.MGRAPHONLINESTATUSENUMRECENTLY, person.online)
    }

    @Test
    fun unknownServerValueMapsToUnknown() {
        // The capitalised FEMALE is expected to miss, so matching is case-sensitive on the raw
        // lowercase value.
        val person = gson.fromJson("""{"sex":"FEMALE","online":"away"}""", Person::class.java)
        assertEquals(SexEnum.UNKNOWN__, person.sex)
        assertEquals(OnlineStatusEnum.UNKNOWN__, person.online)
    }
}
