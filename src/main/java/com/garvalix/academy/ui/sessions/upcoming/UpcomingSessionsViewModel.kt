/*
 * Builds a paged list of upcoming sessions in ascending order. The source is a student or an
 * instructor data source, depending on the signed-in role. When a source reports its total, the
 * loading and empty flags are updated and the count is posted as a single event. The view model
 * also owns the list adapter: a cancel through it invalidates the current source, so the factory
 * builds a new one and the list reloads.
 */
package com.garvalix.academy.ui.sessions.upcoming

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.garvalix.academy.dataSources.DataSourceInterface
import com.garvalix.academy.dataSources.InstructorSessionDataSource
import com.garvalix.academy.dataSources.StudentSessionDataSource
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.type.SessionsSortOrder
import com.garvalix.academy.ui.sessions.SessionInterface
import com.garvalix.academy.utils.SingleLiveEvent

class UpcomingSessionsViewModel : ViewModel() {
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var sessionsLiveData: LiveData<PagedList<Session>>

    val isEmptyObservable = ObservableBoolean()
    /**
     * Starts true so the page shows loading until the first total arrives.
     */
    val isLoadingObservable = ObservableBoolean(true)

    /**
     * Pages of 10 items, with placeholders, so unloaded positions reach the adapter as null items.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(10)
        .setInitialLoadSizeHint(10)
        .setEnablePlaceholders(true)
        .build()

    /**
     * postValue lets the data source callback run on any thread.
     */
    val totalCount = SingleLiveEvent<Int>()

    fun init(context: Context) {
        sessionsLiveData = initializedPagedListBuilder(context).build()
    }

    private fun initializedPagedListBuilder(context: Context): LivePagedListBuilder<String, Session> {
        val dataSourceFactory = object : DataSource.Factory<String, Session>() {
            // Called for each new data source, including after invalidate, so the role is checked
            // again every time.
            override fun create(): DataSource<String, Session> {
                return if (LoginSession.isStudentUser(context)) {
                    StudentSessionDataSource(
                        viewModelScope,
                        context,
                        SessionsSortOrder.ASC,
                        object : DataSourceInterface {
                            override fun totalCount(total: Int) {
                                isLoadingObservable.set(false)
                                // A total of 0 marks the page empty; a total of 5 clears the flag.
                                isEmptyObservable.set(total == 0)
                                totalCount.postValue(total)
                            }
                        })
                } else {
                    InstructorSessionDataSource(
                        viewModelScope,
                        context,
                        SessionsSortOrder.ASC,
                        object : DataSourceInterface {
                            override fun totalCount(total: Int) {
                                isLoadingObservable.set(false)
                                isEmptyObservable.set(total == 0)
                                totalCount.postValue(total)
                            }
                        })
                }
            }
        }
        return LivePagedListBuilder(dataSourceFactory, pagedListConfig)
    }

    /**
     * Held here so the adapter survives view recreation along with the model.
     */
    var upcomingSessionAdapter: UpcomingSessionAdapter? = UpcomingSessionAdapter(object : SessionInterface {
        override fun cancelSession(session: Session) {
            // Invalidating makes LivePagedListBuilder create a new source and emit a new list,
            // which the fragment passes to setData; before the first list exists, value is null
            // and nothing happens.
            sessionsLiveData.value?.dataSource?.invalidate()
        }
    })

    fun setData(data: PagedList<Session>) {
        // Throws if the adapter property has been set to null.
        upcomingSessionAdapter!!.submitList(data)
    }
}
