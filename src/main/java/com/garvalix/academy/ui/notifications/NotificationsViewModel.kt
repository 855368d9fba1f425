/*
 * Feeds the notifications screen. It builds a LiveData of paged lists whose data source depends on
 * the logged-in user's role, holds the adapter that receives those lists, and exposes loading,
 * empty and refreshing flags for the layout. init must run before anything reads
 * notificationsLiveData or a swipe refresh fires. Each data source reports its total through a
 * callback that clears the loading and refreshing flags and sets the empty flag.
 */
package com.garvalix.academy.ui.notifications

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvalix.academy.dataSources.DataSourceInterface
import com.garvalix.academy.dataSources.InstructorNotificationsDataSource
import com.garvalix.academy.dataSources.StudentNotificationsDataSource
import com.garvalix.academy.dataSources.SubInstructorNotificationsDataSource
import com.garvalix.academy.fragment.Notification
import com.garvalix.academy.preferences.LoginSession

class NotificationsViewModel : ViewModel() {

    lateinit var notificationsLiveData: LiveData<PagedList<Notification>>
    /**
     * Starts true so the first load shows as loading; only a data source's totalCount call sets it
     * false.
     */
    val isLoadingObservable = ObservableBoolean(true)
    val isEmptyObservable = ObservableBoolean()
    val isRefreshingObservable = ObservableBoolean(false)

    /**
     * Invalidating the current source makes the LivePagedListBuilder ask the factory for a new one
     * and emit a fresh list. When no list has been emitted yet, nothing is invalidated.
     */
    val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        isRefreshingObservable.set(true)
        notificationsLiveData.value?.dataSource?.invalidate()
    }

    val notificationsAdapter = NotificationsAdapter()

    /**
     * Pages of 10 with placeholders enabled, so the list can span its full size and unloaded rows
     * reach the adapter as null.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(10)
        .setInitialLoadSizeHint(10)
        .setEnablePlaceholders(true)
        .build()

    fun init(context: Context) {
        notificationsLiveData = initializedPagedListBuilder(context).build()
    }

    private fun initializedPagedListBuilder(context: Context)
            : LivePagedListBuilder<String, Notification> {
        return LivePagedListBuilder(
            object : DataSource.Factory<String, Notification>() {
                // Called for the first load and again after every invalidation, so the role check
                // reruns on each refresh. Users who are neither student nor instructor get the
                // sub-instructor source.
                override fun create(): DataSource<String, Notification> {
                    return when {
                        LoginSession.isStudentUser(context) -> StudentNotificationsDataSource(
                            viewModelScope,
                            context,
                            object : DataSourceInterface {
                                override fun totalCount(total: Int) {
                                    isLoadingObservable.set(false)
                                    isRefreshingObservable.set(false)
                                    // A total of 0 marks the list empty; any other total clears
                                    // that flag.
                                    isEmptyObservable.set(total == 0)
                                }
                            }
                        )
                        LoginSession.isInstructorUser(context) -> InstructorNotificationsDataSource(
                            viewModelScope,
                            context,
                            object : DataSourceInterface {
                                override fun totalCount(total: Int) {
                                    isLoadingObservable.set(false)
                                    isRefreshingObservable.set(false)
                                    isEmptyObservable.set(total == 0)
                                }
                            }
                        )
                        else -> SubInstructorNotificationsDataSource(
                            viewModelScope,
                            context,
                            object : DataSourceInterface {
                                override fun totalCount(total: Int) {
                                    isLoadingObservable.set(false)
                                    isRefreshingObservable.set(false)
                                    isEmptyObservable.set(total == 0)
                                }
                            }
                        )
                    }
                }
            },
            pagedListConfig
        )
    }

    /**
     * The adapter diffs this list against the one it currently shows.
     */
    fun setData(data: PagedList<Notification>) {
        notificationsAdapter.submitList(data)
    }
}
