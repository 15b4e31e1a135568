/*
 * Checks the generated GraphQL operation classes at both ends of a request. composeRequestBody's
 * JSON is parsed back with Gson so that operationName, variables and the query text can be read by
 * key. parse turns hand-written response JSON, read from an okio Buffer, into the typed data tree.
 * The response tests walk each tree with !!, so any level the parser leaves null fails the test
 * with a NullPointerException before the leaf values (enums, counts, URLs, list items) are
 * compared.
 */
package co.prirara.lulo

import co.prirara.lulo.domain.mapper.GiftMapper
import co.prirara.lulo.domain.mapper.StoryMapper
import co.prirara.lulo.type.EndCallInput
import co.prirara.lulo.type.MessageTypeEnum
import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.RemovePhotoMutationInput
import co.prirara.lulo.type.SexEnum
import co.prirara.lulo.type.UserRegistrationMutationInput
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The operations as the use cases send them (composeRequestBody) and read their answers (parse). */
class GraphQLOperationsTest {

    /**
     * Reading fields by key keeps the checks independent of key order and whitespace in the
     * composed body.
     */
    private fun body(json: String): JsonObject = JsonParser.parseString(json).asJsonObject

    /**
     * Each call makes a fresh buffer, because reading from an okio Buffer consumes its bytes.
     */
    private fun source(json: String) = Buffer().writeUtf8(json)

    @Test
    fun requestBodiesCarryOperationNameVariablesAndDocument() {
        // GetCallByIdQuery puts its one argument under variables.callId. The backslash keeps
        // Kotlin from treating \$callId as a string template, so the check looks for the literal
        // GraphQL variable.
        val byId = body(GetCallByIdQuery("c42").composeRequestBody().utf8())
        assertEquals("getCallById", byId["operationName"].asString)
        assertEquals("c42", byId["variables"].asJsonObject["callId"].asString)
        assertTrue(byId["query"].asString.contains("call(id: \$callId)"))

        // EndCallMutation takes the call id twice, inside EndCallInput and as its own argument.
        // The body carries both, as variables.input.callId and variables.callId, which are both c7
        // here.
        val endCall = body(EndCallMutation(EndCallInput("c7"), "c7").composeRequestBody().utf8())
        assertEquals("endCall", endCall["operationName"].asString)
        val variables = endCall["variables"].asJsonObject
        assertEquals("c7", variables["callId"].asString)
        assertEquals("c7", variables["input"].asJsonObject["callId"].asString)

        // An absent clientMutationId is left out of the input, not sent as null.
        val remove = body(RemovePhotoMutation(RemovePhotoMutationInput("p9")).composeRequestBody().utf8())
        assertEquals("removePhoto", remove["operationName"].asString)
        val input = remove["variables"].asJsonObject["input"].asJsonObject
        assertEquals("p9", input["photoId"].asString)
        assertFalse(input.has("clientMutationId"))
        // The document opens with the operation's own declaration: a mutation named removePhoto
        // followed by its variable list.
        assertTrue(remove["query"].asString.startsWith("mutation removePhoto("))
    }

    @Test
    fun myProfileParsesWithNullListItems() {
        // Null items sit in three lists (gifts, photo edges, stories), so a single parse shows how
        // each list treats them.
        val json = """{"data":{"viewer":{"__typename":"Viewer","profile":{"__typename":"ViewerProfile","id":"u1",
            "firstName":"Ann","sex":"female","lookingFor":"male","isVip":true,"isModel":false,"isAdmin":false,
            "isAgent":false,"coins":15,"busy":false,"city":{"__typename":"City","countryName":"Peru"},
            "gifts":[{"__typename":"Gift","id":"g1","count":2},null],
            "photos":{"__typename":"PhotoConnection","edges":[{"__typename":"PhotoConnectionEdge","node":{
              "__typename":"Photo","id":"p1","main":true,"preview":{"__typename":"Preview","url":"small.jpg"},
              "big":{"__typename":"Preview","url":"big.jpg"}}},null]},
            "stories":["s1.mp4",null],"freeCoinsUsed":false,"isPaid":true,"callMinutes":3}}}}"""

        // Reaching profile already proves that data, viewer and profile were all read, since any
        // null level throws here.
        val profile = GetMyProfileQuery().parse(source(json)).data!!.viewer!!.profile!!

        // The lowercase value female maps to SexEnum.FEMALE.
        assertEquals(SexEnum.FEMALE, profile.sex)
        assertEquals(15, profile.coins)
        assertEquals("Peru", profile.city!!.countryName)
        // gifts drop null items (GiftMapper takes non-null gifts); edges and stories keep them
        assertEquals(listOf("g1"), profile.gifts!!.map { it.id })
        // The size stays 2, with the null in second place, so edge positions still match the
        // response.
        assertEquals(2, profile.photos!!.edges!!.size)
        assertNull(profile.photos!!.edges!![1])
        val node = profile.photos!!.edges!![0]!!.node!!
        assertEquals("small.jpg", node.preview!!.url)
        assertEquals("big.jpg", node.big!!.url)
        assertEquals(listOf("s1.mp4", null), profile.stories)
    }

