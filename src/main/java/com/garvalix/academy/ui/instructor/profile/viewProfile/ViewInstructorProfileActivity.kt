/*
 * Hosts the instructor profile screen. It binds the layout to ViewInstructorProfileViewModel,
 * loads the profile once, and turns the view model's back and edit events into navigation. The
 * editor is opened with request code 125. Only an OK result for that code makes the view model
 * reload the profile from the stored session.
 */
package com.garvalix.academy.ui.instructor.profile.viewProfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityViewInstructorProfileBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class ViewInstructorProfileActivity : BaseActivity() {

    lateinit var viewModelInstructor: ViewInstructorProfileViewModel;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityViewInstructorProfileBinding =
            Utilities.getBinding(this, R.layout.activity_view_instructor_profile) as ActivityViewInstructorProfileBinding

        // The factory's create builds a fresh instance directly instead of fetching a retained
        // one, so init runs again whenever the activity is recreated.
        viewModelInstructor = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(ViewInstructorProfileViewModel::class.java)

        binding.profileVM = viewModelInstructor

        viewModelInstructor.init()

        viewModelInstructor.backEvent.observe(this, { data ->
            if (data) {
                onBackPressed()
            }
        })

        viewModelInstructor.editEvent.observe(this, { data ->
            if (data) {
                val intent =
                    Intent(this, com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileActivity::class.java)
                startActivityForResult(intent, 125)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit, or a result for any other request, leaves the shown data as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 125) {
            viewModelInstructor.updateViews()
        }
    }
}
