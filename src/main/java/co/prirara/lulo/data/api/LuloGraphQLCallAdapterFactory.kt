/*
 * Picks the Retrofit adapter for methods declared as Call<RequestStatusGraphQL<T>> and builds the
 * parse step that LuloGraphQLCall applies to each body. When T is an Apollo Response<D>, Retrofit
 * is asked for the raw ResponseBody. A ResponseOperation, built once per adapted method from D's
 * class, then reads that body with Apollo's parser. For any other T, the registered converter
 * produces T and parse returns it unchanged. ResponseOperation implements only the reading half of
 * Apollo's Operation.
 */
package co.prirara.lulo.data.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Serves the suspend methods that return RequestStatusGraphQL<T>. When T is an Apollo
 * Response<Op.Data>, the raw body is parsed by Apollo with the operation's own field mappers; any
 * other T is a hand-written DTO parsed by the registered converter (Gson).
 */
class LuloGraphQLCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory. A raw Call with no type
        // argument is rejected the same way.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val statusType = getParameterUpperBound(0, returnType)
        if (getRawType(statusType) != RequestStatusGraphQL::class.java || statusType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, statusType)
        // A non-Apollo result, or a raw Response with no type argument, takes the converter path
        // with an identity parse.
        if (getRawType(resultType) != Response::class.java || resultType !is ParameterizedType) {
            return LuloGraphQLCallAdapter<Any>(resultType) { it }
        }
        // Reflection on D's companion runs here, when the adapter is built, and not on each
        // response.
        val operation = ResponseOperation(getRawType(getParameterUpperBound(0, resultType)))
        // Requesting ResponseBody bypasses the converter so Apollo reads the raw JSON, and use
        // closes the body even when parsing throws.
        return LuloGraphQLCallAdapter<ResponseBody>(ResponseBody::class.java) { body ->
            body.use { operation.parse(it.source(), ScalarTypeAdapters.DEFAULT) }
        }
    }

    companion object {
        fun create() = LuloGraphQLCallAdapterFactory()
    }
}

/**
 * Pairs the type Retrofit should deliver with the parse step that turns that delivered value into
 * the result.
 */
class LuloGraphQLCallAdapter<R>(
    private val responseType: Type,
    private val parse: (R) -> Any
) : CallAdapter<R, Call<RequestStatusGraphQL<Any>>> {

    override fun adapt(call: Call<R>): Call<RequestStatusGraphQL<Any>> = LuloGraphQLCall(call, parse)

    /**
     * Retrofit picks the converter from this type: ResponseBody for Apollo results, otherwise the
     * DTO type.
     */
    override fun responseType() = responseType
}

/**
 * The reading side of the operation whose Data class a LuloApi method returns: Apollo fills that
 * Data as the operation's own responseFieldMapper() does, through Data's companion invoke(reader).
 * The request itself is composed by the caller.
 */
private class ResponseOperation(dataClass: Class<*>) :
    Operation<Operation.Data, Operation.Data, Operation.Variables> {

    /**
     * Resolves the companion through its static Companion field and caches its
     * invoke(ResponseReader) Method, so each read only calls the cached Method.
     */
    private val mapper = dataClass.getField("Companion").get(null).let { companion ->
        val read = companion.javaClass.getMethod("invoke", ResponseReader::class.java)
        ResponseFieldMapper { reader ->
            try {
                read.invoke(companion, reader) as Operation.Data
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside invoke rather than the reflective wrapper,
                // so LuloGraphQLCall records the real message in Failed.
                throw e.targetException
            }
        }
    }

    private val name = object : OperationName {
        // A nested Data class reports its enclosing class's name, so Foo.Data gives Foo. A
        // top-level class reports its own name.
        override fun name(): String = (dataClass.enclosingClass ?: dataClass).simpleName
    }

    /**
     * No query text or id is held, because this object is never used to build a request.
     */
    override fun queryDocument() = ""

    override fun variables() = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper() = mapper

    /**
     * Data is returned as is, so the parsed Response holds the Data instance directly.
     */
    override fun wrapData(data: Operation.Data?) = data

    override fun name() = name

    override fun operationId() = ""

    /**
     * Every other parse overload converts its input or supplies default adapters and ends up here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Operation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Request composition is not supported here; all three composeRequestBody overloads end in
     * this throw.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = throw UnsupportedOperationException("The caller composes the request body")

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
        composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)
}
