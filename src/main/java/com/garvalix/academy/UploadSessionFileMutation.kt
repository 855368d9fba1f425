/*
 * Sends a GraphQL mutation through the Apollo runtime that adds one uploaded file to a session's
 * Materials and reads back the edited session. A caller builds the mutation from a session id and
 * a file value. variables() supplies both values to the request composer, and the file is written
 * as the UPLOAD custom scalar. A reply goes through SimpleOperationResponseParser into
 * responseFieldMapper and then down the nested Data, SessionsEdit, Status, Session and Material
 * readers. Each nested type's companion keeps a RESPONSE_FIELDS array whose indices are shared by
 * its reader and its marshaller.
 */
package com.garvalix.academy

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

/**
 * Only sessionId and file take part in equals and hashCode, because the variables object is
 * declared in the class body.
 */
data class UploadSessionFileMutation(
    val sessionId: Int,
    val file: Any
) : Mutation<UploadSessionFileMutation.Data, UploadSessionFileMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call; the keys must match the $sessionId and $file variable
        // names declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            this["sessionId"] = this@UploadSessionFileMutation.sessionId
            this["file"] = this@UploadSessionFileMutation.file
        }

        // sessionId is written as an Int, and file is passed through the adapter chosen for
        // CustomType.UPLOAD rather than as a plain JSON value.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("sessionId", this@UploadSessionFileMutation.sessionId)
            writer.writeCustom("file", CustomType.UPLOAD, this@UploadSessionFileMutation.file)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped type parameter, so the parsed data is handed back
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * The parser reads the JSON envelope and builds the payload with this operation's
     * responseFieldMapper, which starts at Data(reader).
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload does the parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags ask for no automatic persisted query and for the full query document in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
            ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    /**
     * Root of the response; sessionsEdit is non-null, so a reply without it cannot be turned into
     * a Data.
     */
    data class Data(val sessionsEdit: SessionsEdit) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], sessionsEdit.marshaller())}

        companion object {
            /**
             * The argument map mirrors the query document: data.id comes from the sessionId
             * variable and Materials.add is a one-element list that holds the file variable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("sessionsEdit", "sessionsEdit", mapOf<String, Any>(
                            "data" to mapOf<String, Any>(
                                    "id" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "sessionId"
                                        ),
                                    "Materials" to mapOf<String, Any>(
                                                "add" to listOf<Any>(mapOf<String, Any>(
                                                        "kind" to "Variable",
                                                        "variableName" to "file"
                                                    ))
                                            )
                                )), false, null))

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

            /**
             * The !! throws a NullPointerException if the reader returns null for sessionsEdit.
             */
            operator fun invoke(reader: ResponseReader): Data =
                    Data(reader.readObject(RESPONSE_FIELDS[0], object :
                    Function1<ResponseReader, SessionsEdit> {
                    override fun invoke(reader: ResponseReader): SessionsEdit = SessionsEdit(reader)
                }
            )!!)
        }
    }

    /**
     * __typename is required, while Status and session may both be absent in the reply.
     */
    data class SessionsEdit(
        val __typename: String = "sessionResponse",
        val status: Status?,
        val session: Session?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null status or session is written as a null object instead of being skipped.
            writer.writeObject(RESPONSE_FIELDS[1], status?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], session?.marshaller())
        }

        companion object {
            /**
             * Index 0 is __typename, 1 is Status and 2 is session; the marshaller and invoke both
             * use these positions, so a reorder must change all three together. The capital S in
             * "Status" matches the field name in the query.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("Status", "Status", null, true, null),
                    ResponseField.forObject("session", "session", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<SessionsEdit> = ResponseFieldMapper { SessionsEdit(it) }

            /**
             * The arguments are read in the same order as RESPONSE_FIELDS; a missing __typename
             * throws because of the !!.
             */
            operator fun invoke(reader: ResponseReader): SessionsEdit {
                return SessionsEdit(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1], object : Function1<ResponseReader, Status> {
                        override fun invoke(reader: ResponseReader): Status = Status(reader)

                    }),
                    reader.readObject(RESPONSE_FIELDS[2], object : Function1<ResponseReader, Session> {
                        override fun invoke(reader: ResponseReader): Session = Session(reader)

                    })
                )
            }
        }
    }

    data class Session(
        val __typename: String = "session",
        val materials: List<Material?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Null list items are kept as entries with a null marshaller, and a null list is
            // passed straight to writeList.
            writer.writeList(RESPONSE_FIELDS[1], materials) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }}
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("materials", "materials", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Session> = ResponseFieldMapper { Session(it) }

            /**
             * materials may be null, and each element is read as a nested object and turned into a
             * Material.
             */
            operator fun invoke(reader: ResponseReader): Session {
                return Session(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList(RESPONSE_FIELDS[1], object :
                            Function1<ResponseReader.ListItemReader, Material> {
                        override fun invoke(reader: ResponseReader.ListItemReader): Material =
                                reader.readObject(object : Function1<ResponseReader, Material> {
                            override fun invoke(reader: ResponseReader): Material = Material(reader)
                        })
                    })
                )
            }
        }
    }

    /**
     * __typename and the fragment data come from the same JSON object, because the file fragment's
     * fields sit beside __typename.
     */
    data class Material(
        val __typename: String = "file",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Material> = ResponseFieldMapper { Material(it) }

            /**
             * Fragments is built from the same reader instead of a nested one, so id, url, name,
             * type and size are read from this object's level.
             */
            operator fun invoke(reader: ResponseReader): Material =
                    Material(reader.readString(RESPONSE_FIELDS[0])!!, Fragments(reader))
        }

        /**
         * Holds the fields selected by the "file" fragment; its marshaller writes them into the
         * enclosing object instead of under a new key.
         */
        data class Fragments(val file: File) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(file.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null))

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

                /**
                 * The fragment is read using the __typename field; if readFragment returns null,
                 * the !! throws.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                        Fragments(reader.readFragment(RESPONSE_FIELDS[0], object : Function1<ResponseReader, File> {
                    override fun invoke(reader: ResponseReader): File = File(reader)
                }
            )!!)
            }
        }
    }

    /**
     * Built the same way as Material, but it wraps the "status" fragment with check, code and
     * message.
     */
    data class Status(
        val __typename: String = "Status",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { Status(it) }

            operator fun invoke(reader: ResponseReader): Status =
                    Status(reader.readString(RESPONSE_FIELDS[0])!!, Fragments(reader))
        }

        /**
         * The fully qualified name avoids a clash with the nested Status class that encloses this
         * type.
         */
        data class Fragments(val status: com.garvalix.academy.fragment.Status) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(status.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
                        "__typename", null))

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

                /**
                 * Reads the status fragment from the current object and throws through !! if it
                 * comes back null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                        Fragments(reader.readFragment(RESPONSE_FIELDS[0], object :
                        Function1<ResponseReader, com.garvalix.academy.fragment.Status> {
                    override fun invoke(reader: ResponseReader): com.garvalix.academy.fragment.Status =
                            com.garvalix.academy.fragment.Status(reader)
                })!!)
            }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId(); the request composer can send it in place of the
         * document when persisted queries are asked for.
         */
        const val OPERATION_ID: String =
                "63bfa4dd26fe5c1a81b06a74e31fdba0811ff9c560735e125cd337f0a04c773e"

        /**
         * The \$ escapes stop Kotlin string templates, so a literal $ reaches the GraphQL text.
         * The minifier reduces the whitespace before the text is sent as the query.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation uploadSessionFile(\$sessionId:Int!, \$file:Upload!) {\n" +
                "  sessionsEdit(data: {id: \$sessionId, Materials: {add: [\$file]}}) {" +
                "\n    __typename\n    Status {\n      __typename\n      ...status" +
                "\n    }\n    session {\n      __typename\n      materials {\n        __typename" +
                "\n        ...file\n      }\n    }\n  }\n}\n" +
                "fragment status on Status {" +
                "\n  __typename\n  check\n  code\n  message" +
                "\n}\nfragment file on file {" +
                "\n  __typename\n  id\n  url\n  name\n  type\n  size" +
                "\n}"
        )

        /**
         * The name must match the mutation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "uploadSessionFile"
        }
    }
}
