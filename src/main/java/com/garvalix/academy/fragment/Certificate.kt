/*
 * Maps the certificate GraphQL fragment between Apollo's response reader and writer and a Kotlin
 * value. invoke reads __typename, id and the nested file object in RESPONSE_FIELDS order, and
 * marshaller writes them back through the same entries. The nested File reads its own __typename,
 * then hands the same reader to the separate file fragment through Fragments. FRAGMENT_DEFINITION
 * is the query text whose shape these readers expect.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class Certificate(
  val __typename: String = "certificate",
  val id: Int,
  val file: File
) : GraphqlFragment {
  /**
   * Writes in the same order invoke reads; the file object is written by File.marshaller.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@Certificate.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this@Certificate.id)
    writer.writeObject(RESPONSE_FIELDS[2], this@Certificate.file.marshaller())
  }

  companion object {
    /**
     * Reads and writes pick fields by index, so reordering this array without changing those calls
     * mixes up fields. All three are declared non-null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forObject("file", "file", null, false, null)
    )

    /**
     * The file selection spreads the separate file fragment, whose definition has to be sent along
     * with this one for the document to be valid GraphQL.
     */
    val FRAGMENT_DEFINITION: String = "fragment certificate on certificate {\n" +
        "  __typename\n" +
        "  id\n" +
        "  file {\n" +
        "    __typename\n" +
        "    ...file\n" +
        "  }\n" +
        "}"

    operator fun invoke(reader: ResponseReader): Certificate {
      // Each !! turns a missing required field into a NullPointerException instead of a half-built
      // Certificate.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      // The lambda receives a reader for the file object, not for the certificate.
      val file = reader.readObject<File>(RESPONSE_FIELDS[2]) { reader ->
        File(reader)
      }!!
      return Certificate(
        __typename = __typename,
        id = id,
        file = file
      )
    }

    /**
     * Mapper wraps invoke for Apollo calls that take a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<Certificate> = ResponseFieldMapper { responseReader ->
      Certificate.invoke(responseReader)
    }
  }

  /**
   * The file selection: its own __typename, with the file fragment spread into it.
   */
  data class File(
    val __typename: String = "file",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], this@File.__typename)
      // The fragment's fields are written into this same object writer, not into a nested one.
      this@File.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): File {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, so the file fragment's fields come from this
        // object's level.
        val fragments = Fragments(reader)
        return File(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val file: com.garvalix.academy.fragment.File
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(this@Fragments.file.marshaller())
      }

      companion object {
        /**
         * The fragment is read at this level under the __typename key, with no type conditions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // !! fails if the reader yields no file fragment for this object.
          val file = reader.readFragment<com.garvalix.academy.fragment.File>(RESPONSE_FIELDS[0]) { reader ->
            com.garvalix.academy.fragment.File(reader)
          }!!
          return Fragments(
            file = file
          )
        }
      }
    }
  }
}
