package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQuery : Query<GetCallsQuery.Data, GetCallsQuery.Data, Operation.Variables> {

  /**
   * The __typename default lets callers build an instance without naming the type, while parsing
   * always overwrites it with the value from the response.
   */
  data class Gift1(
    val __typename: String = "GiftCount",
    val id: String,
    val count: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], count)
    }

    companion object {
      /**
       * Writer and reader index into this array by position, so the order here must match the
       * indices used in marshaller and invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("count", "count", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Gift1 {
        // Fields declared non-nullable are force-unwrapped, so a response missing __typename, id
        // or count throws NullPointerException instead of yielding a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast is required because readCustomType only accepts a CustomTypeField; reordering
        // RESPONSE_FIELDS would make this cast fail at runtime with ClassCastException.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val count = reader.readInt(RESPONSE_FIELDS[2])!!
        return Gift1(
          __typename = __typename,
          id = id,
          count = count
        )
      }

      /**
       * The returned mapper delegates to invoke, so both paths apply the same null checks.
       */
      fun Mapper(): ResponseFieldMapper<Gift1> = ResponseFieldMapper.invoke { reader ->
        this.invoke(reader)
      }
    }
  }

  data class Preview1(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Preview1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        return Preview1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Preview1> = ResponseFieldMapper.invoke { reader ->
        this.invoke(reader)
      }
    }
  }

  /**
   * Big1 has the same shape and default typename as Preview1, so both parse the same PhotoPreview
   * object; they differ only by the field that selects them.
   */
  data class Big1(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Big1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        return Big1(
          __typename = __typename,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Big1> = ResponseFieldMapper.invoke { reader ->
        this.invoke(reader)
      }
    }
  }

  data class City1(
    val __typename: String = "City",
    val countryName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], countryName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("countryName", "countryName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): City1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // countryName is declared nullable in its ResponseField, so it is read without !! and a
        // missing value becomes null.
        val countryName = reader.readString(RESPONSE_FIELDS[1])
        return City1(
          __typename = __typename,
          countryName = countryName
        )
      }

      fun Mapper(): ResponseFieldMapper<City1> = ResponseFieldMapper.invoke { reader ->
        this.invoke(reader)
      }
    }
  }
}
