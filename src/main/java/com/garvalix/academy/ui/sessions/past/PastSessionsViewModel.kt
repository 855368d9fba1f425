/*
 * Owns the past sessions list: init builds a LiveData of PagedList from a data source factory, and
 * the adapter held here receives each list through setData. Each data source reports the total
 * count, which sets the loading and empty flags and is posted to totalCount for the fragment to
 * pass on. A row's cancel callback invalidates the current data source, which makes the factory
 * create a new one and reload the list.
 */
package com.garvalix.academy.ui.sessions.past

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

class PastSessionsViewModel : ViewModel() {

    lateinit var sessionsLiveData: LiveData<PagedList<Session>>

    val isEmptyObservable = ObservableBoolean()
    val isLoadingObservable = ObservableBoolean(true)

    /**
     * Pages hold 10 items, and 10 load at first; placeholders let the list size itself to the
     * known total before rows arrive, and those rows bind as null.
     */
    private val pagedListConfig =
        PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setEnablePlaceholders(true)
            .build()

    val totalCount: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * The row callback invalidates the current list's data source, so a deleted session drops out
     * once the reload completes.
     */
    var pastSessionAdapter: PastSessionAdapter? = PastSessionAdapter(object : SessionInterface {
        override fun cancelSession(session: Session) {
            sessionsLiveData.value?.dataSource?.invalidate()
        }
    })

    fun init(context: Context) {
        // The isInitialized check makes the call repeatable: the fragment calls init on each view
        // creation, and only the first call builds the LiveData.
        if (!this::sessionsLiveData.isInitialized) {
            // Init value of LiveData
            this.sessionsLiveData = initializedPagedListBuilder(context).build()
        } else {
            // Invalidate data source
            this.sessionsLiveData.value?.dataSource?.invalidate()
        }
    }

    private fun initializedPagedListBuilder(context: Context): LivePagedListBuilder<String, Session> {

        val dataSourceFactory: DataSource.Factory<String, Session> =
            object : DataSource.Factory<String, Session>() {
                override fun create(): DataSource<String, Session> {
                    // The user type is checked each time a data source is created, so after
                    // invalidation the new source matches what LoginSession reports at that
                    // moment.
                    return if (LoginSession.isStudentUser(context)) {
                        StudentSessionDataSource(
                            viewModelScope,
                            context,
                            SessionsSortOrder.DESC,
                            object : DataSourceInterface {
                                override fun totalCount(total: Int) {
                                    isLoadingObservable.set(false)
                                    isEmptyObservable.set(total == 0)
                                    // postValue, unlike setValue, may be called off the main
                                    // thread.
                                    totalCount.postValue(total)
                                }
                            })
                    } else {
                        InstructorSessionDataSource(
                            viewModelScope,
                            context,
                            SessionsSortOrder.DESC,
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

    fun setData(data: PagedList<Session>) {
        pastSessionAdapter!!.submitList(data)
    }

}
