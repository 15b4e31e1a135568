/*
 * Retrofit adapter that wraps each Call<R> in a LuloCall and reports the stored responseType, the
 * type the reply body is decoded into.
 */
package co.prirara.lulo.data.api

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class LuloCallAdapter<R>(
    private val responseType: Type
) : CallAdapter<R, Call<RequestStatus<R>>> {

    override fun adapt(call: Call<R>): Call<RequestStatus<R>> = LuloCall(call)

    override fun responseType() = responseType
}
