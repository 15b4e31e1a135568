package co.prirara.lulo

import co.prirara.lulo.type.CustomType
import co.prirara.lulo.type.EndCallInput
import co.prirara.lulo.type.MessageTypeEnum
import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.SexEnum
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.util.LinkedHashMap

/**
 * Construct it with the EndCallInput and the call ID; both become operation variables. Because
 * this is a data class, equals, hashCode, toString and copy cover only input and callId and not
 * the variables object declared below, so two mutations built from equal arguments compare equal,
 * and a copy gets a new variables object that reads the copy's own properties.
 */
data class EndCallMutation(val input: EndCallInput, val callId: String) : Mutation<EndCallMutation.Data, EndCallMutation.Data, Operation.Variables> {
  /**
   * Transient marks the JVM backing field as excluded from Java serialization. The anonymous
   * object keeps no copies of the arguments: it reads input and callId from the enclosing mutation
   * each time it is asked.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new LinkedHashMap on each call, so the keys keep insertion order, input first and
    // then callId. The values are the same objects held by this mutation, and the names must match
    // the $input and $callId declarations in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
      map["input"] = this@EndCallMutation.input
      map["callId"] = this@EndCallMutation.callId
      return map
    }

    // Writes the variables into the request JSON. input is written as a nested object through
    // EndCallInput's own marshaller. callId goes through the ID custom type, so the scalar
    // adapters in use at compose time decide how it is encoded rather than this code writing it as
    // a plain string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@EndCallMutation.input.marshaller())
      writer.writeCustom("callId", CustomType.ID, this@EndCallMutation.callId)
    }
  }

  /**
   * Returns the shared minified document that the companion builds once; composeRequestBody
   * includes it whenever withQueryDocument is true.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same variables object every time; one is created per mutation instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the companion constant, so every instance reports the name endCall.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the mapper the response parser calls with a reader positioned on the data object. It
   * delegates to Data.invoke, which in turn walks the whole response tree, so a required field
   * missing anywhere below fails the entire parse rather than leaving a partial result.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * Main parse entry point; the other three parse overloads all end up here.
   * SimpleOperationResponseParser reads the JSON from source, hands the data part to
   * responseFieldMapper and uses the given adapters for custom scalars such as the many ID fields
   * in the tree.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * For callers that have registered no custom scalar adapters: ScalarTypeAdapters.DEFAULT is
   * passed through.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same as above for a ByteString: the bytes are wrapped and parsed with
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and asks for no persisted-query handling: autoPersistQueries is
   * false and withQueryDocument is true. Only the scalar adapters can vary in this overload.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above but fixed to ScalarTypeAdapters.DEFAULT, so ID variables such as
   * callId are encoded with the default adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets a caller turn on automatic persisted queries or leave out the
   * document text. With withQueryDocument false the body carries no query text, so the server has
   * to recognize the operation some other way, such as by the value from operationId().
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the fixed identifier held in the companion; nothing in this code derives it from
   * QUERY_DOCUMENT, so editing the document leaves this value unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Operation data and wrapped data are the same Data type here, so wrapping returns its argument
   * unchanged and a null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * One entry of EndCall.errors. Only __typename is required; key and message may each be null.
   * The default of MutationError applies only when an instance is built by hand without a type
   * name.
   */
  data class Error(
    val __typename: String = "MutationError",
    val key: String?,
    val message: String?
  ) {
    /**
     * Writes the three fields in descriptor order; the indices here must point at the same
     * descriptors that invoke reads, or a value would be written under the wrong key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], key)
          writer.writeString(RESPONSE_FIELDS[2], message)
      }

    /**
     * Holds the descriptors and the reading functions; nothing here keeps state beyond the
     * descriptor array built once.
     */
    companion object {
      /**
       * Each descriptor lists response name, field name, arguments, an optional flag and
       * conditions. Index 0 is marked non-optional, which matches the !! in invoke; indices 1 and
       * 2 are optional, which matches the nullable constructor parameters.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("key", "key", null, true, null),
          ResponseField.forString("message", "message", null, true, null)
      )

      /**
       * Reads each field through its descriptor. __typename uses !!, so a JSON null there throws
       * NullPointerException, while null key or message pass through. Example: an entry with
       * __typename MutationError, key null and message x gives Error("MutationError", null, "x").
       */
      operator fun invoke(reader: ResponseReader): Error {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val key = reader.readString(RESPONSE_FIELDS[1])
        val message = reader.readString(RESPONSE_FIELDS[2])
        return Error(__typename, key, message)
      }

      /**
       * Wraps invoke in a ResponseFieldMapper for code that expects a mapper object rather than a
       * reading function.
       */
      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Country name of the caller's city, read from Caller.city. It has the same shape as City1 and
   * City2, which serve the recipient and profile branches.
   */
  data class City(
    val __typename: String = "City",
    val countryName: String?
  ) {
    /**
     * Writes __typename and countryName at indices 0 and 1; a null countryName is written as a
     * JSON null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], countryName)
      }

    companion object {
      /**
       * Two descriptors: a required __typename and an optional countryName, matching the
       * nullability of the constructor parameters.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("countryName", "countryName", null, true, null)
      )

      /**
       * __typename must be present or the !! throws; countryName may be null and is kept as null.
       */
      operator fun invoke(reader: ResponseReader): City {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val countryName = reader.readString(RESPONSE_FIELDS[1])
        return City(__typename, countryName)
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

    /**
     * Root of the parsed reply. endCall is nullable because its descriptor is optional, so a null
     * EndCall result parses without throwing and callers must check it before reading errors or
     * viewer.
     */
    data class Data(
            val endCall: EndCall?
    ) : Operation.Data {
        /**
         * Writes EndCall as a nested object; when endCall is null the safe call passes a null
         * marshaller and the field is written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], endCall?.marshaller()) }
        }

        companion object {
            /**
             * A single root descriptor whose response name is EndCall, matching the capitalized
             * field in QUERY_DOCUMENT. The nested argument map marks input as a reference to the
             * operation variable named input, resolved from valueMap, rather than a literal value.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("EndCall", "EndCall", mapOf<String, Any>(
                "input"
                    to mapOf<String, Any>(
                "kind"
                    to                     "Variable", "variableName"
                    to 
                    "input"
                    )
                ), true, null                ))

            /**
             * Reads the EndCall object and hands its reader to EndCall.invoke; a JSON null
             * produces Data with endCall set to null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val endCall = reader.readObject<EndCall>(RESPONSE_FIELDS[0]) { EndCall.invoke(it) }
                return Data(endCall = endCall)
            }

            /**
             * Adapts invoke to the ResponseFieldMapper interface; responseFieldMapper above builds
             * its own equivalent lambda instead of calling this.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

    /**
     * Result of the mutation: an optional list of errors and an optional viewer. The code imposes
     * no either-or rule, so both may be present, both may be null, or errors may be an empty list.
     */
    data class EndCall(
            val __typename: String = "EndCall",
            val errors: List<Error?>?,
            val viewer: Viewer?
    ) {
        /**
         * Writes __typename, then the errors list, then viewer, in descriptor order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each list item goes through Error.marshaller. A null item is written as a null
                // object, and a null list skips the loop because of the safe call on values, so
                // the field is written as null.
                writer.writeList(RESPONSE_FIELDS[1], errors) { values, listItemWriter ->
                    values?.forEach { error -> listItemWriter.writeObject(error?.marshaller()) }
                }
                writer.writeObject(RESPONSE_FIELDS[2], viewer?.marshaller())
            }
        }

        companion object {
            /**
             * Three descriptors: required __typename, optional errors list and optional viewer
             * object; indices 0 to 2 are used by both marshaller and invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("errors", "errors", null, true, null                ), ResponseField.forObject("viewer", "viewer", null, true, null                ))

            /**
             * Reads the three fields and builds EndCall with named arguments, so reordering the
             * constructor parameters would not break this call, unlike the positional calls used
             * by Profile and Caller.
             */
            operator fun invoke(reader: ResponseReader): EndCall {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each list element is read as an object through Error.invoke; a null element
                // stays null, giving List<Error?>, and an empty JSON array gives an empty list
                // rather than null.
                val errors = reader.readList<Error>(RESPONSE_FIELDS[1]) { item -> item.readObject<Error> { Error.invoke(it) } }
                // A null viewer gives viewer set to null without calling Viewer.invoke.
                val viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[2]) { Viewer.invoke(it) }
                return EndCall(
                        __typename = __typename,
                        errors = errors,
                        viewer = viewer
                )
            }

            /**
             * Adapts invoke to the ResponseFieldMapper interface.
             */
            fun Mapper(): ResponseFieldMapper<EndCall> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

    /**
     * The viewer as returned after the call ended: the call looked up by callId and the viewer's
     * own profile, both optional.
     */
    data class Viewer(
            val __typename: String = "Viewer",
            val call: Call?,
            val profile: Profile?
    ) {
        /**
         * Writes __typename, then call and profile through their own marshallers; a null nested
         * object is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], call?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], profile?.marshaller())
            }
        }

        companion object {
            /**
             * Three descriptors. The call descriptor carries an argument map binding its id
             * argument to the operation variable callId, so the call returned is the one named by
             * this mutation's callId property. profile has no arguments.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("call", "call", mapOf<String, Any>(
                        "id"
                    to mapOf<String, Any>(
                        "kind"
                    to                     "Variable", "variableName"
                    to 
                        "callId"
                    )
                ), true, null                ), ResponseField.forObject("profile", "profile", null, true, null                ))

            /**
             * Reads __typename, then delegates call to Call.invoke and profile to Profile.invoke;
             * either may come back null.
             */
            operator fun invoke(reader: ResponseReader): Viewer {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val call = reader.readObject<Call>(RESPONSE_FIELDS[1]) { Call.invoke(it) }
                val profile = reader.readObject<Profile>(RESPONSE_FIELDS[2]) { Profile.invoke(it) }
                return Viewer(
                        __typename = __typename,
                        call = call,
                        profile = profile
                )
            }

            /**
             * Adapts invoke to the ResponseFieldMapper interface.
             */
            fun Mapper(): ResponseFieldMapper<Viewer> {
                return ResponseFieldMapper { invoke(it) }
            }

        }
    }

  // Profile fields in the mutation's response, with their response field descriptions and marshaller.
  data class Profile(
    val __typename: String = "ViewerProfile",
    val id: String?,
    val firstName: String,
    val birthdate: String?,
    val fullYears: Int?,
    val sex: SexEnum,
    val ownWords: String?,
    val lookingFor: SexEnum,
    val isVip: Boolean,
    val isModel: Boolean,
    val isAdmin: Boolean,
    val isAgent: Boolean,
    val coins: Int,
    val city: City2?,
    val gifts: List<Gift2?>?,
    val photos: Photos2?,
    val stories: List<String?>,
    val freeCoinsUsed: Boolean,
    val isPaid: Boolean,
    val hoursOnlinePerWeek: Int?,
    val daysOnlinePerWeek: Int?,
    val callMinutes: Int?
  ) {
    /**
     * Writes the 22 fields at indices 0 to 21 in declaration order. Index 1 is cast to
     * CustomTypeField because id is an ID scalar, and both SexEnum fields are written as their
     * rawValue strings. A null id is passed through and written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], firstName)
      writer.writeString(RESPONSE_FIELDS[3], birthdate)
      writer.writeInt(RESPONSE_FIELDS[4], fullYears)
      // sex and lookingFor share the SexEnum type, so both are converted to their raw strings here
      // and parsed back with SexEnum.safeValueOf in invoke.
      writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], ownWords)
      writer.writeString(RESPONSE_FIELDS[7], lookingFor.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[8], isVip)
      writer.writeBoolean(RESPONSE_FIELDS[9], isModel)
      writer.writeBoolean(RESPONSE_FIELDS[10], isAdmin)
      writer.writeBoolean(RESPONSE_FIELDS[11], isAgent)
      writer.writeInt(RESPONSE_FIELDS[12], coins)
      writer.writeObject(RESPONSE_FIELDS[13], city?.marshaller())
      // gifts items go through Gift2.marshaller; the inner lambda parameter value shadows the
      // outer list and names each item in turn.
      writer.writeList(RESPONSE_FIELDS[14], gifts) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[15], photos?.marshaller())
      // stories items are written as plain strings; a null item inside the list is passed through
      // to writeString.
      writer.writeList(RESPONSE_FIELDS[16], stories) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeString(value) } }
      writer.writeBoolean(RESPONSE_FIELDS[17], freeCoinsUsed)
      writer.writeBoolean(RESPONSE_FIELDS[18], isPaid)
      writer.writeInt(RESPONSE_FIELDS[19], hoursOnlinePerWeek)
      writer.writeInt(RESPONSE_FIELDS[20], daysOnlinePerWeek)
      writer.writeInt(RESPONSE_FIELDS[21], callMinutes)
    }

    companion object {
      /**
       * The index order here is the contract shared by marshaller and invoke: inserting a
       * descriptor at index 5 would move sex to 6 and shift every later index in both methods. id
       * is optional here, unlike the caller and recipient ids, which is why invoke reads it
       * without !!.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forString("birthdate", "birthdate", null, true, null),
        ResponseField.forInt("fullYears", "fullYears", null, true, null),
        ResponseField.forEnum("sex", "sex", null, false, null),
        ResponseField.forString("ownWords", "ownWords", null, true, null),
        ResponseField.forEnum("lookingFor", "lookingFor", null, false, null),
        ResponseField.forBoolean("isVip", "isVip", null, false, null),
        ResponseField.forBoolean("isModel", "isModel", null, false, null),
        ResponseField.forBoolean("isAdmin", "isAdmin", null, false, null),
        ResponseField.forBoolean("isAgent", "isAgent", null, false, null),
        ResponseField.forInt("coins", "coins", null, false, null),
        ResponseField.forObject("city", "city", null, true, null),
        ResponseField.forList("gifts", "gifts", null, true, null),
        ResponseField.forObject("photos", "photos", null, true, null),
        ResponseField.forList("stories", "stories", null, false, null),
        ResponseField.forBoolean("freeCoinsUsed", "freeCoinsUsed", null, false, null),
        ResponseField.forBoolean("isPaid", "isPaid", null, false, null),
        ResponseField.forInt("hoursOnlinePerWeek", "hoursOnlinePerWeek", null, true, null),
        ResponseField.forInt("daysOnlinePerWeek", "daysOnlinePerWeek", null, true, null),
        ResponseField.forInt("callMinutes", "callMinutes", null, true, null)
      )

      /**
       * Builds Profile positionally, so the argument order must match the constructor's parameter
       * order exactly. Required fields use !!: a null firstName, sex, lookingFor, any of the six
       * booleans, coins or the stories list throws NullPointerException, while null id, birthdate,
       * fullYears, ownWords, city, gifts, photos, hoursOnlinePerWeek, daysOnlinePerWeek or
       * callMinutes becomes null.
       */
      operator fun invoke(reader: ResponseReader): Profile = Profile(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
        reader.readString(RESPONSE_FIELDS[2])!!,
        reader.readString(RESPONSE_FIELDS[3]),
        reader.readInt(RESPONSE_FIELDS[4]),
        SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
        reader.readString(RESPONSE_FIELDS[6]),
        SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!),
        reader.readBoolean(RESPONSE_FIELDS[8])!!,
        reader.readBoolean(RESPONSE_FIELDS[9])!!,
        reader.readBoolean(RESPONSE_FIELDS[10])!!,
        reader.readBoolean(RESPONSE_FIELDS[11])!!,
        reader.readInt(RESPONSE_FIELDS[12])!!,
        reader.readObject<City2>(RESPONSE_FIELDS[13]) { reader -> City2(reader) },
        reader.readList<Gift2>(RESPONSE_FIELDS[14]) { item -> item.readObject<Gift2> { reader -> Gift2(reader) } },
        reader.readObject<Photos2>(RESPONSE_FIELDS[15]) { reader -> Photos2(reader) },
        reader.readList<String>(RESPONSE_FIELDS[16]) { item -> item.readString() }!!,
        reader.readBoolean(RESPONSE_FIELDS[17])!!,
        reader.readBoolean(RESPONSE_FIELDS[18])!!,
        reader.readInt(RESPONSE_FIELDS[19]),
        reader.readInt(RESPONSE_FIELDS[20]),
        reader.readInt(RESPONSE_FIELDS[21])
      )

      /**
       * Adapts invoke to the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Calls
   */
  data class Call(
    val __typename: String = "Calls",
    val id: String,
    val answered: Boolean?,
    val caller: Caller?,
    val recipient: Recipient?,
    val coinsCaller: Int?,
    val coinsRecipient: Int?,
    val startDt: Int?,
    val endDt: Int?,
    val duration: Int?,
    val dt: Int?
  ) {
    /**
     * Writes all 11 fields in descriptor order. caller and recipient go through Caller and
     * Recipient marshallers, and the six nullable Int fields from index 5 to 10 are written as
     * null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@Call.__typename)
        // id is an ID scalar, so its descriptor is cast to CustomTypeField before writing; the
        // cast holds because index 1 is built with forCustomType.
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Call.id)
        it.writeBoolean(RESPONSE_FIELDS[2], this@Call.answered)
        it.writeObject(RESPONSE_FIELDS[3], this@Call.caller?.marshaller())
        it.writeObject(RESPONSE_FIELDS[4], this@Call.recipient?.marshaller())
        it.writeInt(RESPONSE_FIELDS[5], this@Call.coinsCaller)
        it.writeInt(RESPONSE_FIELDS[6], this@Call.coinsRecipient)
        it.writeInt(RESPONSE_FIELDS[7], this@Call.startDt)
        it.writeInt(RESPONSE_FIELDS[8], this@Call.endDt)
        it.writeInt(RESPONSE_FIELDS[9], this@Call.duration)
        it.writeInt(RESPONSE_FIELDS[10], this@Call.dt)
      }
    }

    companion object {
      /**
       * Only __typename and id are non-optional; answered, caller, recipient and the six Int
       * fields are optional and match the nullable constructor parameters.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("answered", "answered", null, true, null),
          ResponseField.forObject("caller", "caller", null, true, null),
          ResponseField.forObject("recipient", "recipient", null, true, null),
          ResponseField.forInt("coinsCaller", "coinsCaller", null, true, null),
          ResponseField.forInt("coinsRecipient", "coinsRecipient", null, true,
              null),
          ResponseField.forInt("startDt", "startDt", null, true, null),
          ResponseField.forInt("endDt", "endDt", null, true, null),
          ResponseField.forInt("duration", "duration", null, true, null),
          ResponseField.forInt("dt", "dt", null, true, null)
      )

      /**
       * Runs with the reader as receiver so the read calls need no prefix. __typename and id are
       * required, so a call without an id throws; answered may be null.
       */
      operator fun invoke(reader: ResponseReader): Call = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val answered = readBoolean(RESPONSE_FIELDS[2])
        // The remaining values are passed positionally: caller and recipient objects at indices 3
        // and 4, then the six Int fields at indices 5 to 10 in declaration order. Swapping two Int
        // reads would compile and silently swap the values.
        Call(__typename, id, answered, readObject(RESPONSE_FIELDS[3]) { reader ->
          Caller(reader)
        }, readObject(RESPONSE_FIELDS[4]) { reader ->
          Recipient(reader)
        }, readInt(RESPONSE_FIELDS[5]), readInt(RESPONSE_FIELDS[6]), readInt(RESPONSE_FIELDS[7]),
            readInt(RESPONSE_FIELDS[8]), readInt(RESPONSE_FIELDS[9]), readInt(RESPONSE_FIELDS[10]))
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<Call> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as City, used only under Profile.city.
   */
  data class City2(
    val __typename: String = "City",
    val countryName: String?
  ) {
    /**
     * Writes __typename and countryName; a null countryName is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@City2.__typename)
        it.writeString(RESPONSE_FIELDS[1], this@City2.countryName)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("countryName", "countryName", null, true, null)
      )

      /**
       * __typename is required through !!, countryName is optional.
       */
      operator fun invoke(reader: ResponseReader): City2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val countryName = readString(RESPONSE_FIELDS[1])
        City2(__typename, countryName)
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<City2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One gift-count entry under Profile.gifts; both id and count are required.
   */
  data class Gift2(
    val __typename: String = "GiftCount",
    val id: String,
    val count: Int
  ) {
    /**
     * id is written as an ID scalar through the CustomTypeField cast, count as an Int.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this@Gift2.__typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Gift2.id)
        it.writeInt(RESPONSE_FIELDS[2], this@Gift2.count)
      }
    }

    companion object {
      /**
       * All three descriptors are non-optional, matching the three !! reads in invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("count", "count", null, false, null)
      )

      /**
       * Reads __typename, the ID-typed id and count; each is required.
       */
      operator fun invoke(reader: ResponseReader): Gift2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        // count uses !!, so an entry with a null count throws rather than defaulting to zero.
        val count = readInt(RESPONSE_FIELDS[2])!!
        Gift2(__typename, id, count)
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<Gift2> = ResponseFieldMapper { invoke(it) }
    }
  }

    /**
     * Profile of the calling side of the ended call, including online status, the busy flag and,
     * under viewerRelated, the chat thread between this user and the viewer.
     */
    data class Caller(
        val __typename: String = "UserProfile",
        val online: OnlineStatusEnum,
        val id: String,
        val firstName: String,
        val fullYears: Int?,
        val sex: SexEnum,
        val ownWords: String?,
        val busy: Boolean,
        val city: City?,
        val gifts: List<Gift?>?,
        val photos: Photos?,
        val stories: List<String?>,
        val viewerRelated: ViewerRelated?
    ) {
        /**
         * online and sex are written as rawValue strings, id as an ID scalar, and city, photos and
         * viewerRelated through their own marshallers; 13 descriptors, indices 0 to 12.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], online.rawValue)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[3], firstName)
            writer.writeInt(RESPONSE_FIELDS[4], fullYears)
            writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
            writer.writeString(RESPONSE_FIELDS[6], ownWords)
            writer.writeBoolean(RESPONSE_FIELDS[7], busy)
            writer.writeObject(RESPONSE_FIELDS[8], city?.marshaller())
            // gifts items go through Gift.marshaller; a null list is written as a null field.
            writer.writeList(RESPONSE_FIELDS[9], gifts) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[10], photos?.marshaller())
            writer.writeList(RESPONSE_FIELDS[11], stories) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
            writer.writeObject(RESPONSE_FIELDS[12], viewerRelated?.marshaller())
        }

        companion object {
            /**
             * Required here: __typename, online, id, firstName, sex, busy and stories; the rest
             * are optional. This must match both the !! reads in invoke and the nullable parameter
             * types.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("online", "online", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("firstName", "firstName", null, false, null),
                ResponseField.forInt("fullYears", "fullYears", null, true, null),
                ResponseField.forEnum("sex", "sex", null, false, null),
                ResponseField.forString("ownWords", "ownWords", null, true, null),
                ResponseField.forBoolean("busy", "busy", null, false, null),
                ResponseField.forObject("city", "city", null, true, null),
                ResponseField.forList("gifts", "gifts", null, true, null),
                ResponseField.forObject("photos", "photos", null, true, null),
                ResponseField.forList("stories", "stories", null, false, null),
                ResponseField.forObject("viewerRelated", "viewerRelated", null, true, null)
            )

            /**
             * Positional like Profile.invoke, so argument order must track the constructor. Each
             * required field is guarded by !!, and the two enum strings are converted with
             * safeValueOf while reading.
             */
            operator fun invoke(reader: ResponseReader): Caller = Caller(
                reader.readString(RESPONSE_FIELDS[0])!!,
                OnlineStatusEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
                reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                reader.readString(RESPONSE_FIELDS[3])!!,
                reader.readInt(RESPONSE_FIELDS[4]),
                SexEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
                reader.readString(RESPONSE_FIELDS[6]),
                reader.readBoolean(RESPONSE_FIELDS[7])!!,
                reader.readObject(RESPONSE_FIELDS[8]) { reader -> City(reader) },
                reader.readList<Gift>(RESPONSE_FIELDS[9]) { listItemReader ->
                    listItemReader.readObject<Gift> { reader -> Gift(reader) }
                },
                reader.readObject(RESPONSE_FIELDS[10]) { reader -> Photos(reader) },
                reader.readList<String>(RESPONSE_FIELDS[11]) { listItemReader ->
                    listItemReader.readString()
                }!!,
                reader.readObject(RESPONSE_FIELDS[12]) { reader -> ViewerRelated(reader) }
            )

            /**
             * Calls Caller(reader), which resolves to the companion invoke operator because the
             * primary constructor takes no ResponseReader.
             */
            fun Mapper(): ResponseFieldMapper<Caller> = ResponseFieldMapper.invoke { reader -> Caller(reader) }
        }
    }

    /**
     * Same shape as City, used only under Recipient.city.
     */
    data class City1(
        val __typename: String = "City",
        val countryName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], countryName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("countryName", "countryName", null, true, null)
            )

            /**
             * __typename is required through !!, countryName may be null.
             */
            operator fun invoke(reader: ResponseReader): City1 = City1(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<City1> = ResponseFieldMapper.invoke { reader -> City1(reader) }
        }
    }

  /**
   * Same selection as Caller, but backed by its own classes City1, Gift1, Photos1 and
   * ViewerRelated1 so the recipient branch can be parsed and written separately.
   */
  data class Recipient(
    val __typename: String = "UserProfile",
    val online: OnlineStatusEnum,
    val id: String,
    val firstName: String,
    val fullYears: Int?,
    val sex: SexEnum,
    val ownWords: String?,
    val busy: Boolean,
    val city: City1?,
    val gifts: List<Gift1?>?,
    val photos: Photos1?,
    val stories: List<String?>,
    val viewerRelated: ViewerRelated1?
  ) {
    /**
     * Mirrors Caller.marshaller field for field and index for index, using the recipient's nested
     * classes.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], online.rawValue)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[3], firstName)
      writer.writeInt(RESPONSE_FIELDS[4], fullYears)
      writer.writeString(RESPONSE_FIELDS[5], sex.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], ownWords)
      writer.writeBoolean(RESPONSE_FIELDS[7], busy)
      writer.writeObject(RESPONSE_FIELDS[8], city?.marshaller())
      writer.writeList(RESPONSE_FIELDS[9], gifts) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }

      writer.writeObject(RESPONSE_FIELDS[10], photos?.marshaller())
      writer.writeList(RESPONSE_FIELDS[11], stories) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeString(value) }
      }

      writer.writeObject(RESPONSE_FIELDS[12], viewerRelated?.marshaller())
    }

    companion object {
      /**
       * The same 13 descriptors as Caller, in the same order; a change to the recipient selection
       * in QUERY_DOCUMENT must be reflected here and in the constructor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("online", "online", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("firstName", "firstName", null, false, null),
          ResponseField.forInt("fullYears", "fullYears", null, true, null),
          ResponseField.forEnum("sex", "sex", null, false, null),
          ResponseField.forString("ownWords", "ownWords", null, true, null),
          ResponseField.forBoolean("busy", "busy", null, false, null),
          ResponseField.forObject("city", "city", null, true, null),
          ResponseField.forList("gifts", "gifts", null, true, null),
          ResponseField.forObject("photos", "photos", null, true, null),
          ResponseField.forList("stories", "stories", null, false, null),
          ResponseField.forObject("viewerRelated", "viewerRelated", null, true, null)
      )

      /**
       * Unlike Caller.invoke, this reads each field into a local first and converts the online and
       * sex strings to enums only when building the Recipient, so the result matches the caller's
       * parse but the enum conversions run after all reads.
       */
      operator fun invoke(reader: ResponseReader): Recipient = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Kept as a raw string here and passed to OnlineStatusEnum.safeValueOf when the Recipient
        // is built.
        val online = readString(RESPONSE_FIELDS[1])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val firstName = readString(RESPONSE_FIELDS[3])!!
        val fullYears = readInt(RESPONSE_FIELDS[4])
        // sex is also kept as a string until construction, where SexEnum.safeValueOf converts it.
        val sex = readString(RESPONSE_FIELDS[5])!!
        val ownWords = readString(RESPONSE_FIELDS[6])
        val busy = readBoolean(RESPONSE_FIELDS[7])!!
        // A null city gives null without calling City1.invoke.
        val city = readObject<City1>(RESPONSE_FIELDS[8]) { reader ->
          City1.invoke(reader)
        }

        // Each list item is read as an object through Gift1.invoke; the inner lambda parameters
        // shadow the outer reader name.
        val gifts = readList<Gift1>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<Gift1> { reader ->
            Gift1.invoke(reader)
          }
        }

        val photos = readObject<Photos1>(RESPONSE_FIELDS[10]) { reader ->
          Photos1.invoke(reader)
        }

        // stories is required: a null list throws, but null strings inside the list are kept as
        // null items.
        val stories = readList<String>(RESPONSE_FIELDS[11]) { reader ->
          reader.readString()
        }!!

        // ViewerRelated1(reader) resolves to that companion's invoke operator, since the primary
        // constructor takes no reader.
        val viewerRelated = readObject<ViewerRelated1>(RESPONSE_FIELDS[12]) { reader ->
          ViewerRelated1(reader)
        }

        // Named arguments make this call independent of constructor parameter order, unlike
        // Caller.invoke.
        Recipient(
            __typename = __typename,
            online = OnlineStatusEnum.safeValueOf(online),
            id = id,
            firstName = firstName,
            fullYears = fullYears,
            sex = SexEnum.safeValueOf(sex),
            ownWords = ownWords,
            busy = busy,
            city = city,
            gifts = gifts,
            photos = photos,
            stories = stories,
            viewerRelated = viewerRelated
        )
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<Recipient> = ResponseFieldMapper.invoke { invoke(it) }
    }

  }

