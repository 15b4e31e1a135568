/*
 * Adapts a Retrofit Call<R> into a Call<RequestStatus<R>> by holding the delegate and forwarding
 * to it. enqueue is the only working path: it runs the delegate asynchronously and turns each
 * outcome into a RequestStatus variant. cancel, request, timeout and the state queries all act on
 * that same delegate.
 */
package co.prirara.lulo.data.api

import java.io.IOException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Wraps every outcome, including HTTP and network failures, in a successful RequestStatus response.
class LuloCall<R>(private val delegate: Call<R>) : Call<RequestStatus<R>> {

    /**
     * The wrapping callback always answers through onResponse and never onFailure, so callers tell
     * outcomes apart only by the RequestStatus subtype.
     */
    override fun enqueue(callback: Callback<RequestStatus<R>>) {
        return delegate.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                if (response.isSuccessful) {
                    // A 2xx reply with no body, such as a 204, becomes UnknownError rather than
                    // Success.
                    if (response.body() != null) {
                        callback.onResponse(
                            this@LuloCall,
                            Response.success(RequestStatus.Success(response.body()!!))
                        )
                    } else {
                        callback.onResponse(
                            this@LuloCall,
                            Response.success(RequestStatus.Failed.UnknownError)
                        )
                    }
                } else {
                    // Non-2xx replies keep the status text and code, so a 404 becomes
                    // HttpError(message, 404).
                    callback.onResponse(
                        this@LuloCall,
                        Response.success(RequestStatus.Failed.HttpError(response.message(), response.code()))
                    )
                }
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                // IOException failures such as a lost connection become NetworkError; any other
                // throwable becomes UnknownError and its cause is dropped.
                if (t is IOException) {
                    callback.onResponse(this@LuloCall, Response.success(RequestStatus.Failed.NetworkError))
                } else {
                    callback.onResponse(this@LuloCall, Response.success(RequestStatus.Failed.UnknownError))
                }
            }
        })
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun clone(): Call<RequestStatus<R>> {
        // Cloning wraps a cloned delegate, so the copy can be enqueued again with the same outcome
        // translation.
        return LuloCall(delegate.clone())
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun cancel() {
        delegate.cancel()
    }

    /**
     * Synchronous execution is refused.
     */
    override fun execute(): Response<RequestStatus<R>> {
        throw IllegalStateException("LuloCall doesn't support execute() method!")
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
