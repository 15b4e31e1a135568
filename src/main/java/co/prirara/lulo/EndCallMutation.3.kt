/*
 * Models the response of a GraphQL mutation whose result is a nullable video object holding a
 * nullable endCall chat room, with its photo list and member count, using Apollo's reader and
 * writer interfaces. Parsing starts at Data.invoke, which each nested type extends by calling the
 * next type's invoke from inside a readObject or readList callback, so one ResponseReader walks
 * the whole tree top-down. Writing runs the other way: each marshaller writes its own scalars and
 * hands a child's marshaller to writeObject. Each type keeps a private RESPONSE_FIELDS array, and
 * its reader and writer must use the same index for the same field.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.MessageTypeEnum

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The same Data type fills both the data and wrapped-data slots of Mutation, and the mutation
 * declares no variables of its own.
 */
class EndCallMutation : Mutation<EndCallMutation.Data, EndCallMutation.Data, Operation.Variables> {

    /**
     * Root of the parsed result; video is null when the response carries null for that field.
     */
    data class Data(
        val video: Video?
    ) : Operation.Data {
        /**
         * When video is null, a null marshaller is passed, so the writer records the field as null
         * instead of an object.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeObject(RESPONSE_FIELDS[0], video?.marshaller())
            }
        }

        companion object {
            /**
             * Only one root field exists, so index 0 is used by both the reader and the writer
             * below.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("video", "video", null, true, null)
            )

            /**
             * Parses the root through reader.run so that readObject resolves against this reader;
             * the nested callback receives the child object's reader and builds a Video from it.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return reader.run {
                    Data(
                        video = readObject<Video>(RESPONSE_FIELDS[0]) { reader ->
                            Video(reader)
                        }
                    )
                }
            }

            /**
             * Wraps invoke in the ResponseFieldMapper interface that Apollo takes for turning a
             * response into Data.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    Data.invoke(it)
                }
            }
        }
    }

    /**
     * The default __typename applies only when a Video is built by hand, because invoke always
     * passes the value read from the response.
     */
    data class Video(
        val __typename: String = "Video",
        val endCall: EndCall?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The field order here follows RESPONSE_FIELDS: index 0 is __typename and index 1
                // is endCall.
                writer.writeObject(RESPONSE_FIELDS[1], endCall?.marshaller())
            }
        }

