/*
 * Defines the languageTypes GraphQL query, which takes no variables, and turns its JSON response
 * into a Data holding a list of LanguageType values, each carrying a Language fragment. parse
 * hands the source to SimpleOperationResponseParser, which builds Data through
 * responseFieldMapper. Data reads the list, and each LanguageType reads __typename and then its
 * Fragments from the same reader. The marshaller methods write the same shape back out. Request
 * bodies are composed with automatic persisted queries off and the query text included, unless the
 * caller passes other flags.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.garvalix.academy.fragment.Language
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class LanguageTypesQuery : Query<LanguageTypesQuery.Data, LanguageTypesQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each response reader goes to Data's invoke operator, which is where field-by-field reading of
   * the result starts.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a fresh okio Buffer so it can reuse the BufferedSource path
   * above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      this.parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Persisted queries are off and the full query text is included, so the server receives the
   * document itself.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation=this,
        autoPersistQueries=false,
        withQueryDocument=true,
        scalarTypeAdapters=scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation=this,
    autoPersistQueries=false,
    withQueryDocument=true,
    scalarTypeAdapters=ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation=this,
    autoPersistQueries=autoPersistQueries,
    withQueryDocument=withQueryDocument,
    scalarTypeAdapters=scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is returned unchanged, because the wrapped data type of this query is the same as its raw
   * Data type.
   */
  override fun wrapData(data: Data?): Data? = data

  data class LanguageType(
    val __typename: String = "languageType",
    val fragments: Fragments
  ) {
    /**
     * __typename is written first, then the fragment writes its own fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val language: Language
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this.language.marshaller())
      }

      companion object {
        /**
         * The single fragment entry is keyed on __typename and has no type conditions.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The result is forced non-null with !!, so if the Language fragment cannot be read, a
          // NullPointerException is thrown instead of a LanguageType being built.
          val language = reader.readFragment<Language>(RESPONSE_FIELDS[0]) { reader ->
            Language(reader)
          }!!
          return Fragments(language)
        }

        fun Mapper() = ResponseFieldMapper.invoke {responseReader ->  invoke(responseReader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LanguageType {
        // __typename is required, and a missing value fails on !!. Fragments are then read from
        // the same reader, so the Language fragment sees the fields of this same object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return LanguageType(__typename, fragments)
      }

      fun Mapper() = ResponseFieldMapper.invoke {responseReader ->  invoke(responseReader) }
    }
  }

  data class Data(
    val languageTypes: List<LanguageType>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this.languageTypes) { values, listItemWriter ->
        values?.forEach { languageType -> listItemWriter.writeObject(languageType.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList("languageTypes", "languageTypes", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Each element is read as an object through LanguageType. The list and every element are
        // forced non-null, so a null list or a null entry throws instead of being dropped. An
        // empty list gives an empty languageTypes.
        val languageTypes = reader.readList<LanguageType>(RESPONSE_FIELDS[0]) {
            reader -> reader.readObject<LanguageType> { responseReader ->  LanguageType(responseReader)}
        }!!.map { it!! }
        return Data(languageTypes)
      }

      fun Mapper() = ResponseFieldMapper.invoke {responseReader ->  invoke(responseReader) }
    }
  }

  companion object {
    /**
     * Fixed operation identifier returned by operationId().
     */
    const val OPERATION_ID =
        "359e29874bf0769aef33d91813ef415759ecb1ee978aacc9d72e40b8cc76bae2"

    /**
     * The query and the Language fragment are sent together as one document. trimMargin strips the
     * leading pipes before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query languageTypes {
      |  languageTypes {
      |    __typename
      |    ...Language
      |  }
      |}
      |fragment Language on languageType {
      |  __typename
      |  id
      |  name
      |}
      """.trimMargin()
    )

    /**
     * Name returned by name(), matching the operation name written in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "languageTypes"
    }
  }
}
