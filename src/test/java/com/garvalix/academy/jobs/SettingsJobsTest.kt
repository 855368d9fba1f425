/*
 * Walks the Account tab's settings for both roles. These are the language change with the app
 * restart it causes, logging out, the About dialog, FAQs with their search and contact sheet, and
 * the terms and privacy screens. InstructorUser logs an instructor in, opens the Account tab and
 * finds tab rows by exact clickable text. The test class adds helpers that seed and log in a
 * student, open an item under Account settings, and pick a language from its sheet and follow the
 * restart. The language tests reset the stored language to English in a finally, so Arabic does
 * not outlive a failing test.
 */
package com.garvalix.academy.jobs

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.newEmail
import com.garvalix.academy.AppDriver.login
import com.garvalix.academy.AppDriver.all
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.R
import com.garvalix.academy.preferences.ConfigurationFile
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.accountSettings.AccountSettingsActivity
import com.garvalix.academy.ui.accountSettings.faq.FrequentlyAskedQuestionsActivity
import com.garvalix.academy.ui.accountSettings.privacyPolicy.PrivacyPolicyActivity
import com.garvalix.academy.ui.accountSettings.termsAndConditions.TermsAndConditionsActivity
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.onboarding.OnBoardingActivity
import com.garvalix.academy.ui.student.home.StudentMainActivity
import com.garvalix.academy.ui.utils.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Role

/** A seeded instructor's Account tab and its items. */
object InstructorUser {
    /** The clickable view showing [text] (the home header shows the tab's title too). */
    fun item(screen: Activity, text: String): View =
        all(screen.window.decorView, TextView::class.java).first { it.text.toString() == text && it.hasOnClickListeners() }

