package com.garvalix.academy.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertNotNull
import stubs.backend.Role
import stubs.backend.Store
import java.util.UUID

/** Steps the start and sign-in jobs share: fields of a sheet, field errors, a login through the sheet. */
object SignInSteps {

  fun newEmail(who: String = "u") = "$who-${UUID.randomUUID()}@example.com"

  /** The text fields under [root] (dropdowns too), in screen order. */
  fun edits(root: View): List<EditText> = when (root) {
    is EditText -> listOf(root)
    is ViewGroup -> (0 until root.childCount).flatMap { edits(root.getChildAt(it)) }
    else -> emptyList()
  }

  /** The error shown on the field of [edit]. */
  fun errorOf(edit: EditText): String? {
    var p = edit.parent
    while (p != null && p !is TextInputLayout) p = p.parent
    return (p as TextInputLayout?)?.error?.toString()
  }

  fun button(root: View, text: String): View {
    val v = AppDriver.findByText(root, text)
    assertNotNull("no \"$text\" on ${AppDriver.texts(root)}", v)
    return v!!
  }

  /** Opens the login sheet on the onboarding screen and types [email] and [password]. */
  fun openLoginSheet(onBoarding: FragmentActivity, email: String, password: String): View {
    AppDriver.click(button(onBoarding.window.decorView, "Login"))
    val sheet = AppDriver.sheet(onBoarding, "LoginBottomSheetDialogFragment").requireView()
    val (emailField, passwordField) = edits(sheet)
    emailField.setText(email)
    passwordField.setText(password)
    return sheet
  }

  /** A new account of [role], logged in through the app's login sheet; returns the home it lands on. */
  fun loggedIn(role: Role = Role.STUDENT, email: String = newEmail(), password: String = "secret123"): Activity {
    backend.addAccount(role, email, password, "Ann", "Lee")
    val onBoarding = AppDriver.startApp() as FragmentActivity
    val sheet = openLoginSheet(onBoarding, email, password)
    AppDriver.click(sheet.findViewById(com.garvalix.academy.R.id.login_button))
    return AppDriver.next(onBoarding)
  }

  /** The backend stand-in's record of the account with [email]. */
  /** The backend stand-in's state (read only by the tests). */
  fun store() = backend.javaClass.getDeclaredField("store").let {
    it.isAccessible = true
    it.get(backend) as Store
  }

  fun accountOrNull(email: String) = synchronized(backend) { store().userByEmail(email) }

  fun account(email: String) = accountOrNull(email)!!
}
