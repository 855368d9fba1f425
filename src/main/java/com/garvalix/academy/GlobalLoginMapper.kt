/*
 * Maps a ResponseReader to GlobalLoginMutation.GlobalLogin by handing the whole read to
 * GlobalLogin.invoke, with no state kept between calls.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.GlobalLogin

class GlobalLoginMapper : ResponseFieldMapper<GlobalLogin> {
  override fun map(responseReader: ResponseReader): GlobalLogin =
      GlobalLogin.invoke(responseReader)
}
