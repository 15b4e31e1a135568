/*
 * Nested immutable data classes describe one user-profile response: the outer wrapper holds data,
 * which holds a single profile node with its fields, photos, city and viewer-related message
 * summary. Photos and messages are wrapped as lists of edges, each holding a node, so reaching a
 * photo address goes through photos.edges[i].node.big.url or preview.url.
 */
package co.prirara.lulo.data.api.dto

import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.SexEnum

data class GetUserProfileByIdResponse(
    val data: Data
) {
    data class Data(
        val node: Node
    ) {
        data class Node(
            val id: String,
            val firstName: String,
            val fullYears: Int,
            val online: OnlineStatusEnum,
            val ownWords: String,
            val photos: Photos,
            val city: City,
            val sex: SexEnum,
            val stories: List<String>,
            val viewerRelated: ViewerRelated
        ) {
            data class City(
                val countryName: String
            )

            data class Photos(
                val edges: List<Edge>
            ) {
                data class Edge(
                    val node: Node1
                ) {
                    /**
                     * The main flag is set per photo, and nothing here limits how many photos
                     * carry it.
                     */
                    data class Node1(
                        val big: Big,
                        val id: String,
                        val main: Boolean,
                        val preview: Preview
                    ) {
                        data class Big(
                            val url: String
                        )

                        data class Preview(
                            val url: String
                        )
                    }
                }
            }

            data class ViewerRelated(
                val messages: Messages
            ) {
                /**
                 * unreadCount is stored apart from edges, so it need not equal the number of
                 * listed messages.
                 */
                data class Messages(
                    val unreadCount: Int,
                    val edges: List<Edge1>
                ) {
                    data class Edge1(
                        val node: Node2
                    ) {
                        /**
                         * text and giftId are the only nullable fields in the whole tree, so a
                         * message may lack either.
                         */
                        data class Node2(
                            val id: String,
                            val senderId: String,
                            val type: String,
                            val text: String?,
                            val giftId: String?,
                            val dt: Long,
                            val viewed: Boolean
                        )
                    }
                }
            }
        }
    }
}
