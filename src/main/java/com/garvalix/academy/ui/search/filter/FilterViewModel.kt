/*
 * Holds the state of a search filter screen (genders, country, languages, course types, price
 * range, date range, duration and rating) and turns it into a Bundle. Constructing the model fills
 * the option lists from UtilsSession and builds a fixed rating list. After that, init(context,
 * arguments) fills the genders and restores an earlier selection from a Bundle that uses the same
 * keys applyFilters writes, so a filter can round-trip between screens. Bottom-sheet date pickers
 * and the item click listeners change the selection, and reset clears it. applyFilters checks both
 * ranges and posts the Bundle through applyFilterClick only when neither check fails.
 */
package com.garvalix.academy.ui.search.filter

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvalix.academy.R
import com.garvalix.academy.RateMinutesTypeQuery
import com.garvalix.academy.fragment.Country
import com.garvalix.academy.fragment.CourseType
import com.garvalix.academy.fragment.Language
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.ui.utils.CountryAdapter
import com.garvalix.academy.ui.utils.CourseTypesAdapter
import com.garvalix.academy.ui.utils.GendersAdapter
import com.garvalix.academy.ui.utils.LanguagesSpokenAdapter
import com.garvalix.academy.ui.utils.RateMinutesAdapter
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each adapter wraps one of the lists below, so the get* methods change that list in place and
 * then call notifyDataSetChanged instead of swapping in a new list.
 */
class FilterViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Only the ids of these objects go into the Bundle; the observables hold the display names.
     */
    private var selectedCountry: Country? = null
    private var selectedDuration: RateMinutesTypeQuery.RateMinutesType? = null
    val countryObservable = ObservableField<String>()

    /**
     * The price fields hold raw text. The error observables are cleared at the start of every
     * applyFilters call and set again only if the range check fails.
     */
    val fromPriceEditTextObservable = ObservableField<String>()
    val fromPriceEditTextErrorObservable = ObservableField<String>()
    val toPriceEditTextObservable = ObservableField<String>()
    val toPriceEditTextErrorObservable = ObservableField<String>()

    val fromDateEditTextObservable = ObservableField<String>()
    val fromDateEditTextErrorObservable = ObservableField<String>()
    val toDateEditTextObservable = ObservableField<String>()
    val toDateEditTextErrorObservable = ObservableField<String>()

    /**
     * A null value means that bound is open. Each value comes from a picker or is restored from
     * the arguments Bundle.
     */
    var selectedFromDate: Date? = null
    var selectedToDate: Date? = null

    val durationObservable = ObservableField<String>()

    private val gendersList = ArrayList<String>()
    val gendersAdapter = GendersAdapter(gendersList)

    private val countriesList = ArrayList<Country>()
    /**
     * Stays in the same order as countriesList, so a row position in countriesAdapter indexes
     * countriesList directly. A null name becomes an empty string to keep the positions aligned.
     */
    private val countriesNamesList = ArrayList<String>()
    val countriesAdapter =
        CountryAdapter(application, R.layout.item_gender, countriesNamesList)
    private val languagesList = ArrayList<Language>()
    val languagesSpokenAdapter = LanguagesSpokenAdapter(languagesList)

    private val courseTypesList = ArrayList<CourseType>()
    val courseTypeAdapter = CourseTypesAdapter(courseTypesList)

    private val durationsList = ArrayList<RateMinutesTypeQuery.RateMinutesType>()
    val durationsAdapter = RateMinutesAdapter(application, R.layout.item_gender, durationsList)

    private val ratingsList = ArrayList<Int>()
    val ratingAdapter = RatingAdapter(ratingsList)

    val backClick = SingleLiveEvent<Boolean>()

    fun back(view: View) {
        // postValue lets this run from any thread, and the SingleLiveEvent delivers it once.
        backClick.postValue(true)
    }

    val applyFilterClick = SingleLiveEvent<Bundle>()

    /**
     * Opens a sheet that edits the lower date bound. The Calendar c is shared by the save listener
     * and the initial picker setup, so it starts from the current selection or from now.
     */
    fun fromDate(view: View) {
        val bottomSheetDialog = BottomSheetDialog(view.context, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_select_date)
        bottomSheetDialog.show()
        bottomSheetDialog.setDismissWithAnimation(true)
        val c = Calendar.getInstance()
        c.time = selectedFromDate ?: Date()
        // DatePicker months are zero-based like Calendar.MONTH, so values pass between the two
        // unchanged.
        val datePicker = bottomSheetDialog.findViewById<DatePicker>(R.id.date_picker)
        val title = bottomSheetDialog.findViewById<TextView>(R.id.title_text)
        if (title != null) {
            title.text = view.context.getString(R.string.from_date)
        }
        bottomSheetDialog.findViewById<Button>(R.id.save_button)?.setOnClickListener {
            fromDateEditTextErrorObservable.set(null)
            // Only year, month and day change. The Calendar keeps the time of day of the
            // previously selected date, or of when the sheet opened.
            c.set(
                datePicker?.year ?: 0,
                datePicker?.month ?: 0,
                datePicker?.dayOfMonth ?: 0
            )
            // c.time builds a new Date, so later edits to c do not alter the stored value.
            selectedFromDate = c.time
            // The non-null assertion cannot fail because the previous line just assigned the
            // value.
            fromDateEditTextObservable.set(Utilities.formatDate(selectedFromDate!!))
            bottomSheetDialog.dismiss()
        }
        // This runs after the listener is attached and positions the picker on the stored day.
        // Calendar.DATE is the same field as day of month.
        datePicker?.updateDate(
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DATE)
        )
        // Limits the picker to today or later.
        datePicker?.minDate = Date().time
    }

    /**
     * Mirrors fromDate for the upper bound. Neither sheet checks the other bound; the two bounds
     * are only compared in applyFilters.
     */
    fun toDate(view: View) {
        val bottomSheetDialog = BottomSheetDialog(view.context, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_select_date)
        bottomSheetDialog.show()
        bottomSheetDialog.setDismissWithAnimation(true)
        val c = Calendar.getInstance()
        c.time = selectedToDate ?: Date()
        val datePicker = bottomSheetDialog.findViewById<DatePicker>(R.id.date_picker)
        val title = bottomSheetDialog.findViewById<TextView>(R.id.title_text)
        if (title != null) {
            title.text = view.context.getString(R.string.to_date)
        }
        bottomSheetDialog.findViewById<Button>(R.id.save_button)?.setOnClickListener {
            toDateEditTextErrorObservable.set(null)
            // As in fromDate, this keeps the time of day already held by c.
            c.set(
                datePicker?.year ?: 0,
                datePicker?.month ?: 0,
                datePicker?.dayOfMonth ?: 0
            )
            selectedToDate = c.time
            toDateEditTextObservable.set(Utilities.formatDate(selectedToDate!!))
            bottomSheetDialog.dismiss()
        }
        datePicker?.updateDate(
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DATE)
        )
        datePicker?.minDate = Date().time
    }

    /**
     * Restores the selection from the keys applyFilters writes. Country and duration are matched
     * by id against lists the constructor has already filled. A null arguments Bundle leaves every
     * field at its default, apart from the genders list.
     */
    fun init(context: Context, arguments: Bundle?) {
        getGenders(context)
        arguments?.let {
            // This adds to whatever the adapter already holds rather than replacing it.
            gendersAdapter.checkedGenders
                .addAll(it.getStringArrayList("gender") ?: ArrayList())
            val countryId = it.getString("country")
            countryId?.let { countryIdSt ->
                for (country in countriesList) {
                    // toInt throws on non-numeric text. An id that matches no country leaves the
                    // selection unchanged.
                    if (country.id == countryIdSt.toInt()) {
                        selectedCountry = country
                        countryObservable.set(country.name)
                        break
                    }
                }
            }

            languagesSpokenAdapter.checkedLanguagesIds
                .addAll(it.getIntegerArrayList("language") ?: ArrayList())

            courseTypeAdapter.checkedCourseTypesIds
                .addAll(it.getIntegerArrayList("courseType") ?: ArrayList())

            fromPriceEditTextObservable.set(it.getString("fromPrice"))
            toPriceEditTextObservable.set(it.getString("toPrice"))

            (it.getSerializable("fromDate") as? Date)?.let { date ->
                selectedFromDate = date
                // The as? casts drop a value that is missing or not a Date, which leaves that
                // bound unset.
                fromDateEditTextObservable.set(Utilities.formatDate(date))
            }
            (it.getSerializable("toDate") as? Date)?.let { date ->
                selectedToDate = date
                toDateEditTextObservable.set(Utilities.formatDate(date))
            }

            val durationId = it.getString("duration")
            durationId?.let { durationIdSt ->
                for (duration in durationsList) {
                    if (duration.id == durationIdSt.toInt()) {
                        selectedDuration = duration
                        // The name is optional, so a missing name sets the text to null.
                        durationObservable.set(duration.name?.toString())
                        break
                    }
                }
            }

            // If the key is missing, this sets the checked rating to null.
            ratingAdapter.checkedRatingsId = it.getString("rating")?.toInt()
        }
    }

    var countryItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        if (selectedCountry != countriesList[position]) {
            selectedCountry = countriesList[position]
            countryObservable.set(selectedCountry?.name ?: "")
        }
    }

    /**
     * Uses context strings, so it runs from init(context) and not from the constructor.
     */
    private fun getGenders(context: Context) {
        gendersList.clear()
        gendersList.add(context.getString(R.string.male))
        gendersList.add(context.getString(R.string.female))
        gendersAdapter.notifyDataSetChanged()
    }

    /**
     * This block runs after the properties declared above it, which includes the lists and
     * adapters it fills. Properties declared later, such as durationItemClickListener, are not yet
     * set, and this block does not use them.
     */
    init {
        getCountries(application)
        getLanguages(application)
        getCourseTypes(application)
        getDurations(application)
        getRatings()
    }

    private fun getCourseTypes(application: Application) {
        val courseTypes = UtilsSession.getCourseTypes(application)
        courseTypesList.clear()
        // Only the first two course types are offered. This throws if the session holds fewer than
        // two.
        courseTypesList.add(courseTypes[0])
        courseTypesList.add(courseTypes[1])
        courseTypeAdapter.notifyDataSetChanged()
    }

    private fun getCountries(application: Application) {
        countriesList.clear()
        countriesList.addAll(UtilsSession.getCountries(application))

        countriesNamesList.clear()
        countriesNamesList.addAll(countriesList.map { it.name ?: "" })
        countriesAdapter.notifyDataSetChanged()
    }

    private fun getLanguages(application: Application) {
        languagesList.clear()
        languagesList.addAll(UtilsSession.getLanguages(application))
        languagesSpokenAdapter.notifyDataSetChanged()
    }

    private fun getDurations(application: Application) {
        durationsList.clear()
        durationsList.addAll(UtilsSession.getRateMinutes(application))
        durationsAdapter.notifyDataSetChanged()
    }

    private fun getRatings() {
        ratingsList.clear()
        // A fixed list from 5 down to 1.
        ratingsList.add(5)
        ratingsList.add(4)
        ratingsList.add(3)
        ratingsList.add(2)
        ratingsList.add(1)
        ratingAdapter.notifyDataSetChanged()
    }

    /**
     * Clears every selection and error but posts nothing, so the cleared state only leaves this
     * screen through a later applyFilters call. The country and duration lists are unchanged, so
     * their adapters are not notified.
     */
    fun reset(view: View) {
        gendersAdapter.checkedGenders.clear()
        gendersAdapter.notifyDataSetChanged()

        selectedCountry = null
        countryObservable.set(null)

        languagesSpokenAdapter.checkedLanguagesIds.clear()
        languagesSpokenAdapter.notifyDataSetChanged()

        courseTypeAdapter.checkedCourseTypesIds.clear()
        courseTypeAdapter.notifyDataSetChanged()

        fromPriceEditTextObservable.set(null)
        fromPriceEditTextErrorObservable.set(null)
        toPriceEditTextObservable.set(null)
        toPriceEditTextErrorObservable.set(null)

        selectedFromDate = null
        selectedToDate = null
        fromDateEditTextObservable.set(null)
        fromDateEditTextErrorObservable.set(null)
        toDateEditTextObservable.set(null)
        toDateEditTextErrorObservable.set(null)

        selectedDuration = null
        durationObservable.set(null)

        ratingAdapter.checkedRatingsId = null
        ratingAdapter.notifyDataSetChanged()
    }

    var durationItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        if (selectedDuration != durationsList[position]) {
            selectedDuration = durationsList[position]
            durationObservable.set(selectedDuration?.name?.toString() ?: "")
        }
    }

    fun applyFilters(view: View) {
        Utilities.hideKeyboard(view)

        // Clearing the old errors first means that a passing attempt removes the messages left by
        // an earlier failed one.
        var error = false
        fromPriceEditTextErrorObservable.set(null)
        toPriceEditTextErrorObservable.set(null)
        fromDateEditTextErrorObservable.set(null)
        toDateEditTextErrorObservable.set(null)

        val fromPrice = fromPriceEditTextObservable.get()
        val toPrice = toPriceEditTextObservable.get()
        // The prices are compared only when both are filled; a blank field leaves that side open.
        // Numbers are compared rather than text: for 100 and 20, BigInteger gives 100 > 20 and
        // flags an error, whereas the strings would sort "100" before "20".
        if (fromPrice?.isNotBlank() == true && toPrice?.isNotBlank() == true) {
            // toBigInteger() throws on non-integer text.
            if (fromPrice.toBigInteger() > toPrice.toBigInteger()) {
                error = true
                fromPriceEditTextErrorObservable.set(view.context.getString(R.string.from_cant_be_larger_than_to))
                toPriceEditTextErrorObservable.set(view.context.getString(R.string.to_cant_be_less_than_from))
            }
        }

        if (selectedFromDate != null && selectedToDate != null) {
            // Compares the calendar days only, so two picks on the same day pass whatever time of
            // day each carried.
            val day = SimpleDateFormat("yyyyMMdd", Locale.US)
            // yyyyMMdd strings have fixed-width fields with the largest unit first. A later day
            // therefore differs at the first changed digit with a larger character, so string
            // order matches day order.
            if (day.format(selectedFromDate!!) > day.format(selectedToDate!!)) {
                error = true
                fromDateEditTextErrorObservable.set(view.context.getString(R.string.from_cant_be_after_to))
                toDateEditTextErrorObservable.set(view.context.getString(R.string.to_cant_be_before_from))
            }
        }

        if (!error) {
            // Uses the keys that init reads back. If there is no country or duration, a null
            // string is stored. The rating key is left out entirely when no rating is checked.
            val bundle = Bundle()
            bundle.putStringArrayList("gender", gendersAdapter.checkedGenders)
            bundle.putString("country", selectedCountry?.id?.toString())
            bundle.putIntegerArrayList(
                "language",
                languagesSpokenAdapter.checkedLanguagesIds
            )
            bundle.putIntegerArrayList(
                "courseType",
                courseTypeAdapter.checkedCourseTypesIds
            )
            bundle.putString("fromPrice", fromPrice)
            bundle.putString("toPrice", toPrice)
            bundle.putSerializable("fromDate", selectedFromDate)
            bundle.putSerializable("toDate", selectedToDate)
            bundle.putString("duration", selectedDuration?.id?.toString())
            ratingAdapter.checkedRatingsId?.let {
                bundle.putString("rating", it.toString())
            }
            // Posted only when both checks pass; otherwise the error observables carry the result.
            applyFilterClick.postValue(bundle)
        }
    }


}
