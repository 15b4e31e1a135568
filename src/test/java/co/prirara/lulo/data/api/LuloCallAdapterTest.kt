/*
 * Checks how LuloApi's two call adapter factories turn replies from a local MockWebServer into
 * statuses. Each test queues canned responses, which the server hands out in order, one per
 * request. It then calls the API and inspects the status, and in one case the request that was
 * sent. GraphQL methods yield RequestStatusGraphQL, while the upload method yields RequestStatus
 * with its own HttpError and NetworkError cases.
 */
package co.prirara.lulo.data.api

import co.prirara.lulo.GetWebSocketsQuery
import co.prirara.lulo.data.api.dto.UploadPhotoResponse
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The call adapters turn every reply into a status: a good GraphQL body is parsed by Apollo into
 * the operation's Data, while GraphQL errors, HTTP and network failures become Failed.
 */
class LuloCallAdapterTest {

    private val server = MockWebServer()
    private lateinit var api: LuloApi

    @Before
    fun setUp() {
        // The server must be started before server.url can give the base URL.
        server.start()
        api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(LuloCallAdapterFactory.create())
            .addCallAdapterFactory(LuloGraphQLCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LuloApi::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * runBlocking lets the non-suspending tests call the suspend API method.
     */
    private fun getWebSockets() = runBlocking {
        api.getWebSockets(emptyMap(), GetWebSocketsQuery("sid-1").composeRequestBody().toRequestBody())
    }

    @Test
    fun goodGraphQLBodyIsParsedIntoTheOperationData() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"viewer":{"__typename":"Viewer","webSockets":{"__typename":"WebSockets","luloSocketId":"s1","token":"t1"}}}}"""
        ))
        val status = getWebSockets()
        assertTrue(status is RequestStatusGraphQL.Success)
        val webSockets = (status as RequestStatusGraphQL.Success).response.data!!.viewer!!.webSockets!!
        assertEquals("t1", webSockets.token)
        // takeRequest returns the recorded request, whose body carries the operation name that
        // Apollo composed.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"operationName\":\"getWebSockets\""))
    }

    @Test
    fun serverErrorsAndHttpFailuresAreFailed() {
        // Three replies are taken in order: a GraphQL errors list with null data, an HTTP 500, and
        // a body that is not JSON. Each call must come back Failed.
        server.enqueue(MockResponse().setBody("""{"errors":[{"message":"Not authorized"}],"data":null}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("not json"))
        repeat(3) { assertTrue(getWebSockets() is RequestStatusGraphQL.Failed) }
    }

    @Test
    fun restCallsWrapHttpAndNetworkFailures() = runBlocking {
        val file = "jpeg".toRequestBody("image/jpeg".toMediaType())
        server.enqueue(MockResponse().setBody("""{"bigUrl":"b","photoId":"p1","smallUrl":"s"}"""))
        server.enqueue(MockResponse().setResponseCode(413).setStatus("HTTP/1.1 413 Too Large"))
        val ok = api.uploadPhoto(emptyMap(), file)
        assertEquals("p1", (ok as RequestStatus.Success<UploadPhotoResponse>).data.photoId)
        val tooLarge = api.uploadPhoto(emptyMap(), file)
        assertEquals(413, (tooLarge as RequestStatus.Failed.HttpError).code)
        // Once the server is shut down, the connection fails and the call returns the NetworkError
        // object itself, which is compared by identity.
        server.shutdown()
        assertTrue(api.uploadPhoto(emptyMap(), file) === RequestStatus.Failed.NetworkError)
    }
}
