/*
 * Defines the replaceSessionFile mutation, which replaces one material file of a session with an
 * uploaded file and reads back a status and the session's materials. The three constructor values
 * travel two ways: the variables object sends them as $sessionId, $fileId and $file, and the
 * argument map in Data's response field refers to those same names. Parsing starts at Data, whose
 * sessionsEdit is required, and moves into SessionsEdit, where Status and Session are both
 * optional. From Session it reads a nullable list of Material. Status and Material each pass the
 * same reader to a Fragments class, which builds the shared fragment object, and marshalling walks
 * the same tree back into a writer.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.FileUpload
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
import com.garvalix.academy.fragment.File
import com.garvalix.academy.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ReplaceSessionFileMutation(
  val sessionId: Int,
  val fileId: Int,
  val file: FileUpload
) : Mutation<ReplaceSessionFileMutation.Data, ReplaceSessionFileMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the property declared further down. That property is set while the object is
   * constructed, so it is ready before any call can reach this method.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Parses one full response. The parser obtains Data through responseFieldMapper() and wraps it,
   * with any errors, in a Response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * ByteString input is copied into a new okio Buffer and then handled by the BufferedSource
   * overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full document with persisted queries off. This overload and the no-argument one
   * differ only in which adapters they pass.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation=this,
            autoPersistQueries=false,
            withQueryDocument=true,
            scalarTypeAdapters=scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation=this,
            autoPersistQueries=false,
            withQueryDocument=true,
            scalarTypeAdapters=ScalarTypeAdapters.DEFAULT)

  /**
   * The caller decides persisted-query mode and whether the document text is included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
            operation=this,
            autoPersistQueries=autoPersistQueries,
            withQueryDocument=withQueryDocument,
            scalarTypeAdapters=scalarTypeAdapters)

  /**
   * Data is both the data type and the wrapped type, so the value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Data has no Mapper function in this class, so this lambda is the parser's only entry into
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke {
      Data.invoke(it)
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // These keys must match the $sessionId, $fileId and $file declared in QUERY_DOCUMENT, or the
    // argument map cannot resolve them.
    override fun valueMap(): Map<String, Any?> {
      // A new map is built on each call. The file entry holds the FileUpload object itself, not
      // its bytes.
      val result = mutableMapOf<String, Any?>()
      result["sessionId"] = sessionId
      result["fileId"] = fileId
      result["file"] = file
      return result
    }

    // Writes the same values as valueMap(), under the same names. The file goes as an Upload, so
    // Apollo sends it as a part of a multipart request.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeInt("sessionId", sessionId)
        writer.writeInt("fileId", fileId)
        writer.writeCustom("file", CustomType.UPLOAD, file)
      }
    }
  }

  /**
   * status is nullable in SessionsEdit because its response field is declared optional.
   */
  data class Status(
    val __typename: String = "Status",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        // __typename is written first, and then the status fragment writes its fields into the
        // same writer, so all of them form one object.
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is required (!!). The fragment is read from the same reader and therefore from
       * the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): Status {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Status(__typename = __typename, fragments = fragments)
      }
    }

    data class Fragments(
      val status: com.garvalix.academy.fragment.Status
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke {
          it.writeFragment(status.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The status fragment is required, so a null from readFragment throws at the !! and the
         * whole parse fails.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val status = reader.readFragment<com.garvalix.academy.fragment.Status>(RESPONSE_FIELDS[0]) { reader ->
              com.garvalix.academy.fragment.Status.invoke(reader)
          }!!
          return Fragments(status = status)
        }
      }
    }
  }

  data class Material(
    val __typename: String = "file",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the file fragment's fields into one object, in the same way
     * Status does.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename must be present. The file fragment comes from the same object.
       */
      operator fun invoke(reader: ResponseReader): Material {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Material(__typename = __typename, fragments = fragments)
      }
    }

    data class Fragments(
      val file: File
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke {
          it.writeFragment(file.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The file fragment is required; a null result throws at the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val file = reader.readFragment<File>(RESPONSE_FIELDS[0]) { reader ->
              File.invoke(reader)
          }!!
          return Fragments(file = file)
        }
      }
    }
  }

  /**
   * Both the list and its items may be null, so a missing materials field and null entries inside
   * it both parse.
   */
  data class Session(
    val __typename: String = "session",
    val materials: List<Material?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // A null list is handed to writeList as null. Otherwise each item, null or not, gets one
        // writeObject call, so for [m1, null] two entries are written in that order.
        it.writeList(RESPONSE_FIELDS[1], materials) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it?.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("materials", "materials", null, true, null)
      )

      /**
       * The list and its items are read without !!, so a null list gives null materials and null
       * items stay as null entries in their positions.
       */
      operator fun invoke(reader: ResponseReader): Session {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val materials = reader.readList<Material>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Material> { objectReader -> Material.invoke(objectReader)
          }
        }
        return Session(__typename = __typename, materials = materials)
      }
    }
  }

  /**
   * Only __typename is required. Status and session are each optional, matching the true flags in
   * RESPONSE_FIELDS.
   */
  data class SessionsEdit(
    val __typename: String = "sessionResponse",
    val status: Status?,
    val session: Session?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
        it.writeObject(RESPONSE_FIELDS[2], session?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("Status", "Status", null, true, null),
        ResponseField.forObject("session", "session", null, true, null)
      )

      /**
       * Reads the three fields in RESPONSE_FIELDS order. A null Status or session gives a null
       * property rather than an error.
       */
      operator fun invoke(reader: ResponseReader): SessionsEdit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readObject<Status>(RESPONSE_FIELDS[1]) { reader ->
              Status.invoke(reader)
        }
        val session = reader.readObject<Session>(RESPONSE_FIELDS[2]) { reader ->
              Session.invoke(reader)
        }
        return SessionsEdit(__typename = __typename, status = status, session = session)
      }
    }
  }

  data class Data(
    val sessionsEdit: SessionsEdit
  ) : Operation.Data {
    /**
     * sessionsEdit is non-null, so its object is always written.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeObject(RESPONSE_FIELDS[0], sessionsEdit.marshaller())
      }
    }

    companion object {
      /**
       * The argument map mirrors the data input in QUERY_DOCUMENT. Each "Variable" entry is
       * resolved by name against valueMap(), so "sessionId", "fileId" and "file" here must match the keys
       * written there. The pair is wrapped in a list because replace takes a list; this mutation
       * always sends exactly one file.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("sessionsEdit", "sessionsEdit", mapOf<String, Any?>(
      "data" to mapOf<String, Any?>(
      "id" to mapOf<String, Any?>(
      "kind" to "Variable"
      ,
      "variableName" to "sessionId"
      )
      ,
      "Materials" to mapOf<String, Any?>(
      "replace" to listOf<Any?>(
      mapOf<String, Any?>(
      "id" to mapOf<String, Any?>(
      "kind" to "Variable"
      ,
      "variableName" to "fileId"
      )
      ,
      "file" to mapOf<String, Any?>(
      "kind" to "Variable"
      ,
      "variableName" to "file"
      )
      )
      )
      )
      )
      )
      , false, null)
      )

      /**
       * sessionsEdit is required: a missing or null value throws at the !!, and no Data is
       * produced.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val sessionsEdit = reader.readObject<SessionsEdit>(RESPONSE_FIELDS[0]) { reader ->
              SessionsEdit.invoke(reader)
        }!!
        return Data(sessionsEdit = sessionsEdit)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "12cbff330a096bf60eed432dc9b72fffc46c4d9cc500a9dd35c20b9ec3b5908d"

    /**
     * The mutation spreads both status and file, so both fragment definitions must be in this one
     * document. $file is declared as Upload!, which matches the writeCustom call with
     * CustomType.UPLOAD in the variables marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation replaceSessionFile(${'$'}sessionId:Int!, ${'$'}fileId:Int!, ${'$'}file:Upload!) {
          |  sessionsEdit(data: {id: ${'$'}sessionId, Materials: {replace: [{id: ${'$'}fileId, file: ${'$'}file}]}}) {
          |    __typename
          |    Status {
          |      __typename
          |      ...status
          |    }
          |    session {
          |      __typename
          |      materials {
          |        __typename
          |        ...file
          |      }
          |    }
          |  }
          |}
          |fragment status on Status {
          |  __typename
          |  check
          |  code
          |  message
          |}
          |fragment file on file {
          |  __typename
          |  id
          |  url
          |  name
          |  type
          |  size
          |}
          """.trimMargin()
        )

    /**
     * Returned by name(). It matches the operation name "replaceSessionFile" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "replaceSessionFile"
    }
  }
}
