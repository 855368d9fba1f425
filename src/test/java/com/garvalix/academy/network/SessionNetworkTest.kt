/*
 * Tests login, token and lookup handling against the shared test backend, each test with a freshly
 * registered student. registerStudent runs before every test: it asks for a registration PIN,
 * reads the PIN back from the backend and registers, so that logIn can then drive the login view
 * model with that email and password. The token tests log in first, then expire or revoke the
 * tokens on the server and hand the refused response to MyApolloClient.handleResponseError, whose
 * tokenRefreshed callback is where a retry goes. The last test only starts the splash screen and
 * waits for the lookup lists it stores.
 */
package com.garvalix.academy.network

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import com.apollographql.apollo.api.Input
import com.garvalix.academy.AppDriver
import com.garvalix.academy.MeStudentQuery
import com.garvalix.academy.R
import com.garvalix.academy.TestBackend
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.ui.authentication.login.LoginViewModel
import com.garvalix.academy.ui.onboarding.OnBoardingActivity
import com.garvalix.academy.ui.utils.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SessionNetworkTest {

    /**
     * One backend object serves every test, so earlier accounts remain; the random email in
     * registerStudent keeps each registration apart.
     */
    private val backend = TestBackend.backend
    private val password = "Secret123"

    private lateinit var context: Application
    private lateinit var email: String

    @Before
    fun registerStudent() {
        context = RuntimeEnvironment.getApplication()
        email = "student-${UUID.randomUUID()}@example.com"
        runBlocking {
            // This must come first: the PIN that registration needs is read back with lastPin, and
            // the !! fails if no PIN was sent.
            AuthenticationRepository.sendPinCodeForRegister(context, email)
            val registered = AuthenticationRepository.registerStudent(
                context = context,
                firstName = "Nora",
                lastName = "Hale",
                gender = Input.optional(false),
                dateOfBirth = Input.absent(),
                password = Input.optional(password),
                country = null,
                email = email,
                pinCode = backend.lastPin(email)!!
            )
            // Registration counts only if the status check is true; a null anywhere on the path
            // gives null and fails the assertion.
            assertEquals(true, registered.data?.globalRegister?.status?.fragments?.status?.check)
        }
    }

    private fun logIn() {
        // A bare activity, only to give login a View with a context.
        val activity = AppDriver.launch(Activity::class.java)
        val viewModel = LoginViewModel()
        viewModel.emailEditTextObservable.set(email)
        viewModel.passwordEditTextObservable.set(password)
        // login returns before the session is stored, so the next line polls until it is.
        viewModel.login(View(activity))
        AppDriver.waitFor { LoginSession.isLoggedIn(context) }
    }

    @Test
    fun loginStoresTokenUserAndUserType() {
        logIn()

        val token = LoginSession.getTokenData(context)!!
        assertTrue(token.access_token.isNotBlank())
        assertTrue(token.refresh_token.isNotBlank())
        assertTrue(LoginSession.isStudentUser(context))
        assertEquals(email, LoginSession.getStudentData(context).email)
        // The stored token is the one the server accepts.
        val me = runBlocking { AuthenticationRepository.meStudent(context) }
        assertEquals(email, me.data?.meStudents?.fragments?.student?.email)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestRetried() {
        logIn()
        val oldToken = LoginSession.getTokenData(context)!!.access_token
        // Invalidates the tokens on the server while the app keeps its old ones.
        backend.expireTokens()

        val refused = runBlocking { AuthenticationRepository.meStudent(context) }
        assertNull(refused.data?.meStudents)
        // The refusal comes back as a GraphQL error with no data, not as an exception.
        assertEquals("Unauthenticated.", refused.errors?.firstOrNull()?.message)

        var retried: MeStudentQuery.Data? = null
        // The retry sits in tokenRefreshed, so it uses the token the refresh stored. The test
        // waits for it, because the callback may come after handleResponseError returns.
        MyApolloClient.handleResponseError(context, refused, object : ResponseErrorInterface {
            override fun tokenRefreshed() {
                retried = runBlocking { AuthenticationRepository.meStudent(context) }.data
            }
        })
        AppDriver.waitFor { retried != null }

        // A different access token shows that the refresh replaced the stored one.
        assertNotEquals(oldToken, LoginSession.getTokenData(context)!!.access_token)
        assertEquals(email, retried!!.meStudents?.fragments?.student?.email)
        assertTrue(LoginSession.isLoggedIn(context))
    }

    @Test
    fun refusedRefreshEndsTheSession() {
        logIn()
        // Logging out on the server revokes both tokens while the app still holds them.
        runBlocking { AuthenticationRepository.logout(context) }

        val refused = runBlocking { AuthenticationRepository.meStudent(context) }
        var refreshed = false
        MyApolloClient.handleResponseError(context, refused, object : ResponseErrorInterface {
            override fun tokenRefreshed() {
                refreshed = true
            }
        })
        // The session ends some time after the refresh is refused, so this polls.
        AppDriver.waitFor { !LoginSession.isLoggedIn(context) }
        // Runs the tasks still queued on the main looper, so the toast and the activity start are
        // in place before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // A refused refresh never calls tokenRefreshed, so nothing is retried.
        assertFalse(refreshed)
        assertNull(LoginSession.getTokenData(context))
        assertEquals(context.getString(R.string.session_ended), ShadowToast.getTextOfLatestToast())
        // The most recent start: the login opened the student's home before.
        assertEquals(
            OnBoardingActivity::class.java.name,
            shadowOf(context).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun startUpLookupsLandInUtilsSession() {
        AppDriver.launch(SplashActivity::class.java)

        AppDriver.waitFor {
            // runCatching turns a throw from any getter, such as one before its list is stored,
            // into false, so the wait goes on instead of failing.
            runCatching {
                UtilsSession.getGenders(context).isNotEmpty() &&
                    UtilsSession.getAges(context).isNotEmpty() &&
                    UtilsSession.getCourseTypes(context).isNotEmpty() &&
                    UtilsSession.getRateMinutes(context).isNotEmpty() &&
                    UtilsSession.getLanguages(context).isNotEmpty() &&
                    UtilsSession.getCountries(context).isNotEmpty() &&
                    UtilsSession.getAbout(context).isNotEmpty()
            }.getOrDefault(false)
        }
        // Both the values and their order are checked: exactly ids 1, 2 and 3.
        assertEquals(listOf(1, 2, 3), UtilsSession.getRateMinutes(context).map { it.id })
        // Every stored country needs a non-blank name, not just a non-empty list.
        assertTrue(UtilsSession.getCountries(context).all { !it.name.isNullOrBlank() })
    }
}