  /**
   * Viewer-specific data about the recipient; it holds only the messages connection, which may be
   * null.
   */
  data class ViewerRelated1(
    val __typename: String = "UserProfileViewerRelated",
    val messages: Messages1?
  ) {
    /**
     * Writes __typename and the messages object through Messages1.marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], messages?.marshaller())
    }

    companion object {
      /**
       * messages carries a literal argument first with the value "500", matching messages(first:
       * 500) in the document; it is a plain value, not a variable reference like the input or
       * callId arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("messages", "messages", mapOf<String, Any>("first" to "500"), true,
              null)
      )

      /**
       * Reads __typename, then delegates messages to Messages1.invoke; a null connection stays
       * null.
       */
      operator fun invoke(reader: ResponseReader): ViewerRelated1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val messages = readObject<Messages1>(RESPONSE_FIELDS[1]) { reader ->
          Messages1.invoke(reader)
        }

        ViewerRelated1(
            __typename = __typename,
            messages = messages
        )
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<ViewerRelated1> = ResponseFieldMapper.invoke { invoke(it) }
    }

  }

    /**
     * One gift-count entry under Caller.gifts; id and count are required.
     */
    data class Gift(
        val __typename: String = "GiftCount",
        val id: String,
        val count: Int
    ) {
        /**
         * Writes the three fields, with id as an ID scalar through the CustomTypeField cast.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeInt(RESPONSE_FIELDS[2], count)
        }

        companion object {

            /**
             * RESPONSE_FIELDS is declared after this function, which works because the companion
             * initializes its properties before any of its functions can run.
             */
            operator fun invoke(reader: ResponseReader): Gift = Gift(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            count = reader.readInt(RESPONSE_FIELDS[2])!!
            )

            /**
             * Adapts invoke to the ResponseFieldMapper interface.
             */
            fun Mapper(): ResponseFieldMapper<Gift> = ResponseFieldMapper {
                invoke(it)
            }

            /**
             * All three fields are non-optional, matching the !! reads above.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forInt("count", "count", null, false, null)
            )
        }
    }

    /**
     * Small photo preview under Node; both __typename and url are required.
     */
    data class Preview(
        val __typename: String = "PhotoPreview",
        val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {

            /**
             * Both reads use !!, so a preview object without a url throws instead of producing an
             * empty link.
             */
            operator fun invoke(reader: ResponseReader): Preview = Preview(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Preview> = ResponseFieldMapper {
                invoke(it)
            }

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )
        }
    }

    /**
     * Larger preview under Node; its default __typename is also PhotoPreview because the server
     * returns the same type for both sizes.
     */
    data class Big(
        val __typename: String = "PhotoPreview",
        val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {

            /**
             * Same reads as Preview.invoke; only the descriptor array differs, and it is private
             * to this class.
             */
            operator fun invoke(reader: ResponseReader): Big = Big(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Big> = ResponseFieldMapper {
                invoke(it)
            }

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )
        }
    }

    /**
     * One photo in the caller's photo connection; id and main are required, both preview sizes
     * optional.
     */
    data class Node(
        val __typename: String = "Photo",
        val id: String,
        val main: Boolean,
        val preview: Preview?,
        val big: Big?
    ) {
        /**
         * Writes id as an ID scalar, main as a boolean and the two previews through their own
         * marshallers; a missing preview is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeBoolean(RESPONSE_FIELDS[2], main)
            it.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
            it.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
        }

        companion object {

            /**
             * preview and big are read from separate JSON keys, so both objects can be present at
             * once even though they come from the same server field.
             */
            operator fun invoke(reader: ResponseReader): Node = Node(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            main = reader.readBoolean(RESPONSE_FIELDS[2])!!,
            preview = reader.readObject<Preview>(RESPONSE_FIELDS[3]) { reader -> Preview(reader) },
            big = reader.readObject<Big>(RESPONSE_FIELDS[4]) { reader -> Big(reader) }
            )

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper {
                invoke(it)
            }

            // "big" is an alias of the "preview" field requested at the big size
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forBoolean("main", "main", null, false, null),
                ResponseField.forObject("preview", "preview", mapOf("size" to "iphone_new_small"), true, null),
                ResponseField.forObject("big", "preview", mapOf("size" to "iphone_new_big"), true, null)
            )
        }
    }

    /**
     * One edge of the caller's photo connection; node may be null.
     */
    data class Edge(
        val __typename: String = "PhotoConnectionEdge",
        val node: Node?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
        }

        companion object {

            /**
             * __typename is required, node is optional and parsed by Node.invoke.
             */
            operator fun invoke(reader: ResponseReader): Edge = Edge(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader -> Node(reader) }
            )

            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper {
                invoke(it)
            }

            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )
        }
    }

    /**
     * Caller's photo connection. edges may be null, and each edge and each edge's node may also be
     * null, so code reading a photo has three levels of null to handle.
     */
    data class Photos(
        val __typename: String = "PhotoConnection",
        val edges: List<Edge?>?
    ) {
        /**
         * Writes __typename and then the edges list; a null edges list is written as a null field.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each edge is written as a nested object of the list
                writer.writeList(RESPONSE_FIELDS[1], edges) {
                    value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, true, null)
            )

            /**
             * Reads edges as a list of objects, each parsed by Edge.invoke; an empty JSON array
             * gives an empty list.
             */
            operator fun invoke(reader: ResponseReader): Photos {
                return reader.run {
                    Photos(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
                            reader.readObject { reader ->
                                Edge(reader)
                            }
                        }
                    )
                }
            }

            /**
             * Adapts invoke to the ResponseFieldMapper interface.
             */
            fun Mapper(): ResponseFieldMapper<Photos> {
                return ResponseFieldMapper {
                    Photos.invoke(it)
                }
            }
        }
    }

    /**
     * Photo attached to a chat message in the caller's thread; only __typename and id are
     * required, url may be null.
     */
    data class Photo(
        val __typename: String = "ChatPhoto",
        val id: String,
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The descriptor at index 1 is built with forCustomType, so the cast holds and id
                // is written as an ID scalar.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[2], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Reads the three fields with the reader as receiver; a null url is kept.
             */
            operator fun invoke(reader: ResponseReader): Photo {
                return reader.run {
                    Photo(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        url = readString(RESPONSE_FIELDS[2])
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Photo> {
                return ResponseFieldMapper {
                    Photo.invoke(it)
                }
            }
        }
    }

    /**
     * One chat message in the caller's thread. Required: id, senderId, type, dt and viewed. text,
     * giftId, giphyId and photo are optional, and nothing here enforces which of them go with
     * which message type.
     */
    data class Node1(
        val __typename: String = "ChatMessage",
        val id: String,
        val senderId: String,
        val type: MessageTypeEnum,
        val text: String?,
        val giftId: String?,
        val giphyId: String?,
        val photo: Photo?,
        val dt: Int,
        val viewed: Boolean
    ) {
        /**
         * Writes the ten fields in descriptor order; senderId and giftId are ID scalars, while
         * giphyId is a plain string.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, senderId)
                // The enum travels as its raw string value
                writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
                writer.writeString(RESPONSE_FIELDS[4], text)
                // giftId may be null; writeCustom is given the nullable value and writes null for
                // a message without a gift.
                writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, giftId)
                writer.writeString(RESPONSE_FIELDS[6], giphyId)
                writer.writeObject(RESPONSE_FIELDS[7], photo?.marshaller())
                writer.writeInt(RESPONSE_FIELDS[8], dt)
                writer.writeBoolean(RESPONSE_FIELDS[9], viewed)
            }
        }

        companion object {
            /**
             * Ten descriptors; index 5 is an optional ID and index 6 an optional string, and the
             * two must not be swapped since one is read as a custom type and the other as a
             * string.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forCustomType("senderId", "senderId", null, false, CustomType.ID, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("text", "text", null, true, null),
                ResponseField.forCustomType("giftId", "giftId", null, true, CustomType.ID, null),
                ResponseField.forString("giphyId", "giphyId", null, true, null),
                ResponseField.forObject("photo", "photo", null, true, null),
                ResponseField.forInt("dt", "dt", null, false, null),
                ResponseField.forBoolean("viewed", "viewed", null, false, null)
            )

            /**
             * giftId is read with readCustomType but without !!, so a message with no gift parses
             * with giftId null, while a null dt or viewed throws.
             */
            operator fun invoke(reader: ResponseReader): Node1 {
                return reader.run {
                    Node1(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        senderId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                        type = MessageTypeEnum.safeValueOf(readString(RESPONSE_FIELDS[3])!!),
                        text = readString(RESPONSE_FIELDS[4]),
                        giftId = readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
                        giphyId = readString(RESPONSE_FIELDS[6]),
                        photo = readObject<Photo>(RESPONSE_FIELDS[7]) { reader ->
                            Photo(reader)
                        },
                        dt = readInt(RESPONSE_FIELDS[8])!!,
                        viewed = readBoolean(RESPONSE_FIELDS[9])!!
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Node1> {
                return ResponseFieldMapper {
                    Node1.invoke(it)
                }
            }
        }
    }

	/**
	 * One edge of the caller's message connection; node may be null.
	 */
	data class Edge1 (
		val __typename: String = "ChatMessageConnectionEdge",
		val node: Node1?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
		}

		companion object {
			/**
			 * Reads into typed locals and then builds Edge1 by name.
			 */
			operator fun invoke(reader: ResponseReader): Edge1 {
                // __typename is required, so a null here throws NullPointerException.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val node: Node1? = reader.readObject<Node1>(RESPONSE_FIELDS[1]){ reader ->
                    Node1.invoke(reader)
                }

				return Edge1(
					__typename = __typename,
					node = node
				)
            }

			fun Mapper(): ResponseFieldMapper<Edge1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }

			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("node", "node", null, true, null)
			)
		}
	}

	/**
	 * Message connection under the caller's viewerRelated: unreadCount is required, and edges
	 * holds the messages returned for first: 500. For example unreadCount 3 with two edges parses
	 * into Messages(..., 3, a list of two Edge1).
	 */
	data class Messages (
		val __typename: String = "ChatMessageConnection",
		val unreadCount: Int,
		val edges: List<Edge1?>?
	) {
		/**
		 * Writes __typename, unreadCount and the edges list, each edge through Edge1.marshaller.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], unreadCount)
			writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
				value?.forEach { value ->
					listItemWriter.writeObject(value?.marshaller())
				}
			}
		}

		companion object {
			/**
			 * Reads the three fields in descriptor order and builds Messages by name.
			 */
			operator fun invoke(reader: ResponseReader): Messages {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
			    // unreadCount uses !!, so a null count throws while a zero count is stored as 0.
			    val unreadCount: Int = reader.readInt(RESPONSE_FIELDS[1])!!

                // Each list element is read as an object and parsed by Edge1.invoke; a null
                // element stays null.
                val edges: List<Edge1?>? = reader.readList<Edge1>(RESPONSE_FIELDS[2]){ reader ->
                    reader.readObject<Edge1>{  reader -> Edge1.invoke(reader) }
				}

				return Messages(
					__typename = __typename,
					unreadCount = unreadCount,
					edges = edges
				)
            }

			fun Mapper(): ResponseFieldMapper<Messages> = ResponseFieldMapper.invoke { reader -> invoke(reader) }

			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("unreadCount", "unreadCount", null, false, null),
				ResponseField.forList("edges", "edges", null, true, null)
			)
		}
	}

	/**
	 * Viewer-specific data about the caller; it holds only the messages connection, which may be
	 * null.
	 */
	data class ViewerRelated (
		val __typename: String = "UserProfileViewerRelated",
		val messages: Messages?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], messages?.marshaller())
		}

		companion object {
			/**
			 * Reads __typename, then delegates messages to Messages.invoke.
			 */
			operator fun invoke(reader: ResponseReader): ViewerRelated {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val messages: Messages? = reader.readObject(RESPONSE_FIELDS[1]){ reader ->
                    Messages.invoke(reader)
                }

				return ViewerRelated(
					__typename = __typename,
					messages = messages
				)
            }

			fun Mapper(): ResponseFieldMapper<ViewerRelated> = ResponseFieldMapper.invoke { reader -> invoke(reader) }

			/**
			 * Same messages(first: 500) argument as ViewerRelated1, so the caller's and
			 * recipient's threads are requested with the same limit.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("messages", "messages",
					mapOf("first" to "500"), true, null)
			)
		}
	}

    /**
     * One gift-count entry under Recipient.gifts; id and count are required.
     */
    data class Gift1(
        /**
         * The GraphQL type name
         */
        val __typename: String = "GiftCount",
        val id: String,
        val count: Int
    ) {
        /**
         * The companion is declared before marshaller here; member order has no effect on
         * behavior.
         */
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forInt("count", "count", null, false, null)
            )

            /**
             * Each of the three reads uses !!, so any null field throws.
             */
            operator fun invoke(reader: ResponseReader): Gift1 {
                return Gift1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    count = reader.readInt(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Gift1> {
                return ResponseFieldMapper { reader -> Gift1.invoke(reader) }
            }
        }

        /**
         * Writes the same three fields that invoke reads, at the same indices.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Gift1.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Gift1.id)
                writer.writeInt(RESPONSE_FIELDS[2], this@Gift1.count)
            }
        }
    }

    /**
     * Small photo preview under Node2; __typename and url are required.
     */
    data class Preview1(
        /**
         * The GraphQL type name
         */
        val __typename: String = "PhotoPreview",
        val url: String
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Preview1 {
                return Preview1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Preview1> {
                return ResponseFieldMapper { reader -> Preview1.invoke(reader) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Preview1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Preview1.url)
            }
        }
    }

    /**
     * Larger preview under Node2; it shares the PhotoPreview type name with Preview1.
     */
    data class Big1(
        /**
         * The GraphQL type name
         */
        val __typename: String = "PhotoPreview",
        val url: String
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Big1 {
                return Big1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Big1> {
                return ResponseFieldMapper { reader -> Big1.invoke(reader) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Big1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Big1.url)
            }
        }
    }

    /**
     * One photo in the recipient's photo connection; id and main are required, both previews
     * optional.
     */
    data class Node2(
        /**
         * The GraphQL type name
         */
        val __typename: String = "Photo",
        val id: String,
        val main: Boolean,
        val preview: Preview1?,
        val big: Big1?
    ) {
        /**
         * Descriptor order is __typename, id, main, preview, big; marshaller and invoke both
         * depend on these indices.
         */
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forBoolean("main", "main", null, false, null),
                ResponseField.forObject("preview", "preview", mapOf<String, Any>("size" to "iphone_new_small"), true, null),
                // "big" is the preview field requested again at the larger size
                ResponseField.forObject("big", "preview", mapOf<String, Any>("size" to "iphone_new_big"), true, null)
            )

            /**
             * preview and big are parsed by Preview1 and Big1 respectively; each may be null.
             */
            operator fun invoke(reader: ResponseReader): Node2 {
                return Node2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    main = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                    preview = reader.readObject<Preview1>(RESPONSE_FIELDS[3]) { reader ->
                        Preview1.invoke(reader)
                    },
                    big = reader.readObject<Big1>(RESPONSE_FIELDS[4]) { reader ->
                        Big1.invoke(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Node2> {
                return ResponseFieldMapper { reader -> Node2.invoke(reader) }
            }
        }

        /**
         * Writes id as an ID scalar and the two preview objects through their marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Node2.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node2.id)
                writer.writeBoolean(RESPONSE_FIELDS[2], this@Node2.main)
                writer.writeObject(RESPONSE_FIELDS[3], this@Node2.preview?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], this@Node2.big?.marshaller())
            }
        }
    }

  /**
   * One edge of the recipient's photo connection; node may be null.
   */
  data class Edge2(
    val __typename: String = "PhotoConnectionEdge",
    val node: Node2?
  ) {
    /**
     * Refers to Edge2.RESPONSE_FIELDS by qualified name; the class can read its own companion's
     * private members.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Edge2.RESPONSE_FIELDS[0], this@Edge2.__typename)
      writer.writeObject(Edge2.RESPONSE_FIELDS[1], this@Edge2.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * Reads __typename, then delegates node to Node2.invoke.
       */
      operator fun invoke(reader: ResponseReader): Edge2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val node = readObject<Node2>(RESPONSE_FIELDS[1]) { reader ->
          Node2.invoke(reader)
        }

        // Named arguments keep this call correct if the constructor parameters are reordered.
        return Edge2(
          __typename = __typename,
          node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The recipient's photo connection; edges, each edge and each node may be null.
   */
  data class Photos1(
    val __typename: String = "PhotoConnection",
    val edges: List<Edge2?>?
  ) {
    /**
     * Each edge is written through Edge2.marshaller; a null edges list is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Photos1.RESPONSE_FIELDS[0], this@Photos1.__typename)
      writer.writeList(Photos1.RESPONSE_FIELDS[1], this@Photos1.edges) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * Reads edges as a list of objects parsed by Edge2.invoke; an empty JSON array gives an
       * empty list.
       */
      operator fun invoke(reader: ResponseReader): Photos1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val edges = readList<Edge2>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge2> { reader ->
            Edge2.invoke(reader)
          }
        }

        return Photos1(
          __typename = __typename,
          edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<Photos1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Photo attached to a chat message in the recipient's thread; url may be null.
   */
  data class Photo1(
    val __typename: String = "ChatPhoto",
    val id: String,
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Photo1.RESPONSE_FIELDS[0], this@Photo1.__typename)
      writer.writeCustom(Photo1.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Photo1.id)
      writer.writeString(Photo1.RESPONSE_FIELDS[2], this@Photo1.url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * id is required and read as an ID scalar; url is kept as null when absent.
       */
      operator fun invoke(reader: ResponseReader): Photo1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val url = readString(RESPONSE_FIELDS[2])

        return Photo1(
          __typename = __typename,
          id = id,
          url = url
        )
      }

      fun Mapper(): ResponseFieldMapper<Photo1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One chat message in the recipient's thread, same shape as Node1.
   */
  data class Node3(
    val __typename: String = "ChatMessage",
    val id: String,
    val senderId: String,
    val type: MessageTypeEnum,
    val text: String?,
    val giftId: String?,
    val giphyId: String?,
    val photo: Photo1?,
    val dt: Int,
    val viewed: Boolean
  ) {
    /**
     * Writes the ten fields in descriptor order; type goes out as its rawValue string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, senderId)
      writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], text)
      // giftId may be null and is written as a null ID value.
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, giftId)
      writer.writeString(RESPONSE_FIELDS[6], giphyId)
      writer.writeObject(RESPONSE_FIELDS[7], photo?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[8], dt)
      writer.writeBoolean(RESPONSE_FIELDS[9], viewed)
    }

    companion object {
      /**
       * Same ten descriptors as Node1, in the same order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("senderId", "senderId", null, false, CustomType.ID, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forCustomType("giftId", "giftId", null, true, CustomType.ID, null),
        ResponseField.forString("giphyId", "giphyId", null, true, null),
        ResponseField.forObject("photo", "photo", null, true, null),
        ResponseField.forInt("dt", "dt", null, false, null),
        ResponseField.forBoolean("viewed", "viewed", null, false, null)
      )

      /**
       * Positional construction, so argument order must match the constructor: a null id,
       * senderId, type, dt or viewed throws, while text, giftId, giphyId and photo may be null.
       */
      operator fun invoke(reader: ResponseReader): Node3 = Node3(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
            MessageTypeEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
            reader.readString(RESPONSE_FIELDS[4]),
            reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
            reader.readString(RESPONSE_FIELDS[6]),
            reader.readObject<Photo1>(RESPONSE_FIELDS[7]) { reader ->
              Photo1(reader)
            },
            reader.readInt(RESPONSE_FIELDS[8])!!,
            reader.readBoolean(RESPONSE_FIELDS[9])!!
        )

      /**
       * Node3(reader) resolves to the companion invoke operator.
       */
      fun Mapper(): ResponseFieldMapper<Node3> = ResponseFieldMapper { reader ->
        Node3(reader)
      }
    }
  }

  /**
   * One edge of the recipient's message connection; node may be null.
   */
  data class Edge3(
    val __typename: String = "ChatMessageConnectionEdge",
    val node: Node3?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * Positional: __typename first, then the node parsed by Node3.invoke.
       */
      operator fun invoke(reader: ResponseReader): Edge3 = Edge3(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<Node3>(RESPONSE_FIELDS[1]) { reader ->
              Node3(reader)
            }
        )

      fun Mapper(): ResponseFieldMapper<Edge3> = ResponseFieldMapper { reader ->
        Edge3(reader)
      }
    }
  }

  /**
   * Message connection under the recipient's viewerRelated; unreadCount is required, edges
   * optional.
   */
  data class Messages1(
    val __typename: String = "ChatMessageConnection",
    val unreadCount: Int,
    val edges: List<Edge3?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], unreadCount)
      writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("unreadCount", "unreadCount", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * unreadCount uses !!, so a null count throws; each list element is parsed by Edge3.invoke
       * and a null element stays null.
       */
      operator fun invoke(reader: ResponseReader): Messages1 = Messages1(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readInt(RESPONSE_FIELDS[1])!!,
            reader.readList<Edge3>(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject<Edge3> { reader ->
                Edge3(reader)
              }
            }
        )

      fun Mapper(): ResponseFieldMapper<Messages1> = ResponseFieldMapper { reader ->
        Messages1(reader)
      }
    }
  }

  /**
   * Small photo preview under Node4; __typename and url are required.
   */
  data class Preview2(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Two non-optional string descriptors, matching the two !! reads in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, false, null))

      operator fun invoke(reader: ResponseReader): Preview2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        return Preview2(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Preview2> = ResponseFieldMapper { reader ->
        Preview2(reader)
      }
    }
  }

  /**
   * Larger preview under Node4, with the same shape as Preview2.
   */
  data class Big2(
    val __typename: String = "PhotoPreview",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Same two descriptors as Preview2; each class keeps its own private array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, false, null))

      operator fun invoke(reader: ResponseReader): Big2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        return Big2(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Big2> = ResponseFieldMapper { reader ->
        Big2(reader)
      }
    }
  }

  /**
   * One photo in the profile's photo connection; id and main are required.
   */
  data class Node4(
    val __typename: String = "Photo",
    val id: String,
    val main: Boolean,
    val preview: Preview2?,
    val big: Big2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], main)
      writer.writeObject(RESPONSE_FIELDS[3], preview?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], big?.marshaller())
    }

    companion object {
      /**
       * preview and big both name the server field preview and differ only in response name and
       * size argument, so each is found under its own JSON key.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forBoolean("main", "main", null, false, null), ResponseField.forObject("preview", "preview", mapOf<String, Any>(
              "size" to "iphone_new_small"
              ), true, null), ResponseField.forObject("big", "preview", mapOf<String, Any>(
              "size" to "iphone_new_big"
              ), true, null))

      /**
       * Reads the five fields in descriptor order; both previews may be null.
       */
      operator fun invoke(reader: ResponseReader): Node4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val main = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val preview = reader.readObject<Preview2>(RESPONSE_FIELDS[3]) { reader ->
          Preview2(reader)
        }
        val big = reader.readObject<Big2>(RESPONSE_FIELDS[4]) { reader ->
          Big2(reader)
        }
        // Positional construction in the order __typename, id, main, preview, big.
        return Node4(__typename, id, main, preview, big)
      }

      fun Mapper(): ResponseFieldMapper<Node4> = ResponseFieldMapper { reader ->
        Node4(reader)
      }
    }
  }

  /**
   * One edge of the profile's photo connection; node may be null.
   */
  data class Edge4(
    val __typename: String = "PhotoConnectionEdge",
    val node: Node4?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("node", "node", null, true, null))

      /**
       * __typename is required, node is optional and parsed by Node4.invoke.
       */
      operator fun invoke(reader: ResponseReader): Edge4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val node = reader.readObject<Node4>(RESPONSE_FIELDS[1]) { reader ->
          Node4(reader)
        }
        return Edge4(__typename, node)
      }

      fun Mapper(): ResponseFieldMapper<Edge4> = ResponseFieldMapper { reader ->
        Edge4(reader)
      }
    }
  }

  /**
   * The profile's photo connection; edges, each edge and each node may be null.
   */
  data class Photos2(
    val __typename: String = "PhotoConnection",
    val edges: List<Edge4?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("edges", "edges", null, true, null))

      /**
       * Reads edges as a list of objects, each parsed by Edge4.invoke.
       */
      operator fun invoke(reader: ResponseReader): Photos2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val edges = reader.readList<Edge4>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge4> { reader ->
            Edge4(reader)
          }
        }
        return Photos2(__typename, edges)
      }

      fun Mapper(): ResponseFieldMapper<Photos2> = ResponseFieldMapper { reader ->
        Photos2(reader)
      }
    }
  }

  /**
   * Constants shared by every EndCallMutation instance; they are set once when the class loads and
   * only read afterwards.
   */
  companion object {
    /**
     * Fixed identifier returned by operationId(); it is a literal and is not computed from
     * QUERY_DOCUMENT here.
     */
    const val OPERATION_ID: String =
        "b83aeb23a5483f4ff24e0e5a4cf41299bde7ecd6cad8a9a35e7f944ad42c8140"

    /**
     * Built once at class load: trimMargin strips everything up to each | and the minifier then
     * shortens the whitespace, so the text sent is compact. The ${'$'} sequences give literal
     * dollar signs for $input and $callId inside the raw string. Each field selected here has a
     * descriptor in the nested classes; a field added here without one is never read into Data.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation endCall(${'$'}input: EndCallInput!, ${'$'}callId: ID!) {
        |  EndCall(input: ${'$'}input) {
        |    __typename
        |    errors {
        |      __typename
        |      key
        |      message
        |    }
        |    viewer {
        |      __typename
        |      call(id: ${'$'}callId) {
        |        __typename
        |        id
        |        answered
        |        caller {
        |          __typename
        |          online
        |          id
        |          firstName
        |          fullYears
        |          sex
        |          ownWords
        |          busy
        |          city {
        |            __typename
        |            countryName
        |          }
        |          gifts {
        |            __typename
        |            id
        |            count
        |          }
        |          photos {
        |            __typename
        |            edges {
        |              __typename
        |              node {
        |                __typename
        |                id
        |                main
        |                preview: preview(size: "iphone_new_small") {
        |                  __typename
        |                  url
        |                }
        |                big: preview(size: "iphone_new_big") {
        |                  __typename
        |                  url
        |                }
        |              }
        |            }
        |          }
        |          stories
        |          viewerRelated {
        |            __typename
        |            messages(first: 500) {
        |              __typename
        |              unreadCount
        |              edges {
        |                __typename
        |                node {
        |                  __typename
        |                  id
        |                  senderId
        |                  type
        |                  text
        |                  giftId
        |                  giphyId
        |                  photo {
        |                    __typename
        |                    id
        |                    url
        |                  }
        |                  dt
        |                  viewed
        |                }
        |              }
        |            }
        |          }
        |        }
        |        recipient {
        |          __typename
        |          online
        |          id
        |          firstName
        |          fullYears
        |          sex
        |          ownWords
        |          busy
        |          city {
        |            __typename
        |            countryName
        |          }
        |          gifts {
        |            __typename
        |            id
        |            count
        |          }
        |          photos {
        |            __typename
        |            edges {
        |              __typename
        |              node {
        |                __typename
        |                id
        |                main
        |                preview: preview(size: "iphone_new_small") {
        |                  __typename
        |                  url
        |                }
        |                big: preview(size: "iphone_new_big") {
        |                  __typename
        |                  url
        |                }
        |              }
        |            }
        |          }
        |          stories
        |          viewerRelated {
        |            __typename
        |            messages(first: 500) {
        |              __typename
        |              unreadCount
        |              edges {
        |                __typename
        |                node {
        |                  __typename
        |                  id
        |                  senderId
        |                  type
        |                  text
        |                  giftId
        |                  giphyId
        |                  photo {
        |                    __typename
        |                    id
        |                    url
        |                  }
        |                  dt
        |                  viewed
        |                }
        |              }
        |            }
        |          }
        |        }
        |        coinsCaller
        |        coinsRecipient
        |        startDt
        |        endDt
        |        duration
        |        dt
        |      }
        |      profile {
        |        __typename
        |        id
        |        firstName
        |        birthdate
        |        fullYears
        |        sex
        |        ownWords
        |        lookingFor
        |        isVip
        |        isModel
        |        isAdmin
        |        isAgent
        |        coins
        |        city {
        |          __typename
        |          countryName
        |        }
        |        gifts {
        |          __typename
        |          id
        |          count
        |        }
        |        photos {
        |          __typename
        |          edges {
        |            __typename
        |            node {
        |              __typename
        |              id
        |              main
        |              preview: preview(size: "iphone_new_small") {
        |                __typename
        |                url
        |              }
        |              big: preview(size: "iphone_new_big") {
        |                __typename
        |                url
        |              }
        |            }
        |          }
        |        }
        |        stories
        |        freeCoinsUsed
        |        isPaid
        |        hoursOnlinePerWeek
        |        daysOnlinePerWeek
        |        callMinutes
        |      }
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * Names the operation for the client; name() returns endCall, matching the name after mutation
     * in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "endCall"
    }
  }
}
