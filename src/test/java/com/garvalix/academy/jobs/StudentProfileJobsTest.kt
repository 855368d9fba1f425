package com.garvalix.academy.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.R
import com.garvalix.academy.ui.student.home.StudentMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Role
import java.util.UUID

/** Issue 15 helpers: a seeded student logs in through the onboarding login sheet and moves by the bottom tabs. */
object StudentUser {
    fun email(tag: String) = "$tag-${UUID.randomUUID()}@example.com"

    fun <T : View> all(root: View, cls: Class<T>): List<T> {
        val out = mutableListOf<T>()
        if (cls.isInstance(root)) out += cls.cast(root)!!
        if (root is ViewGroup) for (i in 0 until root.childCount) out += all(root.getChildAt(i), cls)
        return out
    }

    fun login(email: String, password: String = "secret123"): StudentMainActivity {
        val onBoarding = AppDriver.startApp() as FragmentActivity
        click(findByText(onBoarding.window.decorView, "Login")!!)
        val sheet = AppDriver.sheet(onBoarding)
        val fields = all(sheet.requireView(), TextInputEditText::class.java)
        fields[0].setText(email)
        fields[1].setText(password)
        click(sheet.requireView().findViewById(R.id.login_button))
        val main = AppDriver.next(onBoarding) as StudentMainActivity
        AppDriver.settle(1000)
        return main
    }

    fun tab(main: Activity, name: String) {
        click(findByText(main.window.decorView, name)!!)
        AppDriver.settle(1000)
    }
}

@RunWith(RobolectricTestRunner::class)
class StudentProfileJobsTest {

    @Test
    fun j27_scratch() {
        val email = StudentUser.email("profile")
        backend.addAccount(Role.STUDENT, email, "secret123", "Sara", "Student")
        val main = StudentUser.login(email)
        println("MAIN " + texts(main.window.decorView))
        StudentUser.tab(main, "Account")
        println("ACCOUNT " + texts(main.window.decorView))
        click(findByText(main.window.decorView, "View profile")!!)
        val profile = AppDriver.next(main)
        AppDriver.settle(500)
        println("PROFILE " + texts(profile.window.decorView))
    }
}
