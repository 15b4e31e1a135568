/*
 * Maps one GraphQL mutation response into nested Kotlin data classes on the Apollo runtime, and
 * writes those objects back out. Each nested class keeps a private RESPONSE_FIELDS array that its
 * reader-based invoke and its marshaller both index by position, so reading and writing follow the
 * same field order. Node2 builds its two optional photo objects by handing the nested reader to
 * Preview1 and Big1 and, when writing, by calling their marshallers. Gift1 has the same read and
 * write shape but no link to the other classes.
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

    /**
     * The getters carry JvmName annotations so Java callers see getQUERY_DOCUMENT and
     * getOPERATION_NAME instead of the default camel-case names.
     */
    companion object {
        /**
         * The GraphQL query document of [EndCallMutation]
         */
        @get:JvmName("getQUERY_DOCUMENT")
        val queryDocument: String
            get() = QUERY_DOCUMENT

        /**
         * The [OperationName] of [EndCallMutation]
         */
        @get:JvmName("getOPERATION_NAME")
        val operationName: OperationName
            get() = OPERATION_NAME
    }

    data class Gift1(
        /**
         * The GraphQL type name
         */
        val __typename: String = "GiftCount",
        val id: String,
        val count: Int
    ) {
        companion object {
            /**
             * Positions here are shared by invoke and marshaller, so reordering entries breaks
             * both sides together. Every field is declared non-optional, which is why invoke
             * force-unwraps each read.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forInt("count", "count", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Gift1 {
                // Any field the reader returns as null makes the matching !! throw
                // NullPointerException, so no partly filled Gift1 is ever built. The ID custom
                // type is read as a String.
                return Gift1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    count = reader.readInt(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object rather
             * than a direct function call.
             */
            fun Mapper(): ResponseFieldMapper<Gift1> {
                return ResponseFieldMapper { reader -> Gift1.invoke(reader) }
            }
        }

        /**
         * The returned lambda captures this instance and writes the fields in RESPONSE_FIELDS
         * order, mirroring invoke.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Gift1.__typename)
                // The cast succeeds only while index 1 stays the field built by forCustomType,
                // because writeCustom requires a CustomTypeField.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Gift1.id)
                writer.writeInt(RESPONSE_FIELDS[2], this@Gift1.count)
            }
        }
    }

    data class Preview1(
        /**
         * The GraphQL type name
         */
        val __typename: String = "PhotoPreview",
        val url: String
    ) {
        companion object {
            /**
             * Preview1 and Big1 share this field list and default type name. Keeping them as
             * separate classes lets Node2 give each of its two selections of the same field its
             * own type.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )

            /**
             * Both fields are force-unwrapped, so a missing url or type name throws instead of
             * returning null.
             */
            operator fun invoke(reader: ResponseReader): Preview1 {
                return Preview1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Preview1> {
                return ResponseFieldMapper { reader -> Preview1.invoke(reader) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Preview1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Preview1.url)
            }
        }
    }

    data class Big1(
        /**
         * The GraphQL type name
         */
        val __typename: String = "PhotoPreview",
        val url: String
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Big1 {
                return Big1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Big1> {
                return ResponseFieldMapper { reader -> Big1.invoke(reader) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Big1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Big1.url)
            }
        }
    }

    data class Node2(
        /**
         * The GraphQL type name
         */
        val __typename: String = "Photo",
        val id: String,
        val main: Boolean,
        val preview: Preview1?,
        val big: Big1?
    ) {
        companion object {
            /**
             * The two object entries are marked optional, which matches the nullable preview and
             * big properties. They differ only in response name and in the size argument sent with
             * the field.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forBoolean("main", "main", null, false, null),
                ResponseField.forObject("preview", "preview", mapOf<String, Any>("size" to "iphone_new_small"), true, null),
                // "big" is the preview field requested again at the larger size
                ResponseField.forObject("big", "preview", mapOf<String, Any>("size" to "iphone_new_big"), true, null)
            )

            /**
             * The inner lambda's reader parameter shadows the outer one and is the nested reader
             * scoped to that object. readObject can yield null for the optional entries, which is
             * why no !! is applied to them.
             */
            operator fun invoke(reader: ResponseReader): Node2 {
                return Node2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    main = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                    preview = reader.readObject<Preview1>(RESPONSE_FIELDS[3]) { reader ->
                        Preview1.invoke(reader)
                    },
                    big = reader.readObject<Big1>(RESPONSE_FIELDS[4]) { reader ->
                        Big1.invoke(reader)
                    }
                )
            }

            /**
             * Gives callers a mapper that builds a Node2, and through it its Preview1 and Big1
             * children, from a single reader.
             */
            fun Mapper(): ResponseFieldMapper<Node2> {
                return ResponseFieldMapper { reader -> Node2.invoke(reader) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Node2.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node2.id)
                writer.writeBoolean(RESPONSE_FIELDS[2], this@Node2.main)
                // A null preview makes the safe call produce a null marshaller for writeObject. A
                // present preview writes its own two fields in its own order.
                writer.writeObject(RESPONSE_FIELDS[3], this@Node2.preview?.marshaller())
                // Big1 is written under the "big" entry, so the same photo field is written under
                // two separate response names.
                writer.writeObject(RESPONSE_FIELDS[4], this@Node2.big?.marshaller())
            }
        }
    }
}
