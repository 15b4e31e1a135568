/*
 * Converts a GraphQL photo query's response into nested Kotlin data classes and back. Each nested
 * data class keeps a private RESPONSE_FIELDS array: invoke reads fields from a ResponseReader by
 * index into that array, and marshaller writes them by the same indexes, so the array order, the
 * constructor order and the writer calls must stay aligned. Photos1 holds a list of Edge3, and
 * each Edge3 holds an optional Node3, whose preview and big objects are built by the Preview1 and
 * Big1 readers. Mapper wraps invoke so the class can be passed wherever the library expects a
 * ResponseFieldMapper.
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

/**
 * Uses Data as both the parsed and the returned result type, with the base Operation.Variables as
 * the variables type.
 */
class GetCallsQuery : Query<GetCallsQuery.Data, GetCallsQuery.Data, Operation.Variables> {

    companion object {

        val QUERY_DOCUMENT: String

        val OPERATION_NAME: OperationName
    }

    /**
     * The __typename default is used only when the constructor is called directly; invoke always
     * passes the value read from the response.
     */
    data class Photo1(
        val __typename: String = "ChatPhoto",
        val id: String,
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Photo1.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Photo1.id)
                writer.writeString(RESPONSE_FIELDS[2], this@Photo1.url)
            }
        }

        companion object {
            /**
             * In forString and forCustomType, the fourth argument marks the field as optional, so
             * only url may be null here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Photo1 {
                // The !! on __typename and id throws a NullPointerException if the response lacks
                // either field, while a missing url becomes null.
                return Photo1(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String, reader.readString(RESPONSE_FIELDS[2]) )
            }

            fun Mapper(): ResponseFieldMapper<Photo1> {
                return ResponseFieldMapper.invoke { Photo1(it) }
            }
        }
    }

    data class Node3(
        val __typename: String = "Photo",
        val id: String,
        val main: Boolean,
        val preview: Preview1?,
        val big: Big1?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Node3.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node3.id)
                writer.writeBoolean(RESPONSE_FIELDS[2], this@Node3.main)
                writer.writeObject(RESPONSE_FIELDS[3], this@Node3.preview?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], this@Node3.big?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forBoolean("main", "main", null, false, null),
                ResponseField.forObject("preview", "preview", mapOf("size" to "iphone_new_small"), true, null),
                ResponseField.forObject("big", "preview", mapOf("size" to "iphone_new_big"), true, null)
            )

            operator fun invoke(reader: ResponseReader): Node3 {
                // Both object readers receive a nested reader scoped to their field. A null
                // preview or big stays null rather than failing, because those fields are
                // optional.
                return Node3(reader.readString(RESPONSE_FIELDS[0])!! , reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String , reader.readBoolean(RESPONSE_FIELDS[2])!! , reader.readObject<Preview1>(RESPONSE_FIELDS[3]) { previewReader -> Preview1(previewReader) }, reader.readObject<Big1>(RESPONSE_FIELDS[4]) { bigReader -> Big1(bigReader) })
            }

            fun Mapper(): ResponseFieldMapper<Node3> {
                return ResponseFieldMapper.invoke { Node3(it) }
            }
        }
    }

    data class Photos1(
        val __typename: String = "PhotoConnection",
        val edges: List<Edge3>?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Photos1.__typename)
                // A null edges list is written as null. Otherwise each Edge3 is written as an
                // object through its own marshaller, in list order.
                writer.writeList(RESPONSE_FIELDS[1], this@Photos1.edges) { values, listItemWriter ->
                    values?.forEach { edge -> listItemWriter.writeObject(edge.marshaller()) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Photos1 {
                // Each list item is read as an Edge3 object, and the result is cast to
                // List<Edge3>?. A missing edges field yields null.
                return Photos1( reader.readString(RESPONSE_FIELDS[0])!! , reader.readList<Edge3>(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject<Edge3> { edgeReader -> Edge3(edgeReader) } } as List<Edge3>? )
            }

            fun Mapper(): ResponseFieldMapper<Photos1> {
                return ResponseFieldMapper.invoke { Photos1(it) }
            }
        }
    }

    data class Edge3(
        val __typename: String = "PhotoConnectionEdge",
        val node: Node3?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Edge3.__typename)
                // When node is null, writeObject gets a null marshaller, so the node is written as
                // null.
                writer.writeObject(RESPONSE_FIELDS[1], this@Edge3.node?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Edge3 {
                // Only __typename is required here. The node is optional and is parsed by Node3's
                // invoke when it is present.
                return Edge3(reader.readString(RESPONSE_FIELDS[0])!! , reader.readObject<Node3>(RESPONSE_FIELDS[1]) { nodeReader -> Node3(nodeReader) })
            }

            fun Mapper(): ResponseFieldMapper<Edge3> {
                return ResponseFieldMapper.invoke { Edge3(it) }
            }
        }
    }}