    @Test
    fun registrationKeepsNullListItemsAndTheMappersSkipThem() {
        val json = """{"data":{"userRegistration":{"__typename":"UserRegistrationMutation","profileCreated":true,
            "viewer":{"__typename":"Viewer","accessToken":"t1","profile":{"__typename":"ViewerProfile","id":"u1",
              "firstName":"Ann","sex":"female","lookingFor":"male","isVip":false,"isModel":false,"isAdmin":false,
              "isAgent":false,"coins":0,"gifts":[{"__typename":"GiftCount","id":"g1","count":2},null],
              "stories":["s1.mp4",null],"freeCoinsUsed":false,"isPaid":false}}}}}"""
        // The input only builds the operation. parse does not send it, so these values have no
        // effect on the parsed result.
        val input = UserRegistrationMutationInput(cityId = "1", sex = SexEnum.FEMALE, lookingFor = SexEnum.MALE)

        val profile = UserRegistrationMutation(input).parse(source(json)).data!!.userRegistration!!.viewer!!.profile!!

        // Stories keep their null here, so the next check shows that StoryMapper, not the parser,
        // drops it.
        assertEquals(listOf("s1.mp4", null), profile.stories)
        // UserRegistrationUseCase stores what the mappers give: the null items are skipped
        assertEquals(listOf("s1.mp4"), StoryMapper.INSTANCE.storyDtosToStories("u1", profile.stories).map { it.url })
        // From a response that lists g1 and a null, the mapper yields a single gift with count 2.
        assertEquals(listOf(2), GiftMapper.INSTANCE.userRegistrationDtosToGifts("u1", profile.gifts!!).map { it.count })
    }

    @Test
    fun callByIdParsesCallerAndRecipientTrees() {
        // The caller has a chat message and no photos, and the recipient has photos and no
        // messages, so each nested branch of the profile selection is read once.
        val json = """{"data":{"viewer":{"__typename":"Viewer","call":{"__typename":"Calls","id":"c1","answered":true,
            "caller":{"__typename":"UserProfile","online":"MGraphOnlineStatusEnumOnline","id":"u1","firstName":"Ann",
              "sex":"female","busy":false,"stories":[],"viewerRelated":{"__typename":"ViewerRelated","messages":{
                "__typename":"ChatMessageConnection","unreadCount":1,"edges":[{"__typename":"ChatMessageEdge","node":{
                  "__typename":"ChatMessage","id":"m1","senderId":"u1","type":"gift","giftId":"g3","dt":100,"viewed":false}}]}}},
            "recipient":{"__typename":"UserProfile","online":"MGraphOnlineStatusEnumOffline","id":"u2","firstName":"Bo",
              "sex":"male","busy":true,"stories":["r1.mp4"],"photos":{"__typename":"PhotoConnection","edges":[{
                "__typename":"PhotoConnectionEdge","node":{"__typename":"Photo","id":"p2","main":false}}]}},
            "duration":60,"dt":100}}}}"""

        val call = GetCallByIdQuery("c1").parse(source(json)).data!!.viewer!!.call!!

        assertEquals(60, call.duration)
        // single() also fails unless there is exactly one edge. The type value gift maps to
        // MessageTypeEnum.GIFT.
        val message = call.caller!!.viewerRelated!!.messages!!.edges!!.single()!!.node!!
        assertEquals(MessageTypeEnum.GIFT, message.type)
        assertEquals("g3", message.giftId)
        val recipient = call.recipient!!
        // The status string maps to the enum constant with the same name in upper case.
        assertEquals(OnlineStatusEnum.MGRAPHONLINESTATUSENUMOFFLINE, recipient.online)
        assertEquals("p2", recipient.photos!!.edges!!.single()!!.node!!.id)
        assertEquals(listOf("r1.mp4"), recipient.stories)
    }

    @Test
    fun mergedOperationsReadTheirWholeTree() {
        val calls = """{"data":{"viewer":{"__typename":"Viewer","calls":{"__typename":"CallConnection","edges":[{
            "__typename":"CallEdge","node":{"__typename":"Calls","id":"c1",
              "recipient":{"__typename":"UserProfile","online":"MGraphOnlineStatusEnumOnline","id":"u2","firstName":"Bo",
                "sex":"male","busy":false,"stories":[],"photos":{"__typename":"PhotoConnection","edges":[null,{
                  "__typename":"PhotoConnectionEdge","node":{"__typename":"Photo","id":"p2","main":true}}]}}}}]}}}}"""
        val node = GetCallsQuery().parse(source(calls)).data!!.viewer!!.calls!!.edges!!.single()!!.node!!
        val edges = node.recipient!!.photos!!.edges!!
        // The null edge keeps index 0, so the photo after it stays at index 1 and is not shifted
        // forward.
        assertNull(edges[0])
        assertEquals("p2", edges[1]!!.node!!.id)

        val endCall = """{"data":{"EndCall":{"__typename":"EndCall","errors":[],"viewer":{"__typename":"Viewer",
            "profile":{"__typename":"ViewerProfile","id":"u1","firstName":"Ann","sex":"female","lookingFor":"male",
              "isVip":false,"isModel":false,"isAdmin":false,"isAgent":false,"coins":4,"stories":["s1.mp4"],
              "freeCoinsUsed":true,"isPaid":false}}}}}"""
        // The mutation needs the call id in both places even though this test only parses the
        // answer.
        val profile = EndCallMutation(EndCallInput("c1"), "c1").parse(source(endCall)).data!!.endCall!!.viewer!!.profile!!
        assertEquals(4, profile.coins)
        assertEquals(listOf("s1.mp4"), profile.stories)
        // freeCoinsUsed is true only in this response, so a value that fell back to false would
        // fail here.
        assertTrue(profile.freeCoinsUsed)
    }
}
