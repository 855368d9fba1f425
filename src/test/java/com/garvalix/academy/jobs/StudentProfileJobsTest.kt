/*
 * Tests the student's profile screen: editing the name and photo, setting date of birth, gender
 * and country, and refusing empty input. openProfile makes a fresh student, logs in, moves to the
 * Account tab with StudentUser.tab, taps "View profile" and takes the profile activity that
 * starts. Each edit goes through a bottom sheet taken from ShadowDialog.getLatestDialog, and is
 * confirmed twice: in the student data LoginSession stores (read by stored) and in the field on
 * screen. Activities started for a result, the image picker and the cropper, are built and
 * answered by answer.
 */
package com.garvalix.academy.jobs

import android.app.Activity
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.garvalix.academy.AppDriver
import com.garvalix.academy.AppDriver.field
import com.garvalix.academy.AppDriver.pickDate
import com.garvalix.academy.AppDriver.newEmail
import com.garvalix.academy.AppDriver.login
import com.garvalix.academy.AppDriver.all
import com.garvalix.academy.AppDriver.backend
import com.garvalix.academy.AppDriver.click
import com.garvalix.academy.AppDriver.findByText
import com.garvalix.academy.AppDriver.texts
import com.garvalix.academy.R
import com.garvalix.academy.ui.student.home.StudentMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.AutoCompleteTextView
import com.fxn.pix.Pix
import com.garvalix.academy.AppDriver.waitFor
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.ui.student.profile.ViewStudentProfileActivity
import com.google.android.material.textfield.TextInputLayout
import com.makeramen.roundedimageview.RoundedImageView
import org.junit.Assert.assertFalse
import java.io.File
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import stubs.backend.Role

/** The student moves by the bottom tabs. */
object StudentUser {
    /**
     * The text is searched from the decor view, so the bottom tabs are found wherever they sit in
     * the window; the !! fails the test when no view shows that text.
     */
    fun tab(main: Activity, name: String) {
        click(findByText(main.window.decorView, name)!!)
        // Gives the tab switch time to finish before the caller reads the screen.
        AppDriver.settle(1000)
    }
}

@RunWith(RobolectricTestRunner::class)
class StudentProfileJobsTest {

    /**
     * newEmail gives each call its own account, so tests never share a student or its stored data.
     */
    private fun openProfile(): ViewStudentProfileActivity {
        val email = newEmail("profile")
        backend.addAccount(Role.STUDENT, email, "secret123", "Sara", "Student")
        val main = login(email) as StudentMainActivity
        StudentUser.tab(main, main.getString(R.string.fragment_account))
        click(findByText(main.window.decorView, "View profile")!!)
        // The cast fails the test unless the activity started from main is the profile screen.
        val profile = AppDriver.next(main) as ViewStudentProfileActivity
        AppDriver.settle(500)
        return profile
    }

    /**
     * Reads the stored data again on every call, so the conditions given to waitFor see each
     * update.
     */
    private fun stored(profile: Activity) = LoginSession.getStudentData(profile)

    /** Answers the activity [from] started for a result with what that activity sets in its onCreate. */
    private fun answer(from: Activity) {
        // Unlike StudentJobs.answerForResult, only create() is run and there is no settle, so the
        // result must already be set in onCreate; resultIntent is passed as it is, even when null.
        val req = shadowOf(from).nextStartedActivityForResult
        val cls = Class.forName(req.intent.component!!.className).asSubclass(Activity::class.java)
        val picked = Robolectric.buildActivity(cls, req.intent).create().get()
        shadowOf(from).receiveResult(req.intent, shadowOf(picked).resultCode, shadowOf(picked).resultIntent)
    }

