/*
 * Tests the onboarding sign-in paths: e-mail and password login, Google sign-in for known and new
 * accounts, e-mail sign-up confirmed by a PIN, and password reset. Each test starts the app on
 * onboarding and works the bottom sheets found by fragment tag. It then checks what the backend
 * stored, the saved login session and which activity, if any, onboarding started. Google sign-in
 * is answered by building the started sign-in activity and handing its result back. The PIN flows
 * read the code the backend issued and type it digit by digit.
 */
package com.garvalix.academy.jobs

import android.app.Activity
import android.widget.EditText
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.all
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.R
import com.garvalix.academy.jobs.SignInSteps.button
import com.garvalix.academy.jobs.SignInSteps.errorOf
import com.garvalix.academy.AppDriver.newEmail
import com.garvalix.academy.AppDriver.loginSheet
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.instructor.profile.completeProfile.CompleteInstructorProfileActivity
import com.garvalix.academy.ui.student.home.StudentMainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Role
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

  /**
   * The cast gives the FragmentActivity that the sheet lookups take.
   */
  private fun onBoarding() = AppDriver.startApp() as FragmentActivity

  private fun string(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().getString(id)

  // ---- J05 log in with e-mail and password

  @Test
  fun j05LoginWithEmailAndPasswordOpensTheStudentHomeAndStoresTheSession() {
    val email = newEmail("s")
    backend.addAccount(Role.STUDENT, email, "secret123", "Ann", "Lee")
    val onBoarding = onBoarding()
    // The login sheet comes back filled. Clicking log in must start the student home, store the
    // session with this address and keep a non-blank access token.
    val sheet = loginSheet(onBoarding, email, "secret123")
    AppDriver.click(sheet.findViewById(R.id.login_button))
    val home = AppDriver.next(onBoarding)
    assertEquals(StudentMainActivity::class.java, home.javaClass)
    assertTrue(LoginSession.isLoggedIn(home))
    assertEquals(email, LoginSession.getStudentData(home).email)
    assertTrue(LoginSession.getTokenData(home)!!.access_token.isNotBlank())
  }

  @Test
  fun j05ASubInstructorLoginOpensCompleteProfile() {
    // A sub-instructor is sent to complete the profile instead of to a home screen.
    assertEquals(CompleteInstructorProfileActivity::class.java, AppDriver.loggedIn(Role.SUB_INSTRUCTOR).javaClass)
  }

  @Test
  fun j05EmptyFieldsShowFieldRequiredAndAWrongPasswordShowsTheServerMessage() {
    val email = newEmail("s")
    backend.addAccount(Role.STUDENT, email, "secret123", "Ann", "Lee")
    val onBoarding = onBoarding()
    // With both fields empty, both must show field_required.
    val sheet = loginSheet(onBoarding, "", "")
    AppDriver.click(sheet.findViewById(R.id.login_button))
    // Destructuring takes the sheet's first two EditTexts, in layout order, as email and password.
    val (emailField, passwordField) = all(sheet, EditText::class.java)
    assertEquals(string(R.string.field_required), errorOf(emailField))
    assertEquals(string(R.string.field_required), errorOf(passwordField))

    emailField.setText(email)
    passwordField.setText("wrong-password")
    AppDriver.click(sheet.findViewById(R.id.login_button))
    // A wrong password is only reported by the server, as a toast. The email error from the first
    // attempt must be gone, nothing stored and no activity started.
    AppDriver.waitFor { ShadowToast.getTextOfLatestToast() != null }
    assertNull(errorOf(emailField))
    assertFalse(LoginSession.isLoggedIn(onBoarding))
    assertNull(shadowOf(onBoarding).nextStartedActivity)
  }

  // ---- J06 continue with Google, J07 finish a Google sign-up

  /** Clicks "Continue with Google" and answers the sign-in activity with what the stand-in gives. */
  private fun continueWithGoogle(onBoarding: FragmentActivity) {
    AppDriver.click(button(onBoarding.window.decorView, "Continue with Google"))
    // Robolectric logs a for-result start both in its for-result queue and in its plain queue.
    // Reading the plain one here drops that copy, so later checks that onboarding started nothing
    // are not tripped by it.
    val req = shadowOf(onBoarding).nextStartedActivityForResult
    shadowOf(onBoarding).nextStartedActivity
    // The sign-in activity class is resolved by name from the intent's component and run through
    // setup, which creates, starts and resumes it. Its result code and intent are then delivered
    // to onboarding as the answer to that request.
    val signIn = Robolectric.buildActivity(Class.forName(req.intent.component!!.className).asSubclass(Activity::class.java), req.intent).setup().get()
    shadowOf(onBoarding).receiveResult(req.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
    // The settle lets onboarding handle the result before the caller looks.
    AppDriver.settle(300)
  }

  @Test
  fun j06GoogleSignInWithAKnownAccountLogsIn() {
    val email = newEmail("g")
    // Known account: it exists with a null password and is registered for Google under the code
    // that the offered account carries, and the test expects sign-in to go straight to the student
    // home.
    backend.addAccount(Role.STUDENT, email, null, "Gia", "Moss")
    backend.registerGoogleAccount("code-$email", email, "Gia", "Moss")
    GoogleSignIn.offerAccount(GoogleSignInAccount(email, "Gia", "Moss", null, "code-$email"))
    val onBoarding = onBoarding()
    continueWithGoogle(onBoarding)
    val home = AppDriver.next(onBoarding)
    assertEquals(StudentMainActivity::class.java, home.javaClass)
    assertEquals(email, LoginSession.getStudentData(home).email)
  }

  @Test
  fun j06AndJ07ANewGoogleAccountFillsItsDataAndSignsUpAsAStudent() {
    val email = newEmail("g")
    // New account: it is registered for Google but has no app account, and onboarding is expected
    // to show the fill-data sheet instead of a home.
    backend.registerGoogleAccount("code-$email", email, "Gia", "Moss")
    // the account's photo, served on this machine as Google would serve it
    val png = java.io.ByteArrayOutputStream().also {
      android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    // Port 0 picks a free loopback port. Every path answers with the 4×4 PNG, and the account's
    // photo URI points at that port.
    val photos = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    photos.createContext("/") { x -> x.responseHeaders.add("Content-Type", "image/png"); x.sendResponseHeaders(200, png.size.toLong()); x.responseBody.use { it.write(png) } }
    photos.start()
    GoogleSignIn.offerAccount(GoogleSignInAccount(email, "Gia", "Moss", Uri.parse("http://127.0.0.1:${photos.address.port}/photo.png"), "code-$email"))
    val onBoarding = onBoarding()
    continueWithGoogle(onBoarding)
    val sheet = AppDriver.sheet(onBoarding, "SocialFillDataBottomSheetDialogFragment").requireView()
    // The long settle lets the sheet fill its fields and fetch the photo before they are read.
    AppDriver.settle(3000)
    val fields = all(sheet, EditText::class.java)
    assertEquals("Gia", fields[0].text.toString())
    // The address may sit in any field, so it is looked up by value.
    assertEquals(email, fields.first { it.text.toString() == email }.text.toString())
    AppDriver.click(sheet.findViewById(R.id.register_button))
    val home = AppDriver.next(onBoarding)
    assertEquals(StudentMainActivity::class.java, home.javaClass)
    assertEquals(Role.STUDENT, backend.user(email)!!.role)
    // Signing up must make a student, record the Google link as google: plus the address, and keep
    // the downloaded photo.
    assertTrue("google:$email" in backend.user(email)!!.socials)
    assertNotNull(backend.user(email)!!.profileImage)
    photos.stop(0)
  }

  @Test
  fun j06CancelledGoogleSignInShowsItsMessageAndStaysOnOnboarding() {
    // No account is offered here, and the test expects sign-in to end with the failure text on
    // onboarding and no stored session.
    val onBoarding = onBoarding()
    continueWithGoogle(onBoarding)
    assertNotNull(AppDriver.findByText(onBoarding.window.decorView, string(R.string.failed_to_sign_in_with_google)))
    assertFalse(LoginSession.isLoggedIn(onBoarding))
  }

  @Test
  fun j07BlankNamesShowFieldRequired_andAnAccountWithoutPhotoSignsUp() {
    val email = newEmail("g")
    backend.registerGoogleAccount("code-$email", email, "Gia", "Moss")
    GoogleSignIn.offerAccount(GoogleSignInAccount(email, "Gia", "Moss", null, "code-$email"))
    val onBoarding = onBoarding()
    continueWithGoogle(onBoarding)
    val sheet = AppDriver.sheet(onBoarding, "SocialFillDataBottomSheetDialogFragment").requireView()
    val fields = all(sheet, EditText::class.java)
    // Clearing the first name must give field_required and start nothing. Once it is refilled,
    // sign-up succeeds, and with a null photo URI no profile image is stored.
    fields[0].setText("")
    AppDriver.click(sheet.findViewById(R.id.register_button))
    assertEquals(string(R.string.field_required), errorOf(fields[0]))
    assertNull(shadowOf(onBoarding).nextStartedActivity)

    fields[0].setText("Gia")
    AppDriver.click(sheet.findViewById(R.id.register_button))
    assertEquals(StudentMainActivity::class.java, AppDriver.next(onBoarding).javaClass)
    assertNull(backend.user(email)!!.profileImage)
  }

  // ---- J08 register with e-mail and PIN

  private fun fillRegisterSheet(onBoarding: FragmentActivity, email: String, password: String, confirm: String): View {
    // Reaches the register sheet through the login sheet's sign-up link. The EditTexts are taken
    // in layout order: first name, last name, email, password and confirmation. The date field at
    // index 5 is left to the caller.
    AppDriver.click(button(onBoarding.window.decorView, "Login"))
    val login = AppDriver.sheet(onBoarding, "LoginBottomSheetDialogFragment").requireView()
    AppDriver.click(login.findViewById(R.id.sign_up_button))
    val sheet = AppDriver.sheet(onBoarding, "RegisterBottomSheetDialogFragment").requireView()
    val f = all(sheet, EditText::class.java)
    f[0].setText("Rita"); f[1].setText("Rowe"); f[2].setText(email); f[3].setText(password); f[4].setText(confirm)
    return sheet
  }

  private fun typePin(onBoarding: FragmentActivity, pin: String): View {
    val confirm = AppDriver.sheet(onBoarding, "ConfirmEmailBottomSheetDialogFragment").requireView()
    // zip stops at the shorter side, so a PIN shorter than the row of cells fills only the first
    // cells; four digits, for example, leave every cell after the fourth empty.
    all(confirm, EditText::class.java).zip(pin.toList()).forEach { (cell, digit) -> cell.setText(digit.toString()) }
    AppDriver.settle(300)
    return confirm
  }

  @Test
  fun j08RegisterWithEmailConfirmsThePinAndOpensTheStudentHome() {
    val email = newEmail("r")
    val onBoarding = onBoarding()
    val sheet = fillRegisterSheet(onBoarding, email, "secret123", "secret123")
    // The date of birth goes through the date picker, and the backend must store it along with the
    // first name.
    AppDriver.pickDate(all(sheet, EditText::class.java)[5], LocalDate.of(2001, 3, 14))
    AppDriver.click(sheet.findViewById(R.id.register_button))
    // Submitting makes the backend record a PIN, which is read back and typed to confirm.
    AppDriver.waitFor { backend.lastPin(email) != null }
    typePin(onBoarding, backend.lastPin(email)!!)
    val home = AppDriver.next(onBoarding)
    assertEquals(StudentMainActivity::class.java, home.javaClass)
    assertEquals("Rita", backend.user(email)!!.firstName)
    assertEquals(LocalDate.of(2001, 3, 14), backend.user(email)!!.dateOfBirth)
    assertEquals(email, LoginSession.getStudentData(home).email)
  }

  @Test
  fun j08MismatchedPasswordsAndATakenEmailAreRefusedBeforeAnyPin() {
    val taken = newEmail("r")
    backend.addAccount(Role.STUDENT, taken, "secret123", "Ann", "Lee")
    val onBoarding = onBoarding()
    // The taken address comes with mismatched passwords, and both password fields must carry the
    // mismatch error.
    val sheet = fillRegisterSheet(onBoarding, taken, "secret123", "secret456")
    AppDriver.click(sheet.findViewById(R.id.register_button))
    val f = all(sheet, EditText::class.java)
    assertEquals(string(R.string.passwords_don_t_match), errorOf(f[3]))
    assertEquals(string(R.string.passwords_don_t_match), errorOf(f[4]))

    // Once the passwords match, the server refuses the address. The refusal shows on the email
    // field after a wait, and no PIN is ever issued for that address.
    f[4].setText("secret123")
    AppDriver.click(sheet.findViewById(R.id.register_button))
    AppDriver.waitFor { errorOf(f[2]) != null }
    assertEquals(string(R.string.email_address_already_used), errorOf(f[2]))
    assertNull(backend.lastPin(taken))
  }

  @Test
  fun j08AWrongOrIncompletePinDoesNotRegister() {
    val email = newEmail("r")
    val onBoarding = onBoarding()
    val sheet = fillRegisterSheet(onBoarding, email, "secret123", "secret123")
    AppDriver.click(sheet.findViewById(R.id.register_button))
    AppDriver.waitFor { backend.lastPin(email) != null }
    val pin = backend.lastPin(email)!!
    // Four digits make the continue button show invalid_code.
    val confirm = typePin(onBoarding, pin.take(4))
    AppDriver.click(confirm.findViewById(R.id.continue_button))
    assertNotNull(AppDriver.findByText(confirm.rootView, string(R.string.invalid_code)))

    // The wrong PIN always differs from the real one: 00000, unless the issued PIN is 00000, in
    // which case 11111. The server rejects it with a toast, no user exists and no activity starts.
    val wrong = if (pin == "00000") "11111" else "00000"
    typePin(onBoarding, wrong)
    AppDriver.click(confirm.findViewById(R.id.continue_button))
    AppDriver.waitFor { ShadowToast.getTextOfLatestToast() != null }
    assertNull(backend.user(email))
    assertNull(shadowOf(onBoarding).nextStartedActivity)
  }

  // ---- J09 reset a forgotten password

  @Test
  fun j09ResetAForgottenPasswordThenLogInWithTheNewOne() {
    val email = newEmail("p")
    backend.addAccount(Role.STUDENT, email, "oldpass1", "Ann", "Lee")
    val onBoarding = onBoarding()
    // Forgot password starts from the login sheet with an empty password. The reset sheet then
    // asks for the address, the PIN and the new password in turn.
    val login = loginSheet(onBoarding, email, "")
    AppDriver.click(login.findViewById(R.id.forgot_password_button))
    val reset = AppDriver.sheet(onBoarding, "ResetPasswordBottomSheetDialogFragment").requireView()
    all(reset, EditText::class.java)[0].setText(email)
    AppDriver.click(reset.findViewById(R.id.continue_button))
    AppDriver.waitFor { backend.lastPin(email) != null }
    typePin(onBoarding, backend.lastPin(email)!!)
    // The new-password fields appear in the same reset sheet once the PIN is accepted, so the wait
    // is for that field to show.
    AppDriver.waitFor { reset.findViewById<View>(R.id.password_edit_text).isShown }
    all(reset, EditText::class.java)[1].setText("newpass1")
    all(reset, EditText::class.java)[2].setText("newpass2")
    AppDriver.click(reset.findViewById(R.id.continue_button))
    // Mismatched new passwords are refused, with the error on the first of them. Once both match,
    // the settle gives the reset time to finish.
    assertEquals(string(R.string.passwords_don_t_match), errorOf(all(reset, EditText::class.java)[1]))
    all(reset, EditText::class.java)[2].setText("newpass1")
    AppDriver.click(reset.findViewById(R.id.continue_button))
    AppDriver.settle(1500)

    // The login sheet is still in place, so the same view is reused to log in with the new
    // password.
    all(login, EditText::class.java)[0].setText(email)
    all(login, EditText::class.java)[1].setText("newpass1")
    AppDriver.click(login.findViewById(R.id.login_button))
    assertEquals(StudentMainActivity::class.java, AppDriver.next(onBoarding).javaClass)
  }

  @Test
  fun j09AnInvalidEmailIsRefusedWithoutSendingAPin() {
    val onBoarding = onBoarding()
    val login = loginSheet(onBoarding, "", "")
    AppDriver.click(login.findViewById(R.id.forgot_password_button))
    val reset = AppDriver.sheet(onBoarding, "ResetPasswordBottomSheetDialogFragment").requireView()
    all(reset, EditText::class.java)[0].setText("not-an-email")
    AppDriver.click(reset.findViewById(R.id.continue_button))
    // A malformed address gets invalid_email_address, and nothing in the backend outbox is
    // addressed to it.
    assertEquals(string(R.string.invalid_email_address), errorOf(all(reset, EditText::class.java)[0]))
    assertTrue(backend.outbox.none { it.to == "not-an-email" })
  }
}
