/*
 * Drives the paged balance-activity list. init builds a LiveData of paged lists once, and its
 * factory creates a new BalanceActivityDataSource each time a source is invalidated. Each source
 * reports its total through the callback, which ends loading and sets the empty flag. The fragment
 * observes the LiveData and passes each list to setData, which submits it to the adapter held
 * here.
 */
package com.garvalix.academy.ui.payments.balanceActivity

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.garvalix.academy.dataSources.BalanceActivityDataSource
import com.garvalix.academy.dataSources.DataSourceInterface
import com.garvalix.academy.fragment.BalanceActivity

class BalanceActivityPageViewModel : ViewModel() {
    lateinit var balanceActivityLiveData: LiveData<PagedList<BalanceActivity>>
    val isEmptyObservable = ObservableBoolean()
    val isLoadingObservable = ObservableBoolean(true)

    /** PagedList.Config **/
    private val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(10)
        .setInitialLoadSizeHint(10)
        .setEnablePlaceholders(true)
        .build()

    var balanceActivityAdapter: BalanceActivityAdapter? = BalanceActivityAdapter()

    /** Context of the screen that last called init, used for each new data source. */
    private var currentContext: Context? = null


    fun init(context: Context) {
        currentContext = context
        // The first call builds the LiveData. Later calls, such as after the fragment's view is
        // recreated, invalidate the current source instead, so the factory makes a new one and the
        // list reloads.
        if (!this::balanceActivityLiveData.isInitialized) {
            balanceActivityLiveData = initializedPagedListBuilder(context).build()
        } else {
            balanceActivityLiveData.value?.dataSource?.invalidate()
        }
    }


    private fun initializedPagedListBuilder(
        context: Context,
    ): LivePagedListBuilder<String, BalanceActivity> {

        val dataSourceFactory = object : DataSource.Factory<String, BalanceActivity>() {
            override fun create(): DataSource<String, BalanceActivity> {
                // currentContext is read when each source is created, so every new source gets the
                // context from the most recent init.
                return BalanceActivityDataSource(
                    viewModelScope,
                    currentContext!!,
                    object : DataSourceInterface {
                        override fun totalCount(total: Int) {
                            // Any reported total ends the loading state, and a total of 0 turns on
                            // the empty state.
                            isLoadingObservable.set(false)
                            isEmptyObservable.set(total == 0)
                        }
                    }
                )
            }
        }

        return LivePagedListBuilder<String, BalanceActivity>(dataSourceFactory, pagedListConfig)
    }

    fun setData(data: PagedList<BalanceActivity>) {
        // The adapter is created along with the view model, so it is not null here. submitList
        // diffs the new list against the one shown.
        balanceActivityAdapter!!.submitList(data)
    }

}
