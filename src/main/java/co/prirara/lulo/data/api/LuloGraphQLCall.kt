/*
 * Wraps a Retrofit call so that its caller always gets a RequestStatusGraphQL instead of a raw
 * response or an exception. enqueue hands the delegate its own callback, turns each outcome into
 * Success or Failed, and forwards the result to the caller's callback. The other Call methods pass
 * through to the delegate, and clone wraps a clone of it with the same parse function. Only
 * asynchronous use is served.
 */
package co.prirara.lulo.data.api

import com.apollographql.apollo.api.Response as ApolloResponse
import java.io.IOException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Like LuloCall for GraphQL: every outcome, including GraphQL errors and HTTP and network
// failures, arrives as a successful RequestStatusGraphQL response.
class LuloGraphQLCall<R>(
    private val delegate: Call<R>,
    private val parse: (R) -> Any
) : Call<RequestStatusGraphQL<Any>> {

    override fun enqueue(callback: Callback<RequestStatusGraphQL<Any>>) {
        delegate.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                val body = response.body()
                // A non-2xx status or an empty body skips parse; for example, a 500 with reason
                // "Internal Server Error" becomes Failed("HTTP 500 Internal Server Error").
                val status = if (!response.isSuccessful || body == null) {
                    RequestStatusGraphQL.Failed("HTTP ${response.code()} ${response.message()}")
                } else {
                    try {
                        // Any exception thrown by parse, such as an Apollo read error, is caught
                        // below and kept as its message.
                        val result = parse(body)
                        // A GraphQL reply with errors or without data is a failure of the call.
                        if (result is ApolloResponse<*> && (result.hasErrors() || result.data == null)) {
                            // Only the first error message is kept; a reply with null data and no
                            // errors gives Failed(null).
                            RequestStatusGraphQL.Failed(result.errors?.firstOrNull()?.message)
                        } else {
                            RequestStatusGraphQL.Success(result)
                        }
                    } catch (e: Exception) {
                        RequestStatusGraphQL.Failed(e.message)
                    }
                }
                // Every branch reports through onResponse with a successful Response, so this
                // class never calls the caller's onFailure.
                callback.onResponse(this@LuloGraphQLCall, Response.success(status))
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                // Transport failures (IOException) get a prefix, and any other throwable keeps its
                // own message, which may be null.
                val message = if (t is IOException) "Network error: ${t.message}" else t.message
                callback.onResponse(this@LuloGraphQLCall, Response.success(RequestStatusGraphQL.Failed(message)))
            }
        })
    }

    override fun isExecuted() = delegate.isExecuted

    /**
     * The copy keeps the same parse function, so it maps results exactly as this call does.
     */
    override fun clone(): Call<RequestStatusGraphQL<Any>> = LuloGraphQLCall(delegate.clone(), parse)

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    override fun execute(): Response<RequestStatusGraphQL<Any>> {
        throw IllegalStateException("LuloGraphQLCall doesn't support execute() method!")
    }

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
