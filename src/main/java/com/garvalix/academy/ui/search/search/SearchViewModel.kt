/*
 * Backs the instructor search screen with data-binding fields, one-shot click events and a paged
 * list of instructors. Text typed in the search box either selects a course type, when it matches
 * one by name, or becomes a free-text query. Choosing a course type from the autocomplete list
 * also selects it, and so does a filter bundle handed back to applyFilter. Each search stores the
 * query and the filter bundle in fields and then invalidates the paged data source. The factory
 * reads those fields each time it creates a new source. The source's total-count callback then
 * ends the loading state and fills in the results text.
 */
package com.garvalix.academy.ui.search.search

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.garvalix.academy.R
import com.garvalix.academy.dataSources.DataSourceInterface
import com.garvalix.academy.dataSources.SearchDataSource
import com.garvalix.academy.fragment.CourseType
import com.garvalix.academy.fragment.MiniInstructor
import com.garvalix.academy.preferences.UtilsSession
import com.garvalix.academy.ui.utils.CourseTypeAutocompleteAdapter
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities

class SearchViewModel(application: Application) : AndroidViewModel(application) {
    val searchEditTextObservable = ObservableField<String>()
    val isLoadingObservable = ObservableBoolean(true)
    val resultsTextObservable = ObservableField<String>()
    private val courseTypeList = arrayListOf<CourseType>()
    /**
     * Stays unset until the first search builds it, so init must run before anything reads it.
     */
    lateinit var instructorsLiveData: LiveData<PagedList<MiniInstructor>>
    private var selectedCourseType: CourseType? = null
    var courseTypeAdapter: CourseTypeAutocompleteAdapter
    var searchAdapter: SearchAdapter
    val onEditorActionListener: TextView.OnEditorActionListener
    val backClick = SingleLiveEvent<Boolean>()
    val filterClick = SingleLiveEvent<Bundle>()
    /**
     * Holds the last text query; the data source factory reads it on every create.
     */
    var query = ""
    /**
     * Holds the filter arguments for the data source; a chosen course type is stored under
     * "courseType" as a one-item id list.
     */
    var bundle = Bundle()

    /**
     * Asks for ten items per page and ten on the first load.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(10)
        .setInitialLoadSizeHint(10)
        .setEnablePlaceholders(true)
        .build()

    init {
        val mContext = application
        courseTypeAdapter = CourseTypeAutocompleteAdapter(
            mContext,
            R.layout.item_gender,
            courseTypeList
        )
        searchAdapter = SearchAdapter()

        onEditorActionListener =
            TextView.OnEditorActionListener { v, actionId, _ ->
                var handled = false
                // A typed query that equals a course type name, ignoring case and surrounding
                // spaces, becomes a course-type filter with an empty text query. For example, "
                // yoga " matches "Yoga" and searches by that type's id. Any other text goes to the
                // search as is.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utilities.hideKeyboard(v)
                    // Earlier filters are dropped, so a new typed search never keeps the previous
                    // filter options.
                    bundle.clear()
                    query = searchEditTextObservable.get() ?: ""
                    courseTypeList.forEach {
                        if (query.trim().equals(it.name.toString().trim(),
                                ignoreCase = true)) {
                            selectedCourseType = it
                            bundle.putIntegerArrayList("courseType", arrayListOf(
                                selectedCourseType!!.id
                            ))
                            search(v.context, "")
                            handled = true
                        }
                    }

                    if (!handled)
                        search(v.context, query)
                    handled = true
                }
                handled
            }

        getCourseTypes(mContext)
    }

    /**
     * Runs the first search with the current query, which builds instructorsLiveData.
     */
    fun init(context: Context) = search(context)

    /**
     * Expects at least two stored course types, since it reads indexes 0 and 1 directly. It keeps
     * only those two for the autocomplete list.
     */
    private fun getCourseTypes(context: Context) {
        val courseTypeArray = UtilsSession.getCourseTypes(context)

        courseTypeList.clear()
        courseTypeList.add(courseTypeArray[0])
        courseTypeList.add(courseTypeArray[1])
        courseTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Picking a suggestion puts its name in the box and replaces the bundle with that type's id.
     * The search runs only when the name differs from the last stored query.
     */
    var courseTypeItemClickListener =
        AdapterView.OnItemClickListener { _, view, position, _ ->
            Utilities.hideKeyboard(view)
            selectedCourseType = courseTypeList[position]
            searchEditTextObservable.set(selectedCourseType?.name?.toString())

            bundle.clear()
            bundle.putIntegerArrayList("courseType", arrayListOf(
                selectedCourseType!!.id))

            if (searchEditTextObservable.get() != query) {
                search(view.context, "")
            }
        }

    fun back(view: View) = backClick.postValue(true)

    /**
     * Hands the current bundle to the filter screen so it can start from the active options.
     */
    fun filter(view: View) = filterClick.postValue(bundle)

    /**
     * A null result leaves the bundle unchanged and starts no search. Otherwise the returned
     * bundle replaces the current one and the stored query is searched again.
     */
    fun applyFilter(context: Context, mBundle: Bundle?) {
        mBundle?.apply {
            bundle = mBundle
            search(context)
        }
    }

    /**
     * The query must be stored before invalidation, because the recreated source reads it and the
     * bundle when it is built.
     */
    private fun search(context: Context, mQuery: String = query) {
        searchAdapter.submitList(null)
        isLoadingObservable.set(true)
        query = mQuery
        // The activity observes only the first LiveData, so later searches invalidate its data
        // source, which the factory recreates with the current query and bundle.
        if (::instructorsLiveData.isInitialized) instructorsLiveData.value?.dataSource?.invalidate()
        else instructorsLiveData = initializedPagedListBuilder(context).build()
    }


    @Suppress("UNCHECKED_CAST")
    private fun initializedPagedListBuilder(
        context: Context
    ): LivePagedListBuilder<String, MiniInstructor> {

        val dataSourceFactory = object : DataSource.Factory<String, MiniInstructor>() {

            // Builds each new source from the query and bundle as they are at that moment.
            override fun create(): DataSource<String, MiniInstructor> {
                return SearchDataSource(
                    viewModelScope,
                    context,
                    query,
                    bundle,
                    object : DataSourceInterface {
                        // Ends the loading state and shows the total count reported by the source.
                        override fun totalCount(total: Int) {
                            isLoadingObservable.set(false)
                            resultsTextObservable.set(
                                context.getString(
                                    R.string.showing_n_results,
                                    total
                                )
                            )
                        }
                    }
                )
            }
        }

        return LivePagedListBuilder(dataSourceFactory, pagedListConfig)
    }

    /**
     * Hands each paged list published by the LiveData to the adapter.
     */
    fun setData(data: PagedList<MiniInstructor>) = searchAdapter.submitList(data)
}
