package co.prirara.lulo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutation : Mutation<EndCallMutation.Data, EndCallMutation.Data, Operation.Variables> {

	data class Edge1 (
		val __typename: String = "ChatMessageConnectionEdge",
		val node: Node1?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
		}

		companion object {
			operator fun invoke(reader: ResponseReader): Edge1 {
                // The non-null assertion throws if __typename is absent, which matches its
                // non-nullable declaration in RESPONSE_FIELDS.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // A null node is kept as null rather than rejected, since the field is declared
                // nullable; only __typename must be present.
                val node: Node1? = reader.readObject<Node1>(RESPONSE_FIELDS[1]){ reader ->
                    Node1.invoke(reader)
                }

				return Edge1(
					__typename = __typename,
					node = node
				)
            }

			fun Mapper(): ResponseFieldMapper<Edge1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }

			/**
			 * Field order matters: the marshaller and reader both address fields by index, so
			 * reordering this array changes which field each call handles.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("node", "node", null, true, null)
			)
		}
	}
	data class Messages (
		val __typename: String = "ChatMessageConnection",
		val unreadCount: Int,
		val edges: List<Edge1?>?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], unreadCount)
			// A null edges list is written as null, and each null edge inside a list is written as
			// a null object, keeping list positions intact.
			writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
				value?.forEach { value ->
					listItemWriter.writeObject(value?.marshaller())
				}
			}
		}

		companion object {
			operator fun invoke(reader: ResponseReader): Messages {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
			    // unreadCount is non-nullable, so a response without it fails here instead of
			    // defaulting to zero.
			    val unreadCount: Int = reader.readInt(RESPONSE_FIELDS[1])!!

                // Both the list and each element may be null; an element that is null stays null
                // in the resulting list.
                val edges: List<Edge1?>? = reader.readList<Edge1>(RESPONSE_FIELDS[2]){ reader ->
                    reader.readObject<Edge1>{  reader -> Edge1.invoke(reader) }
				}

				return Messages(
					__typename = __typename,
					unreadCount = unreadCount,
					edges = edges
				)
            }

			fun Mapper(): ResponseFieldMapper<Messages> = ResponseFieldMapper.invoke { reader -> invoke(reader) }

			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("unreadCount", "unreadCount", null, false, null),
				ResponseField.forList("edges", "edges", null, true, null)
			)
		}
	}
	data class ViewerRelated (
		val __typename: String = "UserProfileViewerRelated",
		val messages: Messages?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], messages?.marshaller())
		}

		companion object {
			operator fun invoke(reader: ResponseReader): ViewerRelated {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val messages: Messages? = reader.readObject(RESPONSE_FIELDS[1]){ reader ->
                    Messages.invoke(reader)
                }

				return ViewerRelated(
					__typename = __typename,
					messages = messages
				)
            }

			fun Mapper(): ResponseFieldMapper<ViewerRelated> = ResponseFieldMapper.invoke { reader -> invoke(reader) }

			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("messages", "messages",
					mapOf("first" to "500"), true, null)
			)
		}
	}

}
