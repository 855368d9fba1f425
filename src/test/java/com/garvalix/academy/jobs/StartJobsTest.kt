/*
 * Checks app start-up: which home a logged-out user, a student and an instructor land on, what
 * happens to an expired or refused token, and the offline dialog. Each test seeds state through
 * AppDriver.loggedIn and the shared backend, starts the app, then checks the activity class, the
 * data stored in LoginSession or UtilsSession, a toast or a dialog. Data loaded after the landing
 * activity is returned is checked inside AppDriver.waitFor.
 */
package com.garvalix.academy.jobs

import android.content.Context
import android.net.ConnectivityManager
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.R
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.onboarding.OnBoardingActivity
import com.garvalix.academy.ui.student.home.StudentMainActivity
import com.garvalix.academy.ui.utils.SplashActivity
import com.garvalix.academy.utils.Utilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Role

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

  /**
   * A getter, so every access reads the application Robolectric set up for the current test.
   */
  private val app: Context get() = RuntimeEnvironment.getApplication()

  // ---- J01 open the app and land on the right home; J02 the update check lets start-up go on

  @Test
  fun j01AndJ02LoggedOutTheAppOpensOnboardingOnceTheUpdateCheckLetsItGoOn() {
    // No session was seeded, so the landing activity must be onboarding.
    val landed = AppDriver.startApp()
    assertEquals(OnBoardingActivity::class.java, landed.javaClass)
    // The about text is asserted only after this wait, so it must already be stored once countries
    // and genders are.
    AppDriver.waitFor { UtilsSession.getCountries(app).isNotEmpty() && UtilsSession.getGenders(app).isNotEmpty() }
    assertTrue(UtilsSession.getAbout(app).isNotEmpty())
  }

  @Test
  fun j01ALoggedInStudentOpensTheStudentHomeWithItsProfileRefreshed() {
    val email = AppDriver.newEmail("s")
    AppDriver.loggedIn(Role.STUDENT, email)
    // The rename happens on the backend after login, so the stored name is still the old one;
    // "Renamed" showing up in LoginSession proves start-up fetched the profile again.
    backend.user(email)!!.firstName = "Renamed"
    assertEquals(StudentMainActivity::class.java, AppDriver.startApp().javaClass)
    AppDriver.waitFor { LoginSession.getStudentData(app).first_name == "Renamed" }
  }

  @Test
  fun j01ALoggedInInstructorOpensTheInstructorHome() {
    AppDriver.loggedIn(Role.INSTRUCTOR)
    assertEquals(InstructorMainActivity::class.java, AppDriver.startApp().javaClass)
  }

  // ---- J03 keep the session alive

  @Test
  fun j03AnExpiredTokenIsRefreshedAndItsExpiryStoredAsAtLogin() {
    AppDriver.loggedIn(Role.STUDENT)
    val before = LoginSession.getTokenData(app)!!
    // expires_in is compared with the current GMT time, so it holds an absolute time, not a
    // duration.
    assertTrue(before.expires_in > Utilities.getCurrentTimeGMT())
    // Without refreshToo, unlike the next test, so the refresh can succeed.
    backend.expireTokens()
    AppDriver.startApp()
    // A different access token is the sign that a refresh took place.
    AppDriver.waitFor { LoginSession.getTokenData(app)?.access_token != before.access_token }
    assertTrue(LoginSession.isLoggedIn(app))
    val after = LoginSession.getTokenData(app)!!
    // stored as an absolute time (seconds), as at login, so the next start does not refresh again
    assertTrue("expires_in ${after.expires_in}", after.expires_in > Utilities.getCurrentTimeGMT())
  }

  @Test
  fun j03ARefusedRefreshEndsTheSessionAndReturnsToOnboarding() {
    AppDriver.loggedIn(Role.STUDENT)
    backend.expireTokens(refreshToo = true)
    // The splash is launched directly, and the activities it starts are collected below.
    AppDriver.launch(SplashActivity::class.java)
    val started = mutableListOf<String>()
    AppDriver.waitFor {
      // nextStartedActivity removes the intent it returns, so each class name is kept in started
      // across checks; other activities may start before onboarding.
      shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { started += it.component!!.className }
      OnBoardingActivity::class.java.name in started
    }
    assertFalse(LoginSession.isLoggedIn(app))
    assertEquals(app.getString(R.string.session_ended), ShadowToast.getTextOfLatestToast())
  }

  // ---- J04 the offline warning

  @Test
  fun j04TheOfflineDialogShowsWhenConnectivityGoesAndGoesWhenItReturns() {
    AppDriver.startApp()
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork!!
    // toList copies the callbacks, so a callback that registers or unregisters during onLost does
    // not change the list being iterated.
    shadowOf(cm).networkCallbacks.toList().forEach { it.onLost(network) }
    AppDriver.settle(300)
    val dialog = ShadowDialog.getLatestDialog()
    assertTrue(dialog.isShowing)
    // The settings button marks the dialog as the offline warning and not some other dialog.
    assertNotNull(dialog.findViewById(R.id.settingsButton))
    shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(network) }
    AppDriver.settle(300)
    // The same dialog object is checked, so the warning must be dismissed, not only covered by
    // another dialog.
    assertFalse(dialog.isShowing)
  }
}
