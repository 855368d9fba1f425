package com.garvalix.academy.jobs

import android.view.View
import android.widget.EditText
import com.garvalix.academy.AppDriver
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertNotNull

/** Steps the start and sign-in jobs share: field errors, buttons by their text. */
object SignInSteps {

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
}