    /** Logs in and opens the Account tab. */
    fun account(email: String): InstructorMainActivity {
        // The cast throws at once if the login opens anything but the instructor home; the tab
        // switch goes through StudentUser.tab.
        val main = login(email) as InstructorMainActivity
        StudentUser.tab(main, main.getString(R.string.fragment_account))
        return main
    }
}

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    private fun student(): Pair<String, Activity> {
        // Seeds a student with a fresh address and opens its Account tab; the address is returned
        // too so the contact tests can match it.
        val email = newEmail("settings")
        backend.addAccount(Role.STUDENT, email, "secret123", "Sara", "Student")
        val main = login(email) as StudentMainActivity
        StudentUser.tab(main, main.getString(R.string.fragment_account))
        return email to main
    }

    private fun instructor(): InstructorMainActivity {
        val email = newEmail("settings-teacher")
        backend.addInstructor(email, "secret123", "Omar", "Tutor")
        return InstructorUser.account(email)
    }

    /** Account tab -> Account settings -> the item [item]. */
    private fun settingsItem(main: Activity, item: String): Activity {
        // Account settings is itself a row of the Account tab, found like the other rows. Each
        // item opens another activity, and the settle lets its content load.
        click(InstructorUser.item(main, main.getString(R.string.account_settings)))
        val settings = AppDriver.next(main) as AccountSettingsActivity
        click(findByText(settings.window.decorView, item)!!)
        val screen = AppDriver.next(settings)
        AppDriver.settle(1000)
        return screen
    }

    private fun faqs(main: Activity) = settingsItem(main, "FAQs") as FrequentlyAskedQuestionsActivity

    /** Account tab -> Language -> the sheet's [option]; returns the home that the restart opens. */
    private fun pickLanguage(main: Activity, option: Int): Activity {
        // The language row's text is mapped to its clickable view, and the sheet it opens is read
        // as the latest dialog.
        click(AppDriver.clickable(findByText(main.window.decorView, main.getString(R.string.language))!!))
        val sheet = ShadowDialog.getLatestDialog()
        click(sheet.findViewById<TextView>(option))
        // Choosing an option must close the sheet and restart the app through SplashActivity,
        // which then opens the home; that home is returned.
        assertFalse(sheet.isShowing)
        val splash = AppDriver.next(main)
        assertTrue(splash is SplashActivity)
        return AppDriver.next(splash)
    }

    @Test
    fun j13_changeLanguageToArabicAndBack_thenLogOut() {
        val main = instructor()
        try {
            // the account's last rows keep their height on the default screen
            AppDriver.settle(500)
            for (row in listOf(R.string.language, R.string.logout)) {
                assertTrue(InstructorUser.item(main, main.getString(row)).height > 0)
            }
            val arabic = pickLanguage(main, R.id.arabic_text)
            assertTrue(arabic is InstructorMainActivity)
            // The choice is checked three ways: the stored setting, the new home's locale, and its
            // texts and layout direction, which is right to left for Arabic.
            assertEquals("ar", ConfigurationFile.getCurrentLanguage(main))
            assertEquals("ar", arabic.resources.configuration.locales[0].language)
            // The assertion message lists every text shown, to help when the Arabic string is
            // missing.
            assertTrue(texts(arabic).toString(), "الحساب" in texts(arabic))
            assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)

            StudentUser.tab(arabic, arabic.getString(R.string.fragment_account))
            pickLanguage(arabic, R.id.english_text)
            // Starting the app afresh checks that English holds across a cold start, not only on
            // the screen the restart opened.
            val reopened = AppDriver.startApp()
            assertEquals("en", reopened.resources.configuration.locales[0].language)
            assertTrue("Account" in texts(reopened))
            assertEquals(View.LAYOUT_DIRECTION_LTR, reopened.window.decorView.layoutDirection)

            StudentUser.tab(reopened, reopened.getString(R.string.fragment_account))
            // Logging out must open onboarding and clear the stored session.
            click(InstructorUser.item(reopened, reopened.getString(R.string.logout)))
            assertTrue(AppDriver.next(reopened) is OnBoardingActivity)
            assertFalse(LoginSession.isLoggedIn(reopened))
        } finally {
            ConfigurationFile.setCurrentLanguage(main, "en")
        }
    }

    @Test
    fun j13_aStudentReachesLanguageFromTheAccountTab() {
        // The student reaches the same language row on its own Account tab, and the restart
        // returns to the student home.
        val (_, main) = student()
        try {
            val arabic = pickLanguage(main, R.id.arabic_text)
            assertTrue(arabic is StudentMainActivity)
            assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)
        } finally {
            ConfigurationFile.setCurrentLanguage(main, "en")
        }
    }

    @Test
    fun j14_aboutShowsTheEntriesCachedAtStartUp() {
        val main = instructor()
        // About opens a dialog, read as the latest dialog; its text must hold the headings and
        // body checked here.
        click(InstructorUser.item(main, "About"))
        val about = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.about_text).text.toString()
        assertTrue(about, about.contains("Who we are"))
        assertTrue(about, about.contains("We connect students with instructors"))
        assertTrue(about, about.contains("How it works"))
    }

    @Test
    fun j15_browseAndSearchFaqs() {
        val faq = faqs(student().second)
        assertTrue(texts(faq.window.decorView).containsAll(listOf("How do I book a session?", "Can I cancel a session?", "How do plans work?")))
        // The search icon is the first clickable ImageView that is neither an ImageButton nor a
        // floating action button, which would be the contact button.
        val search = all(faq.window.decorView, ImageView::class.java)
            .first { it.hasOnClickListeners() && it !is ImageButton && it !is FloatingActionButton }
        click(search)
        val field = faq.findViewById<EditText>(R.id.search_edit_text)
        field.setText("CANCEL")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppDriver.settle(300)
        val shown = texts(faq.window.decorView)
        assertTrue(shown.toString(), shown.contains("Can I cancel a session?"))
        assertFalse(shown.contains("How do I book a session?"))
        // Leaving search mode shows every FAQ again.
        click(search)
        assertTrue(texts(faq.window.decorView).contains("How do I book a session?"))
    }

    private fun contactSheet(faq: Activity) = run {
        // The first floating action button opens the contact sheet, which is returned as the
        // latest dialog.
        click(all(faq.window.decorView, FloatingActionButton::class.java).first())
        ShadowDialog.getLatestDialog()
    }

    @Test
    fun j16_contactUsSendsTheMessage() {
        val (email, main) = student()
        val sheet = contactSheet(faqs(main))
        // The sheet comes filled with the logged-in student's address and full name, so only the
        // question is typed.
        assertEquals(email, sheet.findViewById<TextInputEditText>(R.id.email_text_input).text.toString())
        assertEquals("Sara Student", sheet.findViewById<TextInputEditText>(R.id.user_name_text_input).text.toString())
        sheet.findViewById<TextInputEditText>(R.id.question_text_input).setText("When are payouts sent?")
        click(sheet.findViewById<View>(R.id.send_button))
        // Sent messages land in backend.contactMessages as maps; the one holding this address must
        // also hold the question, and the sheet closes once it is sent.
        waitFor { backend.contactMessages.any { it.values.contains(email) } }
        assertTrue(backend.contactMessages.first { it.values.contains(email) }.values.contains("When are payouts sent?"))
        waitFor { !sheet.isShowing }
    }

    @Test
    fun j16_contactUsRefusesABadEmailAndAnEmptyMessage() {
        val (_, main) = student()
        val sheet = contactSheet(faqs(main))
        val email = sheet.findViewById<TextInputEditText>(R.id.email_text_input)
        // First attempt: a malformed address with a question gives the invalid-address error.
        // Second attempt: a valid address with an empty question gives field_required.
        email.setText("not-an-email")
        sheet.findViewById<TextInputEditText>(R.id.question_text_input).setText("Hello")
        click(sheet.findViewById<View>(R.id.send_button))
        assertEquals(main.getString(R.string.invalid_email_address), email.error?.toString())

        // The prefix gives a fresh, valid address that no earlier message used.
        email.setText("fixed-${newEmail("contact")}")
        sheet.findViewById<TextInputEditText>(R.id.question_text_input).setText("")
        click(sheet.findViewById<View>(R.id.send_button))
        assertEquals(main.getString(R.string.field_required),
            sheet.findViewById<TextInputEditText>(R.id.question_text_input).error?.toString())
        // After a settle the sheet is still open, and neither address reached contactMessages.
        AppDriver.settle(500)
        assertTrue(sheet.isShowing)
        assertFalse(backend.contactMessages.any { it.values.contains(email.text.toString()) || it.values.contains("not-an-email") })
    }

    @Test
    fun j17_readTermsAndConditions() {
        val terms = settingsItem(student().second, "Terms and conditions") as TermsAndConditionsActivity
        // The policy text arrives after the screen opens, hence the wait for its heading before a
        // later passage is checked.
        waitFor { texts(terms.window.decorView).any { it.contains("Use of the service") } }
        assertTrue(texts(terms.window.decorView).any { it.contains("You must give true information") })
    }

    @Test
    fun j18_readPrivacyPolicy() {
        val privacy = settingsItem(instructor(), "Privacy policy") as PrivacyPolicyActivity
        // Same wait as for the terms: first the heading, then a passage further down.
        waitFor { texts(privacy.window.decorView).any { it.contains("Data we keep") } }
        assertTrue(texts(privacy.window.decorView).any { it.contains("You may ask us to correct or delete your data") })
    }
}