        companion object {
            /**
             * The fourth argument marks nullability: __typename is declared non-null and endCall
             * nullable, which matches the !! on one read and the absence of !! on the other.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("endCall", "endCall", null, true, null)
            )

            /**
             * The !! turns a missing __typename into a NullPointerException, so a response without
             * it fails here rather than producing a Video with a null type name.
             */
            operator fun invoke(reader: ResponseReader): Video {
                return reader.run {
                    Video(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        endCall = readObject<EndCall>(RESPONSE_FIELDS[1]) { reader ->
                            EndCall(reader)
                        }
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Video> {
                return ResponseFieldMapper {
                    Video.invoke(it)
                }
            }
        }
    }

    /**
     * Carries the chat room returned by ending the call; photos and membersCount can each be null
     * independently.
     */
    data class EndCall(
        val __typename: String = "ChatRoom",
        val photos: Photos?,
        val membersCount: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], photos?.marshaller())
                // writeInt accepts the nullable Int, so a null membersCount is written as an
                // explicit null.
                writer.writeInt(RESPONSE_FIELDS[2], membersCount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("photos", "photos", null, true, null),
                ResponseField.forInt("membersCount", "membersCount", null, true, null)
            )

            /**
             * Reads the three fields in array order, delegating the photos object to Photos.invoke
             * through readObject.
             */
            operator fun invoke(reader: ResponseReader): EndCall {
                return reader.run {
                    EndCall(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        photos = readObject<Photos>(RESPONSE_FIELDS[1]) { reader ->
                            Photos(reader)
                        },
                        membersCount = readInt(RESPONSE_FIELDS[2])
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<EndCall> {
                return ResponseFieldMapper {
                    EndCall.invoke(it)
                }
            }
        }
    }

    /**
     * A connection-shaped list: the list itself and each element in it may be null.
     */
    data class Photos(
        val __typename: String = "PhotoConnection",
        val edges: List<Edge?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each edge is written as a nested object of the list
                writer.writeList(RESPONSE_FIELDS[1], edges) {
                    // If edges is null, value is null and forEach is skipped. A null item passes a
                    // null marshaller, so it stays a null slot and the list length is kept; for
                    // example, [e1, null] writes two slots.
                    value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, true, null)
            )

            /**
             * readList calls the outer callback once per element; the inner reader.readObject
             * turns each element into an Edge, so for three elements Edge.invoke runs three times.
             */
            operator fun invoke(reader: ResponseReader): Photos {
                return reader.run {
                    Photos(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
                            reader.readObject { reader ->
                                Edge(reader)
                            }
                        }
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Photos> {
                return ResponseFieldMapper {
                    Photos.invoke(it)
                }
            }
        }
    }

    /**
     * cursor is non-null and typed as Any because it is declared with CustomType.CUSTOM, so its
     * runtime type depends on the custom adapter configured for the client.
     */
    data class Edge(
        val __typename: String = "PhotoEdge",
        val cursor: Any,
        val node: Node?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because RESPONSE_FIELDS is typed as ResponseField; it
                // succeeds only while index 1 stays the forCustomType entry, and a
                // ClassCastException is thrown if the array order changes.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, cursor)
                writer.writeObject(RESPONSE_FIELDS[2], node?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("cursor", "cursor", null, false, CustomType.CUSTOM, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            /**
             * Both __typename and cursor are forced non-null with !!, while node may be absent;
             * the order of reads follows the field array.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return reader.run {
                    Edge(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        cursor = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        node = readObject<Node>(RESPONSE_FIELDS[2]) { reader ->
                            Node(reader)
                        }
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Edge> {
                return ResponseFieldMapper {
                    Edge.invoke(it)
                }
            }
        }
    }

    /**
     * A photo inside the room's photo list; id is read and written through the CustomType.ID
     * mapping rather than as a plain string field.
     */
    data class Node(
        val __typename: String = "ChatPhoto",
        val id: String,
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[2], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * id goes through readCustomType<String>, so the adapter registered for CustomType.ID
             * has to yield a String, and a null id fails at the !!.
             */
            operator fun invoke(reader: ResponseReader): Node {
                return reader.run {
                    Node(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        url = readString(RESPONSE_FIELDS[2])
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Node> {
                return ResponseFieldMapper {
                    Node.invoke(it)
                }
            }
        }
    }

    /**
     * Has the same fields, field array and parsing as Node, but it is reached through Node1.photo
     * rather than through Photos.edges.
     */
    data class Photo(
        val __typename: String = "ChatPhoto",
        val id: String,
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[2], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Photo {
                return reader.run {
                    Photo(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        url = readString(RESPONSE_FIELDS[2])
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Photo> {
                return ResponseFieldMapper {
                    Photo.invoke(it)
                }
            }
        }
    }

    /**
     * A chat message: id, senderId, type, dt and viewed are required, and text, giftId, giphyId
     * and photo may be null.
     */
    data class Node1(
        val __typename: String = "ChatMessage",
        val id: String,
        val senderId: String,
        val type: MessageTypeEnum,
        val text: String?,
        val giftId: String?,
        val giphyId: String?,
        val photo: Photo?,
        val dt: Int,
        val viewed: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Both id and senderId use the ID custom type, so each needs the CustomTypeField
                // cast at its own index, 1 and 2.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, senderId)
                // The enum travels as its raw string value
                writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
                writer.writeString(RESPONSE_FIELDS[4], text)
                // giftId is also an ID custom type but is declared nullable, so a null giftId is
                // passed through as is.
                writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, giftId)
                writer.writeString(RESPONSE_FIELDS[6], giphyId)
                writer.writeObject(RESPONSE_FIELDS[7], photo?.marshaller())
                writer.writeInt(RESPONSE_FIELDS[8], dt)
                writer.writeBoolean(RESPONSE_FIELDS[9], viewed)
            }
        }

        companion object {
            /**
             * The order of these ten entries is the contract for both marshaller and invoke:
             * reordering one without the other would pair a value with the wrong field or break a
             * cast.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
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

            operator fun invoke(reader: ResponseReader): Node1 {
                return reader.run {
                    // The type string is read and forced non-null before
                    // MessageTypeEnum.safeValueOf converts it, and dt and viewed use !! because
                    // their fields are non-null; photo is parsed through Photo.invoke.
                    Node1(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        senderId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                        type = MessageTypeEnum.safeValueOf(readString(RESPONSE_FIELDS[3])!!),
                        text = readString(RESPONSE_FIELDS[4]),
                        giftId = readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
                        giphyId = readString(RESPONSE_FIELDS[6]),
                        photo = readObject<Photo>(RESPONSE_FIELDS[7]) { reader ->
                            Photo(reader)
                        },
                        dt = readInt(RESPONSE_FIELDS[8])!!,
                        viewed = readBoolean(RESPONSE_FIELDS[9])!!
                    )
                }
            }

            /**
             * Like the other Mapper functions, this only adapts invoke to the ResponseFieldMapper
             * interface, so a Node1 can be parsed on its own from a reader positioned at a message
             * object.
             */
            fun Mapper(): ResponseFieldMapper<Node1> {
                return ResponseFieldMapper {
                    Node1.invoke(it)
                }
            }
        }
    }
}
