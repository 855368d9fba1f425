/*
 * Runs the account jobs end to end under Robolectric. Each test makes a fresh account on the test
 * backend, logs in through the app's screens, and then checks both what LoginSession stores on the
 * device and what the backend records. Password results are checked by logging in again through
 * AuthenticationRepository, not by reading the screen.
 */
package com.garvalix.academy.jobs

import android.app.Activity
import android.widget.EditText
import android.content.Context
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.all
import com.garvalix.academy.R
import com.garvalix.academy.jobs.SignInSteps.button
import com.garvalix.academy.jobs.SignInSteps.errorOf
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.ui.authentication.changePassword.ChangePasswordActivity
import com.garvalix.academy.ui.onboarding.OnBoardingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Role

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

  /**
   * Read on each use, since every test runs with a new Application.
   */
  private val app: Context get() = RuntimeEnvironment.getApplication()

  /** Logs in a new student and opens the Account tab of its home. */
  private fun accountTab(email: String): Activity {
    val home = AppDriver.loggedIn(Role.STUDENT, email)
    AppDriver.click(button(home.window.decorView, app.getString(R.string.fragment_account)))
    AppDriver.settle(300)
    return home
  }

  /**
   * Logs in directly through the repository. A null anywhere along the reply's chain, or a false
   * status check, counts as a failed login.
   */
  private fun canLogIn(email: String, password: String) =
    runBlocking { AuthenticationRepository.login(app, email, password) }.data?.globalLogin?.status?.fragments?.status?.check == true

  // ---- J10 register this device for push

  @Test
  fun j10AStudentLoginRegistersTheDeviceForPushWithTheBackend() {
    val email = AppDriver.newEmail("s")
    AppDriver.loggedIn(Role.STUDENT, email)
    // Registration follows the login asynchronously, so the test waits for the backend to hold an
    // id before comparing it with the id stored on the device.
    AppDriver.waitFor { backend.user(email)!!.firebaseId != null }
    assertEquals(LoginSession.getFirebaseInstanceId(app), backend.user(email)!!.firebaseId)
  }

  @Test
  fun j10ASubInstructorLoginRegistersNoDevice() {
    val email = AppDriver.newEmail("i")
    AppDriver.loggedIn(Role.SUB_INSTRUCTOR, email)
    // Nothing is waited on here. The pause gives a registration that must not happen time to show
    // up before its absence is asserted.
    AppDriver.settle(1000)
    assertEquals("", LoginSession.getFirebaseInstanceId(app))
    assertNull(backend.user(email)!!.firebaseId)
  }

  // ---- J11 change the password

  @Test
  fun j11ChangeThePasswordFromTheAccountTab() {
    val email = AppDriver.newEmail("s")
    val home = accountTab(email)
    AppDriver.click(button(home.window.decorView, "Change password"))
    val screen = AppDriver.next(home)
    assertEquals(ChangePasswordActivity::class.java, screen.javaClass)
    // Relies on the screen's fields coming in the order old, new, confirm.
    val (old, new, confirm) = all(screen.window.decorView, EditText::class.java)
    old.setText("secret123"); new.setText("brandnew1"); confirm.setText("brandnew2")
    AppDriver.click(button(screen.window.decorView, "Save changes"))
    assertEquals(app.getString(R.string.passwords_don_t_match), errorOf(new))
    assertEquals(app.getString(R.string.passwords_don_t_match), errorOf(confirm))

    confirm.setText("brandnew1")
    AppDriver.click(button(screen.window.decorView, "Save changes"))
    // A successful save finishes the screen. Only then is the backend checked: the new password
    // must work and the old one must not.
    AppDriver.waitFor { screen.isFinishing }
    assertTrue(canLogIn(email, "brandnew1"))
    assertFalse(canLogIn(email, "secret123"))
  }

  @Test
  fun j11AWrongOldPasswordIsShownOnTheOldField() {
    val email = AppDriver.newEmail("s")
    val home = accountTab(email)
    AppDriver.click(button(home.window.decorView, "Change password"))
    val screen = AppDriver.next(home)
    val (old, new, confirm) = all(screen.window.decorView, EditText::class.java)
    old.setText("notmypass"); new.setText("brandnew1"); confirm.setText("brandnew1")
    AppDriver.click(button(screen.window.decorView, "Save changes"))
    // The error comes back from the backend, so the test waits for it. The screen then stays open
    // and the old password still logs in.
    AppDriver.waitFor { errorOf(old) != null }
    assertFalse(screen.isFinishing)
    assertTrue(canLogIn(email, "secret123"))
  }

  // ---- J12 log out

  @Test
  fun j12LogOutEndsTheSessionOnBothSidesAndReturnsToOnboarding() {
    val email = AppDriver.newEmail("s")
    val home = accountTab(email)
    // Waiting for the device id first makes the later null check show that logout cleared the id,
    // not that it was never set.
    AppDriver.waitFor { backend.user(email)!!.firebaseId != null }
    // Captured before logout so that, afterwards, the backend can be asked whether it still knows
    // this access token.
    val token = LoginSession.getTokenData(app)!!.access_token
    AppDriver.click(button(home.window.decorView, "Logout"))
    assertEquals(OnBoardingActivity::class.java, AppDriver.next(home).javaClass)
    assertFalse(LoginSession.isLoggedIn(app))
    assertNull(backend.user(email)!!.firebaseId)
    assertNull(backend.userForAccess(token))
  }
}
