/*
 * Holds the result of adding a minute to a call as nested immutable data classes. The top-level
 * `data` wrapper holds one AddMinuteToCall payload, which carries a list of errors next to the
 * viewer and that viewer's full profile. Every nested object keeps its __typename string. Property
 * names copy the response keys as they stand, including the backticked `data` and the capitalized
 * AddMinuteToCall.
 */
package co.prirara.lulo.data.api.dto

import co.prirara.lulo.type.SexEnum

data class AddMinuteToCallResponse(
    val `data`: Data
) {
    data class Data(
        val AddMinuteToCall: AddMinuteToCall
    )

    /**
     * The payload types errors and viewer as non-null, so both must be present in every reply.
     * Each Error pairs a key with a message.
     */
    data class AddMinuteToCall(
        val __typename: String,
        val errors: List<Error>,
        val viewer: Viewer
    ) {
        data class Error(
            val __typename: String,
            val key: String,
            val message: String
        )

        data class Viewer(
            val __typename: String,
            val profile: Profile
        ) {
            /**
             * Of all the profile properties, only ownWords may be null. The sex and lookingFor
             * properties both use SexEnum.
             */
            data class Profile(
                val __typename: String,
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
                    val __typename: String,
                    val countryName: String
                )

                /**
                 * Each gift entry pairs an id with a count.
                 */
                data class Gift(
                    val __typename: String,
                    val count: Int,
                    val id: String
                )

                /**
                 * Photos come in edge and node form: each edge wraps one node. Each node holds a
                 * big URL and a preview URL, plus a main flag.
                 */
                data class Photos(
                    val __typename: String,
                    val edges: List<Edge>
                ) {
                    data class Edge(
                        val __typename: String,
                        val node: Node
                    ) {
                        data class Node(
                            val __typename: String,
                            val big: Big,
                            val id: String,
                            val main: Boolean,
                            val preview: Preview
                        ) {
                            data class Big(
                                val __typename: String,
                                val url: String
                            )

                            data class Preview(
                                val __typename: String,
                                val url: String
                            )
                        }
                    }
                }
            }
        }
    }
}
