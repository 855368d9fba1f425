/*
 * Maps the paging metadata of a GraphQL PaginatorInfo object to and from an immutable Kotlin
 * value. The companion's RESPONSE_FIELDS array describes all nine fields in one place. The
 * marshaller writes properties into it by index, and invoke reads them back by the same indices,
 * so each entry's position must match in both places. Mapper wraps invoke for Apollo's response
 * parsing, and FRAGMENT_DEFINITION carries the query text that selects these same fields.
 */
package com.garvalix.academy.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only firstItem and lastItem may be null, and every other field is required, matching the
 * optional flags in RESPONSE_FIELDS.
 */
data class Paginator(
  val __typename: String = "PaginatorInfo",
  /**
   * Count of available items in the page.
   */
  val count: Int,
  /**
   * Current pagination page.
   */
  val currentPage: Int,
  /**
   * Index of first item in page.
   */
  val firstItem: Int?,
  /**
   * Are there more pages after this one?
   */
  val hasMorePages: Boolean,
  /**
   * Index of last item in page.
   */
  val lastItem: Int?,
  /**
   * Last page number.
   */
  val lastPage: Int,
  /**
   * Number of items per page.
   */
  val perPage: Int,
  /**
   * Number of total available items.
   */
  val total: Int
) : GraphqlFragment {
  /**
   * Each property is written under the descriptor at its own index, and for firstItem and lastItem
   * a null is passed to the writer unchanged.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], count)
          writer.writeInt(RESPONSE_FIELDS[2], currentPage)
          writer.writeInt(RESPONSE_FIELDS[3], firstItem)
          writer.writeBoolean(RESPONSE_FIELDS[4], hasMorePages)
          writer.writeInt(RESPONSE_FIELDS[5], lastItem)
          writer.writeInt(RESPONSE_FIELDS[6], lastPage)
          writer.writeInt(RESPONSE_FIELDS[7], perPage)
          writer.writeInt(RESPONSE_FIELDS[8], total)
        }

  companion object {
    /**
     * The fourth argument of each descriptor marks the field optional. Only indices 3 and 5 are
     * true, and these are the two reads in invoke without a non-null assertion.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("count", "count", null, false, null),
      ResponseField.forInt("currentPage", "currentPage", null, false, null),
      ResponseField.forInt("firstItem", "firstItem", null, true, null),
      ResponseField.forBoolean("hasMorePages", "hasMorePages", null, false, null),
      ResponseField.forInt("lastItem", "lastItem", null, true, null),
      ResponseField.forInt("lastPage", "lastPage", null, false, null),
      ResponseField.forInt("perPage", "perPage", null, false, null),
      ResponseField.forInt("total", "total", null, false, null)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment paginator on PaginatorInfo {\n  __typename\n  count\n  currentPage\n  firstItem\n  hasMorePages\n  lastItem\n  lastPage\n  perPage\n  total\n}"

    operator fun invoke(
      reader: ResponseReader
    ): Paginator {
      // Each required read is asserted with !!, so a null for count, currentPage, lastPage,
      // perPage, total or hasMorePages throws a NullPointerException here instead of building a
      // partial object, while a response with count 0 and firstItem and lastItem null still
      // parses.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val count = reader.readInt(RESPONSE_FIELDS[1])!!
      val currentPage = reader.readInt(RESPONSE_FIELDS[2])!!
      val firstItem = reader.readInt(RESPONSE_FIELDS[3])
      val hasMorePages = reader.readBoolean(RESPONSE_FIELDS[4])!!
      val lastItem = reader.readInt(RESPONSE_FIELDS[5])
      val lastPage = reader.readInt(RESPONSE_FIELDS[6])!!
      val perPage = reader.readInt(RESPONSE_FIELDS[7])!!
      val total = reader.readInt(RESPONSE_FIELDS[8])!!
      // The __typename read from the response replaces the constructor's default.
      return Paginator(
        __typename = __typename,
        count = count,
        currentPage = currentPage,
        firstItem = firstItem,
        hasMorePages = hasMorePages,
        lastItem = lastItem,
        lastPage = lastPage,
        perPage = perPage,
        total = total
      )
    }

    /**
     * The lambda's Paginator(reader) resolves to the companion invoke above, because the primary
     * constructor takes no ResponseReader.
     */
    fun Mapper(): ResponseFieldMapper<Paginator> = ResponseFieldMapper { reader ->
          Paginator(reader)
        }
  }
}
