/*
 * Holds the payout history state: a LiveData of paged Transfer lists, flags for the loading and
 * empty states, and the adapter that receives each list. Every data source it creates reports its
 * total through a callback that updates those flags, and init must run before payoutsLiveData is
 * read.
 */
package com.garvalix.academy.ui.payments.payouts.history

import android.content.Context
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.garvalix.academy.dataSources.DataSourceInterface
import com.garvalix.academy.dataSources.PayoutDataSource
import com.garvalix.academy.fragment.Transfer
import com.garvalix.academy.utils.SingleLiveEvent

class PayoutsViewModel : ViewModel() {
    lateinit var payoutsLiveData: LiveData<PagedList<Transfer>>
    val isEmptyObservable = ObservableBoolean()
    val isLoadingObservable = ObservableBoolean(true)
    val backClick = SingleLiveEvent<Boolean>()
    /**
     * Loads ten transfers per page, the first load included, with placeholders so the list size
     * equals the full count.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(10)
        .setInitialLoadSizeHint(10)
        .setEnablePlaceholders(true)
        .build()
    var payoutsAdapter: PayoutHistoryAdapter? = PayoutHistoryAdapter()

    fun init(context: Context) {
        // The first call builds the LiveData. Later calls, such as after the activity is recreated
        // while this view model survives, invalidate the current source so the factory creates a
        // new one and reloads.
        if (!::payoutsLiveData.isInitialized) {
            payoutsLiveData = initializedPagedListBuilder(context.applicationContext).build()
        } else {
            payoutsLiveData.value?.dataSource?.invalidate()
        }
    }

    private fun initializedPagedListBuilder(context: Context): LivePagedListBuilder<String, Transfer> {

        return LivePagedListBuilder<String, Transfer>(object : DataSource.Factory<String, Transfer>() {
            override fun create(): DataSource<String, Transfer> {

                return PayoutDataSource(viewModelScope,context, object : DataSourceInterface {
                    override fun totalCount(total: Int) {
                        // A total of 0 shows the empty state and any other total hides it; loading
                        // ends either way.
                        isLoadingObservable.set(false)
                        isEmptyObservable.set(total == 0 )
                    }
                })
            }
        }, pagedListConfig)
    }

    fun setData(data: PagedList<Transfer>){
        payoutsAdapter!!.submitList(data)
    }

    fun back(view: View){
        backClick.postValue(true)
    }
}
