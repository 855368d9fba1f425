package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.fragment.Paginator

/**
 * Parses the Paginator fragment type, which comes from the com.garvalix.academy.fragment package.
 */
internal object PaginatorInfoFragmentsPaginatorReader : Function1<ResponseReader, Paginator> {
  override fun invoke(responseReader: ResponseReader) = Paginator.invoke(responseReader)
}
