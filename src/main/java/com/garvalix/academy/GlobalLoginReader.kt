/*
 * A single-argument function object that reads a GlobalLoginMutation.GlobalLogin from a
 * ResponseReader, with all parsing done in GlobalLogin.invoke.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.internal.ResponseReader
import com.garvalix.academy.GlobalLoginMutation.GlobalLogin
import kotlin.jvm.internal.Lambda

private object GlobalLoginReader : Lambda<GlobalLogin>(1), (ResponseReader) -> GlobalLogin {
  override fun invoke(reader: ResponseReader): GlobalLogin = GlobalLogin.invoke(reader)
}
