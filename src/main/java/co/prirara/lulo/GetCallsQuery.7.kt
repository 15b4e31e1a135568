/*
 * Defines a GraphQL query that sends one client ID and receives a message connection: an unread
 * count plus a list of edges, each wrapping a chat message node with an optional photo. The query
 * object supplies the document text, an operation id and the variables, and its
 * responseFieldMapper starts parsing at Data, whose companion invoke reads messages and then
 * descends through Messages1, Edge4, Node4 and Photo1 in turn. Each model pairs a private
 * RESPONSE_FIELDS array with an invoke reader and a marshaller writer that index the same array.
 * Field order in that array is therefore shared between reading and writing, and marshalling
 * mirrors parsing by writing each nested object through its own marshaller.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.MessageTypeEnum

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * clientId is the only input, and because this is a data class, two queries with equal clientId
 * compare equal.
 */
data class GetCallsQuery(val clientId: String) : Query<GetCallsQuery.Data, GetCallsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Builds a fresh VARIABLES on each call. Its clientId key must match the $clientId variable
     * declared in QUERY_DOCUMENT.
     */
    override fun variables(): Operation.Variables = VARIABLES(clientId)

    /**
     * Data is returned unchanged, so the query's result type and its parsed type are the same.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return dataMapper()
    }

    private fun dataMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke<Data> { responseReader -> Data.invoke(responseReader) }
    }

    data class VARIABLES(
        val clientId: String
    ) : Operation.Variables() {
        /**
         * The map is rebuilt on every call and holds exactly one entry; clientId is a non-null
         * String, so the value is never null.
         */
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("clientId", clientId)
        }
    }

    /**
     * unreadCount is required while edges may be null, matching the nullable flags false, false,
     * true in RESPONSE_FIELDS.
     */
    data class Messages1(
        val __typename: String = "ChatMessageConnection",
        val unreadCount: Int,
        val edges: List<Edge4?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], this.unreadCount)
                // The lambda receives the whole edges list as item, so a null list writes no
                // entries. A null edge passes null to writeObject, which keeps the position of
                // every later edge.
                writer.writeList(RESPONSE_FIELDS[2], this.edges) { item, listItemWriter ->
                    item?.forEach {
                        listItemWriter.writeObject(it?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * invoke and marshaller address fields by index here, so reordering this array would
             * shift which value goes to which field.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("unreadCount", "unreadCount", null, false, null),
                ResponseField.forList("edges", "edges", null, true, null)
            )

            /**
             * The !! on __typename and unreadCount makes a null value throw NullPointerException
             * instead of yielding a partial object. edges may be null and may contain null
             * entries.
             */
            operator fun invoke(reader: ResponseReader): Messages1 {
                return Messages1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    unreadCount = reader.readInt(RESPONSE_FIELDS[1])!!,
                    edges = reader.readList<Edge4>(RESPONSE_FIELDS[2]) { listReader ->
                        listReader.readObject<Edge4> { reader ->
                            Edge4.invoke(reader)
                        }
                    }
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather
             * than a reader function.
             */
            fun Mapper(): ResponseFieldMapper<Messages1> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }
    }

    data class Edge4(
        val __typename: String = "ChatMessageConnectionEdge",
        val node: Node4?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(Edge4.RESPONSE_FIELDS[0], this.__typename)
                // A null node is still written, as null via the safe call, rather than the field
                // being skipped.
                writer.writeObject(Edge4.RESPONSE_FIELDS[1], this.node?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            /**
             * Only __typename is forced non-null; node stays null when the reader returns no
             * object.
             */
            operator fun invoke(reader: ResponseReader): Edge4 {
                return Edge4(
                    __typename = reader.readString(Edge4.RESPONSE_FIELDS[0])!!,
                    node = reader.readObject<Node4>(Edge4.RESPONSE_FIELDS[1]) { reader ->
                        Node4.invoke(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge4> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }
    }

    data class Node4(
        val __typename: String = "ChatMessage",
        val id: String,
        val senderId: String,
        val type: MessageTypeEnum,
        val text: String?,
        val giftId: String?,
        val giphyId: String?,
        val photo: Photo1?,
        val dt: Int,
        val viewed: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(Node4.RESPONSE_FIELDS[0], this.__typename)
                // The ID fields are declared with forCustomType, so this cast matches how the
                // array was built, and the value goes through writeCustom rather than writeString.
                writer.writeCustom(Node4.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
                writer.writeCustom(Node4.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.senderId)
                // The enum is written as its rawValue string, the counterpart of the safeValueOf
                // conversion in invoke.
                writer.writeString(Node4.RESPONSE_FIELDS[3], this.type.rawValue)
                writer.writeString(Node4.RESPONSE_FIELDS[4], this.text)
                writer.writeCustom(Node4.RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this.giftId)
                writer.writeString(Node4.RESPONSE_FIELDS[6], this.giphyId)
                writer.writeObject(Node4.RESPONSE_FIELDS[7], this.photo?.marshaller())
                writer.writeInt(Node4.RESPONSE_FIELDS[8], this.dt)
                writer.writeBoolean(Node4.RESPONSE_FIELDS[9], this.viewed)
            }
        }

        companion object {
            /**
             * Ten entries are indexed 0 to 9 by both invoke and marshaller. For example, index 5
             * is giftId, a nullable ID, while index 6, giphyId, is a plain nullable string.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forCustomType("senderId", "senderId", null, false, CustomType.ID, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("text", "text", null, true, null),
                ResponseField.forCustomType("giftId", "giftId", null, true, CustomType.ID, null),
                ResponseField.forString("giphyId", "giphyId", null, true, null),
                ResponseField.forObject("photo", "photo", null, true, null),
                ResponseField.forInt("dt", "dt", null, false, null),
                ResponseField.forBoolean("viewed", "viewed", null, false, null)
            )

            /**
             * The required fields __typename, id, senderId, type, dt and viewed use !! and throw
             * on null. text, giftId, giphyId and photo stay nullable.
             */
            operator fun invoke(reader: ResponseReader): Node4 {
                return Node4(
                    __typename = reader.readString(Node4.RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(Node4.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    senderId = reader.readCustomType<String>(Node4.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                    type = MessageTypeEnum.safeValueOf(reader.readString(Node4.RESPONSE_FIELDS[3])!!),
                    text = reader.readString(Node4.RESPONSE_FIELDS[4]),
                    giftId = reader.readCustomType<String>(Node4.RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
                    giphyId = reader.readString(Node4.RESPONSE_FIELDS[6]),
                    photo = reader.readObject<Photo1>(Node4.RESPONSE_FIELDS[7]) { reader ->
                        Photo1.invoke(reader)
                    },
                    dt = reader.readInt(Node4.RESPONSE_FIELDS[8])!!,
                    viewed = reader.readBoolean(Node4.RESPONSE_FIELDS[9])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Node4> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }
    }

    data class Photo1(
        val __typename: String = "ChatMessagePhoto",
        val key: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(Photo1.RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(Photo1.RESPONSE_FIELDS[1], this.key)
            }
        }

        companion object {
            /**
             * Both fields are marked non-nullable, and invoke applies !! to each, so a photo
             * object without key fails while parsing.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("key", "key", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Photo1 {
                return Photo1(
                    __typename = reader.readString(Photo1.RESPONSE_FIELDS[0])!!,
                    key = reader.readString(Photo1.RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Photo1> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }
    }

    /**
     * Root result holding the messages connection. It is the type that responseFieldMapper
     * produces.
     */
    data class Data(
        val messages: Messages1?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(Data.RESPONSE_FIELDS[0], this.messages?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                (ResponseField.forObject("messages", "messages", null, false, null))
            )

            /**
             * Parsing of a response starts here and recurses through messages, edges, node and
             * photo, each level through its own companion invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    messages = reader.readObject<Messages1>(Data.RESPONSE_FIELDS[0]) { reader ->
                        Messages1.invoke(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId for every instance, regardless of clientId.
         */
        private val OPERATION_ID = "3ac96a3997e048c8572926e53671868745aa233a3d671ea29a7fe98ba71eac8d"
        /**
         * Each selected field here, including every __typename, has a matching entry in one of the
         * RESPONSE_FIELDS arrays. The escaped dollar signs keep Kotlin from treating $clientId as
         * a string template.
         */
        val QUERY_DOCUMENT: String = "query GetCalls(\$clientId: ID!) {\n  messages(clientId: \$clientId) {\n    __typename\n    unreadCount\n    edges {\n      __typename\n      node {\n        __typename\n        id\n        senderId\n        type\n        text\n        giftId\n        giphyId\n        photo {\n          __typename\n          key\n        }\n        dt\n        viewed\n      }\n    }\n  }\n}"
        /**
         * The name returned here, GetCalls, matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetCalls"
            }
        }
    }
}
