/*
 * Checks two GraphQL operations without a device or a server. Each operation builds its request
 * body with the default scalar adapters, and the tests look for exact JSON pieces in that body.
 * The login test also parses a hand-written reply, then reads the token and the status through
 * their fragments.
 */
package com.garvalix.academy

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OperationsTest {

  @Test
  fun loginComposesItsRequestAndParsesTheReply() {
    val mutation = GlobalLoginMutation("ann@example.com", "secret12")
    val body = mutation.composeRequestBody(ScalarTypeAdapters.DEFAULT).utf8()
    assertTrue(body, body.contains("\"operationName\":\"globalLogin\""))
    // For this substring to match, the variables object must list email before password.
    assertTrue(body, body.contains("\"variables\":{\"email\":\"ann@example.com\",\"password\":\"secret12\"}"))

    val reply = """{"data":{"globalLogin":{"__typename":"AuthResponse",
      "BearerTokenResponse":{"__typename":"BearerTokenResponse","access_token":"a1","refresh_token":"r1","expires_in":3600},
      "Status":{"__typename":"Status","check":true,"code":200,"message":"ok"},
      "Student":null,"Instructor":null,"SubInstructor":null}}}"""
    val response = mutation.parse(Buffer().writeUtf8(reply))
    val login = response.data!!.globalLogin
    // The token fields are reached through the fragments holder of bearerTokenResponse, not
    // directly on it.
    assertEquals("a1", login.bearerTokenResponse!!.fragments.bearerToken.access_token)
    assertEquals(3600, login.bearerTokenResponse!!.fragments.bearerToken.expires_in)
    assertEquals(true, login.status!!.fragments.status.check)
    assertNull(login.student)
  }

  @Test
  fun instructorProfileEditWritesItsListVariables() {
    val mutation = PersonEditForInstuctorMutation(
      spoken_Language_User = listOf(3, 5),
      student_gender_types_id = 1,
      student_age_types_id = 2,
      courses_types_id = 1,
      currencyId = 1,
      delete_certificates_ids = Input.optional(listOf(7))
    )
    val body = mutation.composeRequestBody(ScalarTypeAdapters.DEFAULT).utf8()
    // The Kotlin argument spoken_Language_User is written under the variable name
    // Spoken_Language_User.
    assertTrue(body, body.contains("\"Spoken_Language_User\":[3,5]"))
    assertTrue(body, body.contains("\"delete_certificates_ids\":[7]"))
    // Optional certificate inputs left unset must be left out of the body, not sent as null.
    assertTrue(body, !body.contains("certificates\":null"))
  }
}
