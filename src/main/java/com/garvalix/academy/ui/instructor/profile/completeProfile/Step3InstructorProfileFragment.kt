/*
 * Fills the third step of the instructor profile form with three radio-button grids, for preferred
 * student gender, preferred student age and courses, from lists the view model publishes.
 * onCreateView binds the view model to the layout, registers the list observers and then starts
 * the view model with the host activity's registerInstructor. Each observer turns its list into
 * buttons through makeRadioButton and then selects the first entry. Button ids equal item ids, so
 * a grid's checked id is the chosen item's id.
 */
package com.garvalix.academy.ui.instructor.profile.completeProfile

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.FragmentStep3InstructorProfileBinding
import com.garvalix.academy.utils.RadioGridGroup
import com.garvalix.academy.utils.Utilities

class Step3InstructorProfileFragment : Fragment() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but is not
     * shared with the host activity or the other steps.
     */
    private val step3InstructorProfileViewModel by viewModels<Step3InstructorProfileViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentStep3InstructorProfileBinding =
            Utilities.getBinding(this, inflater, R.layout.fragment_step3_instructor_profile, container)

        binding.sipvm = step3InstructorProfileViewModel
        // Observers are registered before init() is called below, so they are in place when
        // loading starts.
        initEvents()
        // The cast requires this fragment to be hosted by CompleteInstructorProfileActivity, or it
        // throws ClassCastException. The observers above are tied to the fragment's view lifecycle
        // and only fire once it is started, so requireView() is available by then.
        step3InstructorProfileViewModel.init(requireContext(), (activity as CompleteInstructorProfileActivity).registerInstructor)
        return binding.root
    }

    private fun initEvents() {
        step3InstructorProfileViewModel.getPreferredStudentsGenderDataEvent().observe(viewLifecycleOwner) { preferredStudentsGenderList ->
            preferredStudentsGenderList?.let {
                for (gender in preferredStudentsGenderList) {
                    // Each emission appends buttons to the grid without removing buttons added by
                    // an earlier emission.
                    makeRadioButton(gender.id, gender.name.toString(), requireView().findViewById(R.id.preferred_students_gender_radio_group))
                }
            }
            // The first option is selected by default
            if (preferredStudentsGenderList.isNotEmpty()) {
                // check() selects by view id, which matches here because makeRadioButton gave each
                // button its item's id; with an empty list nothing is checked.
                requireView().findViewById<RadioGridGroup>(R.id.preferred_students_gender_radio_group).check(
                    preferredStudentsGenderList[0].id
                )
            }
        }

        step3InstructorProfileViewModel.getPreferredStudentsAgeDataEvent().observe(viewLifecycleOwner) { preferredStudentsAgeList ->
            preferredStudentsAgeList?.let {
                for (age in preferredStudentsAgeList) {
                    makeRadioButton(age.id, age.name.toString(), requireView().findViewById(R.id.preferred_students_age_radio_group))
                }
            }
            // Same default-selection rule as the gender grid: the first age entry is checked.
            if (preferredStudentsAgeList.isNotEmpty()) {
                requireView().findViewById<RadioGridGroup>(R.id.preferred_students_age_radio_group).check(
                    preferredStudentsAgeList[0].id
                )
            }
        }

        step3InstructorProfileViewModel.getCoursesDataEvent().observe(viewLifecycleOwner) { coursesList ->
            coursesList?.let {
                for (course in coursesList) {
                    makeRadioButton(course.id, course.name.toString(), requireView().findViewById(R.id.courses_radio_group))
                }
            }
            if (coursesList.isNotEmpty()) {
                requireView().findViewById<RadioGridGroup>(R.id.courses_radio_group).check(
                    coursesList[0].id
                )
            }
        }
    }

    /**
     * Builds one styled button per item; the caller's item id becomes the view id that the grid
     * reports when it is checked.
     */
    private fun makeRadioButton(id: Int, name: String, radioGroup: RadioGridGroup) {
        val radioButton = AppCompatRadioButton(requireContext())
        radioButton.id = id
        radioButton.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        radioButton.minWidth = Utilities.dpToPx(160, resources.displayMetrics)
        // Names are parsed as HTML, so markup inside a name is rendered rather than shown as
        // literal text.
        radioButton.text = HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_LEGACY)
        radioButton.setTextColor(ColorStateList.valueOf(resources.getColor(R.color.colorDarkText)))
        // setTextSize(float) reads the value as sp, so it scales with the user's font size
        // setting.
        radioButton.textSize = 16.0f
        radioButton.typeface = ResourcesCompat.getFont(requireContext(), R.font.sfprotext_regular)
        // Tints the radio circle itself; the label color is set separately above.
        radioButton.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.colorGreen))
        radioGroup.addView(radioButton)
    }
}
