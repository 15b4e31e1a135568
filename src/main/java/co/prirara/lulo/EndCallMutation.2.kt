/*
 * Models the response objects of a GraphQL mutation: gift counts and photo connection edges whose
 * photos carry two preview images. Each nested class has a companion `invoke(reader)` that builds
 * it and a `marshaller()` that writes it back, and both use the same `RESPONSE_FIELDS` table by
 * index. Parsing descends from `Edge` to `Node` to `Preview` and `Big` through `readObject`
 * lambdas, and marshalling nests the same way. Required fields are unwrapped with `!!`, so a null
 * from the reader throws, while optional objects stay null.
 */
package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutation : Mutation<EndCallMutation.Data, EndCallMutation.Data, Operation.Variables> {

    companion object {
        /**
         * Returns `QUERY_DOCUMENT` unchanged; the getter-style name lets callers read it as they
         * would a static field.
         */
        fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

        fun getOPERATION_NAME(): OperationName = OPERATION_NAME
    }

    data class Gift(
        val __typename: String = "GiftCount",
        val id: String,
        val count: Int
    ) {
        /**
         * Writes fields in the order the reader consumes them, so editing a `RESPONSE_FIELDS`
         * entry changes both parsing and serialization.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is required because `writeCustom` takes a `CustomTypeField`; it succeeds
            // only while index 1 is the entry built by `forCustomType`, and reordering the array
            // would make it throw `ClassCastException`.
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeInt(RESPONSE_FIELDS[2], count)
        }

        companion object {

            /**
             * All three fields are declared non-optional (`false`), so `!!` turns a missing or
             * null value into a `NullPointerException` rather than a partial `Gift`.
             */
            operator fun invoke(reader: ResponseReader): Gift = Gift(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            count = reader.readInt(RESPONSE_FIELDS[2])!!
            )

            /**
             * Wraps `invoke` so APIs expecting a `ResponseFieldMapper` can build a `Gift` from a
             * reader.
             */
            fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper {
                invoke(it)
            }

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forInt("count", "count", null, false, null)
            )
        }
    }

    data class Preview(
        val __typename: String = "PhotoPreview",
        val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {

            operator fun invoke(reader: ResponseReader): Preview = Preview(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper {
                invoke(it)
            }

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )
        }
    }

    /**
     * Same shape and default typename as `Preview`; the separate class gives the second alias of
     * the same response field its own property type on `Node`.
     */
    data class Big(
        val __typename: String = "PhotoPreview",
        val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {

            operator fun invoke(reader: ResponseReader): Big = Big(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper {
                invoke(it)
            }

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )
        }
    }

    data class Node(
        val __typename: String = "Photo",
        val id: String,
        val main: Boolean,
        val preview: Preview?,
        val big: Big?
    ) {
        /**
         * The `?.` calls pass null to `writeObject` when an image is absent, so the output holds
         * an explicit null for that key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeBoolean(RESPONSE_FIELDS[2], main)
            it.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
            it.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
        }

        companion object {

            /**
             * `id` and `main` are required and throw on null, while `preview` and `big` are
             * optional (`true`) and come back null when the response has null there.
             */
            operator fun invoke(reader: ResponseReader): Node = Node(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            main = reader.readBoolean(RESPONSE_FIELDS[2])!!,
            preview = reader.readObject<Preview>(RESPONSE_FIELDS[3]) { reader -> Preview(reader) },
            big = reader.readObject<Big>(RESPONSE_FIELDS[4]) { reader -> Big(reader) }
            )

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper {
                invoke(it)
            }

            // "big" is an alias of the "preview" field requested at the big size
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forBoolean("main", "main", null, false, null),
                ResponseField.forObject("preview", "preview", mapOf("size" to "iphone_new_small"), true, null),
                ResponseField.forObject("big", "preview", mapOf("size" to "iphone_new_big"), true, null)
            )
        }
    }

    data class Edge(
        val __typename: String = "PhotoConnectionEdge",
        val node: Node?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
        }

        companion object {

            /**
             * `node` is optional, so an edge with a null node still parses and only `__typename`
             * must be present.
             */
            operator fun invoke(reader: ResponseReader): Edge = Edge(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader -> Node(reader) }
            )

            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper {
                invoke(it)
            }

            /**
             * Index order here must match both `invoke` and `marshaller`, which address entries by
             * position.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )
        }
    }
}
