package co.prirara.lulo.data.api

/**
 * Outcome of a REST-style call wrapped by LuloCall: a request never throws, it ends in Success or
 * one of the Failed kinds. Loading carries upload progress.
 */
sealed class RequestStatus<out T> {

    /**
     * Progress is a share from 0 to 1; the default 0 marks the start.
     */
    class Loading(val progress: Float = 0f) : RequestStatus<Nothing>()

    data class Success<T>(val data: T) : RequestStatus<T>()

    /**
     * Sealed, so a when over the failure kinds needs no else branch.
     */
    sealed class Failed<out T> : RequestStatus<T>() {

        object UnknownError : Failed<Nothing>()

        object NetworkError : Failed<Nothing>()

        class HttpError(val message: String, val code: Int) : Failed<Nothing>()
    }
}