    @Test
    fun j27_editNameAndPhoto() {
        val profile = openProfile()
        // The full name must be on screen before the name field is tapped.
        waitFor { texts(profile.window.decorView).contains("Sara Student") }
        // Tapping the name field opens the sheet with the first and last name inputs.
        click(field(profile.window.decorView, R.id.content))
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<TextInputEditText>(R.id.first_name_edit_text).setText("Nora")
        sheet.findViewById<TextInputEditText>(R.id.last_name_edit_text).setText("Reed")
        click(sheet.findViewById<View>(R.id.save_button))
        // Both names must be stored, not just the first.
        waitFor { stored(profile).first_name == "Nora" && stored(profile).last_name == "Reed" }
        assertEquals("Nora Reed", field(profile.window.decorView, R.id.content).text.toString())

        val png = File(profile.cacheDir, "face.png")
        // A real 8 by 8 RGB PNG in the cache directory gives the picker a file to return; its path
        // goes to Pix.pickNext before the tap that opens the picker.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png)
        Pix.pickNext(png.path)
        // The photo control is the first RoundedImageView whose id is not user_image; first throws
        // if there is none.
        click(all(profile.window.decorView, RoundedImageView::class.java).first { it.id != R.id.user_image })
        answer(profile) // the picker, then the cropper
        // Reads nextStartedActivityForResult again, so it answers the activity started after the
        // first result was received.
        answer(profile)
        // Only a stored image is required; its value is not checked.
        waitFor { stored(profile).profile_image != null }
    }

    @Test
    fun j27_setDateOfBirthGenderAndCountry() {
        val profile = openProfile()
        pickDate(field(profile.window.decorView, R.id.date_of_birth_text_input), LocalDate.of(2001, 5, 17))
        waitFor { stored(profile).date_of_birth != null }
        // Once a date is stored the field is disabled, so the date of birth can be set only once.
        assertFalse(field(profile.window.decorView, R.id.date_of_birth_text_input).isEnabled)

        click(field(profile.window.decorView, R.id.gender_text_input))
        val genderSheet = ShadowDialog.getLatestDialog()
        val gender = genderSheet.findViewById<AutoCompleteTextView>(R.id.gender_autocomplete_text)
        gender.showDropDown(); AppDriver.settle(200)
        // Picks the second entry; the checks below require it to be stored as gender false and
        // shown as the female string.
        gender.listSelection = 1
        gender.performCompletion()
        click(genderSheet.findViewById<View>(R.id.save_button))
        waitFor { stored(profile).gender == false }
        assertEquals(profile.getString(R.string.female), field(profile.window.decorView, R.id.gender_text_input).text.toString())

        click(field(profile.window.decorView, R.id.country_text_input))
        val countrySheet = ShadowDialog.getLatestDialog()
        val country = countrySheet.findViewById<AutoCompleteTextView>(R.id.country_autocomplete_text)
        country.showDropDown(); AppDriver.settle(200)
        country.listSelection = 0
        country.performCompletion()
        // The choice is read back after completion, so the test does not depend on which country
        // comes first.
        val chosen = country.text.toString()
        click(countrySheet.findViewById<View>(R.id.save_button))
        // The safe calls let a missing country keep the wait going instead of throwing.
        waitFor { stored(profile).country?.fragments?.country?.name == chosen }
        assertEquals(chosen, field(profile.window.decorView, R.id.country_text_input).text.toString())
    }

    @Test
    fun j27_sheetsRefuseMissingInput() {
        val profile = openProfile()
        click(field(profile.window.decorView, R.id.content))
        val nameSheet = ShadowDialog.getLatestDialog()
        // A single space must count as missing, so the sheet has to trim input before checking it.
        nameSheet.findViewById<TextInputEditText>(R.id.first_name_edit_text).setText(" ")
        click(nameSheet.findViewById<View>(R.id.save_button))
        assertEquals(profile.getString(R.string.field_required), nameSheet.findViewById<TextInputLayout>(R.id.first_name_text_input).error)
        assertTrue(nameSheet.isShowing)
        // Dismissed, so the next getLatestDialog returns the gender sheet.
        nameSheet.dismiss()

        click(field(profile.window.decorView, R.id.gender_text_input))
        val genderSheet = ShadowDialog.getLatestDialog()
        // Saving with no gender picked.
        click(genderSheet.findViewById<View>(R.id.save_button))
        assertEquals(profile.getString(R.string.field_required), genderSheet.findViewById<TextInputLayout>(R.id.gender_text_input).error)
        assertTrue(genderSheet.isShowing)
        // After settling, the stored data must be unchanged: first name still Sara, gender still
        // null.
        AppDriver.settle(500)
        assertEquals("Sara", stored(profile).first_name)
        assertEquals(null, stored(profile).gender)
    }
}
