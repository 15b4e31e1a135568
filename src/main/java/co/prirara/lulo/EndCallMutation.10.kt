package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutation : Mutation<EndCallMutation.Data, EndCallMutation.Data, Operation.Variables> {
  /**
   * Calls
   */
  data class Call(
    val __typename: String = "Calls",
    val id: String,
    val answered: Boolean?,
    val caller: Caller?,
    val recipient: Recipient?,
    val coinsCaller: Int?,
    val coinsRecipient: Int?,
    val startDt: Int?,
    val endDt: Int?,
    val duration: Int?,
    val dt: Int?
  ) {
    /**
     * Writes every field back in the same order it was read, so a Call read and then written
     * produces the same response shape, with nulls written for absent values.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@Call.__typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Call.id)
        it.writeBoolean(RESPONSE_FIELDS[2], this@Call.answered)
        // A null caller or recipient writes a null object instead of calling a nested marshaller.
        it.writeObject(RESPONSE_FIELDS[3], this@Call.caller?.marshaller())
        it.writeObject(RESPONSE_FIELDS[4], this@Call.recipient?.marshaller())
        it.writeInt(RESPONSE_FIELDS[5], this@Call.coinsCaller)
        it.writeInt(RESPONSE_FIELDS[6], this@Call.coinsRecipient)
        it.writeInt(RESPONSE_FIELDS[7], this@Call.startDt)
        it.writeInt(RESPONSE_FIELDS[8], this@Call.endDt)
        it.writeInt(RESPONSE_FIELDS[9], this@Call.duration)
        it.writeInt(RESPONSE_FIELDS[10], this@Call.dt)
      }
    }

    companion object {
      /**
       * Index positions are shared by invoke and marshaller; entries marked nullable (true) map to
       * the nullable properties, the first two must always be present.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("answered", "answered", null, true, null),
          ResponseField.forObject("caller", "caller", null, true, null),
          ResponseField.forObject("recipient", "recipient", null, true, null),
          ResponseField.forInt("coinsCaller", "coinsCaller", null, true, null),
          ResponseField.forInt("coinsRecipient", "coinsRecipient", null, true,
              null),
          ResponseField.forInt("startDt", "startDt", null, true, null),
          ResponseField.forInt("endDt", "endDt", null, true, null),
          ResponseField.forInt("duration", "duration", null, true, null),
          ResponseField.forInt("dt", "dt", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Call = reader.run {
        // Fields are read in RESPONSE_FIELDS order; `__typename` is non-null in the field list, so
        // a missing value throws here instead of yielding a half-built Call.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The ID custom type is read back as a String; the cast matches the forCustomType entry at
        // index 1, and reordering the array would break it.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val answered = readBoolean(RESPONSE_FIELDS[2])
        // Constructor arguments are positional and follow the array indices 0 to 10; a new field
        // must be added in the same slot in the array, the reader and the marshaller.
        Call(__typename, id, answered, readObject(RESPONSE_FIELDS[3]) { reader ->
          Caller(reader)
        }, readObject(RESPONSE_FIELDS[4]) { reader ->
          Recipient(reader)
        }, readInt(RESPONSE_FIELDS[5]), readInt(RESPONSE_FIELDS[6]), readInt(RESPONSE_FIELDS[7]),
            readInt(RESPONSE_FIELDS[8]), readInt(RESPONSE_FIELDS[9]), readInt(RESPONSE_FIELDS[10]))
      }

      /**
       * Wraps invoke so Call can be passed where a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Call> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds only `countryName`, which may be null; `__typename` defaults to "City" when built
   * directly.
   */
  data class City2(
    val __typename: String = "City",
    val countryName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@City2.__typename)
        it.writeString(RESPONSE_FIELDS[1], this@City2.countryName)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("countryName", "countryName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): City2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val countryName = readString(RESPONSE_FIELDS[1])
        City2(__typename, countryName)
      }

      fun Mapper(): ResponseFieldMapper<City2> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Gift2(
    val __typename: String = "GiftCount",
    val id: String,
    val count: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@Gift2.__typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Gift2.id)
        it.writeInt(RESPONSE_FIELDS[2], this@Gift2.count)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("count", "count", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Gift2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        // `count` is declared non-nullable in RESPONSE_FIELDS, so a null from the response fails
        // here rather than defaulting to zero.
        val count = readInt(RESPONSE_FIELDS[2])!!
        Gift2(__typename, id, count)
      }

      fun Mapper(): ResponseFieldMapper<Gift2> = ResponseFieldMapper { invoke(it) }
    }
  }
}
