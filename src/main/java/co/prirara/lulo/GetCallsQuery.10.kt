package co.prirara.lulo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class GetCallsQuery : Query<GetCallsQuery.Data, GetCallsQuery.Data, Operation.Variables> {
  data class Data(
    val viewer: Viewer?
  ) : Operation.Data {
    /**
     * A null viewer is written as a null object rather than skipped, matching its nullable field
     * declaration.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], viewer?.marshaller())
    }

    companion object {
      /**
       * Index order here is the contract: marshaller and invoke address fields by position, so
       * reordering this array breaks both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewer", "viewer", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          viewer = readObject<Viewer>(RESPONSE_FIELDS[0]) { reader ->
            Viewer(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Viewer(
    val __typename: String = "Viewer",
    val calls: Calls?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null calls is written as null.
      writer.writeObject(RESPONSE_FIELDS[1], calls?.marshaller())
    }

    companion object {
      /**
       * The calls field always carries the argument first = 500, so at most 500 calls come back
       * per request with no paging here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("calls", "calls", mapOf<String, String>(
          "first" to "500"
          ), true, null)
      )

      /**
       * readString is forced with !! because __typename is declared non-null; a response missing
       * it throws instead of yielding a Viewer.
       */
      operator fun invoke(reader: ResponseReader): Viewer = reader.run {
        Viewer(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          calls = readObject<Calls>(RESPONSE_FIELDS[1]) { reader ->
             Calls(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getCalls"
    }
  }
}
