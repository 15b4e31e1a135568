package co.prirara.lulo.data.api

/**
 * Outcome of a GraphQL call wrapped by LuloGraphQLCall: Success holds the parsed response; an HTTP,
 * network, parse or GraphQL error ends in Failed with its message.
 */
sealed class RequestStatusGraphQL<out T> {

    object Loading : RequestStatusGraphQL<Nothing>()

    data class Success<T>(val response: T) : RequestStatusGraphQL<T>()

    /**
     * Message may be null when the exception or GraphQL error carried none.
     */
    class Failed(val message: String?) : RequestStatusGraphQL<Nothing>()
}
