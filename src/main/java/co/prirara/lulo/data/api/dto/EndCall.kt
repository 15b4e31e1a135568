/*
 * Models the outcome of ending a call as a tree of immutable data classes rooted at EndCall,
 * holding the viewer's own profile and the call with both participants. The data class modifier
 * generates structural equals, hashCode, toString, copy and component functions over every field;
 * no other behaviour is defined. Nested types are scoped to their parent, so identically shaped
 * classes such as City, Gift and Photos under Profile, Caller and Recipient are distinct types
 * that cannot be used in place of one another. Related items are listed as edges, each wrapping a
 * node.
 */
package co.prirara.lulo.data.api.dto

import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.SexEnum

/**
 * The only field is the viewer, so two EndCall values are equal exactly when their whole nested
 * trees are equal.
 */
data class EndCall(
    val viewer: Viewer
) {
    /**
     * Both parts are non-null, so a Viewer cannot be built without both a profile and a call.
     */
    data class Viewer(
        val profile: Profile,
        val call: Call
    ) {
        /**
         * Only ownWords is nullable. The birthdate String is not parsed here, and coins and
         * fullYears have no range checks, so any Int, including a negative one, is kept as given.
         */
        data class Profile(
            val birthdate: String,
            val city: City,
            val coins: Int,
            val firstName: String,
            val fullYears: Int,
            val gifts: List<Gift>,
            val id: String,
            val isAdmin: Boolean,
            val isAgent: Boolean,
            val isModel: Boolean,
            val isVip: Boolean,
            val lookingFor: SexEnum,
            val ownWords: String?,
            val photos: Photos,
            val sex: SexEnum,
            val stories: List<String>,
            val freeCoinsUsed: Boolean,
            val isPaid: Boolean
        ) {
            data class City(
                val countryName: String
            )

            /**
             * Nothing merges entries by id, so the same gift id may appear in several entries of
             * the gifts list.
             */
            data class Gift(
                val count: Int,
                val id: String
            )

            /**
             * An empty photo set is an empty edges list rather than null.
             */
            data class Photos(
                val edges: List<Edge>
            ) {
                data class Edge(
                    val node: Node
                ) {
                    /**
                     * Each node stores its own main flag, and nothing here enforces that exactly
                     * one node in the list is main.
                     */
                    data class Node(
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
        }

        /**
         * The coin totals, duration and the timestamps dt, startDt and endDt are plain Ints, and
         * no relation between them is checked here, such as endDt minus startDt matching duration.
         */
        data class Call(
            val answered: Boolean,
            val caller: Caller,
            val coinsCaller: Int,
            val coinsRecipient: Int,
            val dt: Int,
            val duration: Int,
            val endDt: Int,
            val id: String,
            val recipient: Recipient,
            val startDt: Int
        ) {
            /**
             * Unlike the viewer's Profile, a Caller has online status and viewerRelated, and has
             * no coins, birthdate or account flags.
             */
            data class Caller(
                val city: City,
                val firstName: String,
                val fullYears: Int,
                val gifts: List<Gift>,
                val id: String,
                val online: OnlineStatusEnum,
                val ownWords: String?,
                val photos: Photos,
                val sex: SexEnum,
                val stories: List<String>,
                val viewerRelated: ViewerRelated
            ) {
                /**
                 * This is a separate type from Profile.City despite the same shape, so converting
                 * between the two means copying countryName explicitly.
                 */
                data class City(
                    val countryName: String
                )

                data class Gift(
                    val count: Int,
                    val id: String
                )

                data class Photos(
                    val edges: List<Edge>
                ) {
                    data class Edge(
                        val node: Node
                    ) {
                        data class Node(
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
                     * unreadCount is a separate field, not derived from edges, so it can differ
                     * from the number of nodes whose viewed flag is false.
                     */
                    data class Messages(
                        val edges: List<Edge>,
                        val unreadCount: Int
                    ) {
                        data class Edge(
                            val node: Node
                        ) {
                            /**
                             * giftId, giphyId and photo are the only nullable message fields. The
                             * type field is a raw String, not an enum like online or sex.
                             */
                            data class Node(
                                val dt: Int,
                                val giftId: String?,
                                val giphyId: String?,
                                val id: String,
                                val photo: String?,
                                val senderId: String,
                                val text: String,
                                val type: String,
                                val viewed: Boolean
                            )
                        }
                    }
                }
            }

            /**
             * Recipient repeats Caller's fields and nested types as separate declarations, so a
             * Caller cannot be passed where a Recipient is expected, and shared handling must map
             * fields one by one.
             */
            data class Recipient(
                val city: City,
                val firstName: String,
                val fullYears: Int,
                val gifts: List<Gift>,
                val id: String,
                val online: OnlineStatusEnum,
                val ownWords: String?,
                val photos: Photos,
                val sex: SexEnum,
                val stories: List<String>,
                val viewerRelated: ViewerRelated
            ) {
                data class City(
                    val countryName: String
                )

                data class Gift(
                    val count: Int,
                    val id: String
                )

                data class Photos(
                    val edges: List<Edge>
                ) {
                    data class Edge(
                        val node: Node
                    ) {
                        data class Node(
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
                    data class Messages(
                        val edges: List<Edge>,
                        val unreadCount: Int
                    ) {
                        data class Edge(
                            val node: Node
                        ) {
                            /**
                             * This has the same shape as the caller's message node, so a change to
                             * either message shape must be repeated in the other to keep them
                             * aligned.
                             */
                            data class Node(
                                val dt: Int,
                                val giftId: String?,
                                val giphyId: String?,
                                val id: String,
                                val photo: String?,
                                val senderId: String,
                                val text: String,
                                val type: String,
                                val viewed: Boolean
                            )
                        }
                    }
                }
            }
        }
    }
}
