package co.prirara.lulo.data.api

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Serves the suspend methods that return RequestStatus<R>: Retrofit asks for Call<RequestStatus<R>>
 * and gets a LuloCall around the call that parses R. Any other return type is left to the next
 * factory.
 */
class LuloCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A raw Call without type arguments cannot be unwrapped, so it is left to the other
        // factories.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val statusType = getParameterUpperBound(0, returnType)
        if (getRawType(statusType) != RequestStatus::class.java || statusType !is ParameterizedType) return null
        // The converter is asked for R, the type inside RequestStatus, not for the wrapper itself.
        return LuloCallAdapter<Any>(getParameterUpperBound(0, statusType))
    }

    companion object {
        fun create() = LuloCallAdapterFactory()
    }
}
