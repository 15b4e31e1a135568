/*
 * Defines the typed result of a GraphQL calls query for the Apollo client: Calls holds a nullable
 * list of Edge entries, each Edge wraps a nullable Node, and each Node describes one call,
 * including nested Caller and Recipient objects. Every type builds itself from a ResponseReader
 * through its companion invoke and writes itself back out through marshaller. Both directions
 * index the type's private RESPONSE_FIELDS array by position, so that array, invoke and marshaller
 * must keep the same field order.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQuery : Query<GetCallsQuery.Data, GetCallsQuery.Data, Operation.Variables> {
  companion object {
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }

  /**
   * __typename defaults to "Calls", and id is the only non-null field besides it; every other
   * field may be absent in the response.
   */
  data class Node(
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
     * A null caller or recipient makes ?.marshaller() yield null, so writeObject receives no
     * marshaller for that field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
        // The cast is needed because writeCustom takes a CustomTypeField, and entry 1 was built
        // with forCustomType and CustomType.ID.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node.id)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@Node.answered)
        writer.writeObject(RESPONSE_FIELDS[3], this@Node.caller?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], this@Node.recipient?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[5], this@Node.coinsCaller)
        writer.writeInt(RESPONSE_FIELDS[6], this@Node.coinsRecipient)
        writer.writeInt(RESPONSE_FIELDS[7], this@Node.startDt)
        writer.writeInt(RESPONSE_FIELDS[8], this@Node.endDt)
        writer.writeInt(RESPONSE_FIELDS[9], this@Node.duration)
        writer.writeInt(RESPONSE_FIELDS[10], this@Node.dt)
    }

    companion object {
      /**
       * The fourth argument is the optional flag: only __typename and id are marked false, which
       * matches the two !! reads in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("answered", "answered", null, true, null),
        ResponseField.forObject("caller", "caller", null, true, null),
        ResponseField.forObject("recipient", "recipient", null, true, null),
        ResponseField.forInt("coinsCaller", "coinsCaller", null, true, null),
        ResponseField.forInt("coinsRecipient", "coinsRecipient", null, true, null),
        ResponseField.forInt("startDt", "startDt", null, true, null),
        ResponseField.forInt("endDt", "endDt", null, true, null),
        ResponseField.forInt("duration", "duration", null, true, null),
        ResponseField.forInt("dt", "dt", null, true, null)
      )

      /**
       * Fields are read in array order. A missing __typename or id throws NullPointerException at
       * the !!, and an id adapter that returns something other than a String throws
       * ClassCastException at the cast.
       */
      operator fun invoke(reader: ResponseReader): Node {
        return Node(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as
              String,
          reader.readBoolean(RESPONSE_FIELDS[2]),
          reader.readObject<Caller>(RESPONSE_FIELDS[3]) { reader ->
            Caller(reader)
          },
          reader.readObject<Recipient>(RESPONSE_FIELDS[4]) { reader ->
            Recipient(reader)
          },
          reader.readInt(RESPONSE_FIELDS[5]),
          reader.readInt(RESPONSE_FIELDS[6]),
          reader.readInt(RESPONSE_FIELDS[7]),
          reader.readInt(RESPONSE_FIELDS[8]),
          reader.readInt(RESPONSE_FIELDS[9]),
          reader.readInt(RESPONSE_FIELDS[10])
        )
      }

      /**
       * Wraps invoke in Apollo's mapper interface so callers can pass Node parsing where a
       * ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader ->
        Node(reader)
      }
    }
  }

  data class Edge(
    val __typename: String = "CallsConnectionEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@Edge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * Only __typename is required, so an edge whose node is null still parses, with node set to
       * null.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        return Edge(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
            Node(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader ->
        Edge(reader)
      }
    }
  }

  data class Calls(
    val __typename: String = "CallsConnection",
    val edges: List<Edge?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Calls.__typename)
        // When edges is null, the lambda writes no items. A null edge inside the list still
        // produces a writeObject call with a null marshaller, so list positions are kept.
        writer.writeList(RESPONSE_FIELDS[1], this@Calls.edges) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it?.marshaller())
          }
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * Each list item is read as a nested object through Edge(reader), so both the list and its
       * entries may come back null.
       */
      operator fun invoke(reader: ResponseReader): Calls {
        return Calls(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Edge> { reader ->
              Edge(reader)
            }
          }
        )
      }

      /**
       * Apollo's entry point for parsing the whole connection, delegating to invoke just like the
       * Node and Edge mappers.
       */
      fun Mapper(): ResponseFieldMapper<Calls> = ResponseFieldMapper { reader ->
        Calls(reader)
      }
    }
  }
}
