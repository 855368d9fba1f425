/*
 * Backs a plan-picking screen with two lists: packages paged in through PlanDataSource, and the
 * periods of whichever package was last tapped. A tap on a package refills the shared planPeriods
 * list in place and refreshes the period adapter. init must run before plansLiveData, setData's
 * source or payment is used, since plansLiveData is lateinit. payment and viewInstructors read the
 * checked ids from the two adapters and open the next activity with a Bundle. isLoadingObservable
 * starts true and is cleared once a data source reports its total.
 */
package com.garvalix.academy.ui.subscription.plans

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.garvalix.academy.dataSources.DataSourceInterface
import com.garvalix.academy.dataSources.PlanDataSource
import com.garvalix.academy.fragment.Package
import com.garvalix.academy.fragment.Plan
import com.garvalix.academy.ui.sessions.reserve.summary.ReservationSummaryActivity
import com.garvalix.academy.ui.subscription.instructors.PlanInstructorsActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent

class PlansViewModel : ViewModel() {
    val backClick = SingleLiveEvent<Boolean>()
    lateinit var plansLiveData: LiveData<PagedList<Package>>

    val isLoadingObservable = ObservableBoolean(true)
    private val planPeriods: ArrayList<Plan> = ArrayList()
    /**
     * The click listener below edits planPeriods in place and then notifies this adapter, so both
     * must refer to this same list field.
     */
    val planPeriodsAdapter: PlanPeriodAdapter = PlanPeriodAdapter(planPeriods)
    val plansAdapter: PlanAdapter = PlanAdapter(object : PlanListener {
        override fun onClick(plan: Package) {
            // Clears the period selection first, so an id checked under the previous package is
            // not carried into the new list.
            planPeriodsAdapter.checkedId = null
            planPeriods.clear()
            // A package whose plans is null gives an empty period list, not a crash.
            planPeriods.addAll(plan.plans?.map { it.fragments.plan } ?: emptyList())
            planPeriodsAdapter.notifyDataSetChanged()
        }
    })

    /**
     * Pages of 10 items, first load also 10, with placeholders for rows not yet loaded.
     */
    private val pagedListConfig =
        PagedList.Config.Builder().setPageSize(10).setInitialLoadSizeHint(10)
            .setEnablePlaceholders(true).build()

    fun init(context: Context) {
        // Reading plansLiveData before this call throws, because it is lateinit.
        plansLiveData = initializedPagedListBuilder(context).build()
    }

    private fun initializedPagedListBuilder(context: Context): LivePagedListBuilder<String?, Package> {
        val dataSourceFactory: DataSource.Factory<String?, Package> =
            object : DataSource.Factory<String?, Package>() {
                // Every invalidation gets a fresh PlanDataSource. The first totalCount callback
                // ends the loading state.
                override fun create(): DataSource<String?, Package> {
                    return PlanDataSource(viewModelScope, context, object : DataSourceInterface {
                        override fun totalCount(total: Int) {
                            isLoadingObservable.set(false)
                        }
                    })
                }
            }

        return LivePagedListBuilder(dataSourceFactory, pagedListConfig)
    }

    fun setData(data: PagedList<Package>) {
        plansAdapter.submitList(data)
    }

    fun back(view: View) {
        backClick.setValue(true)
    }

    fun payment(view: View) {
        val bundle = Bundle()
        // Navigates only when the checked package id matches a loaded package and the checked
        // period id matches a listed period. If nothing is loaded or either selection is missing,
        // it does nothing.
        plansLiveData.value?.firstOrNull { it.id == plansAdapter.checkedId }?.let { `package` ->
            planPeriods.firstOrNull { it.id == planPeriodsAdapter.checkedId }?.let { plan ->
                bundle.putBoolean("isPlan", true)
                bundle.putInt("id", plan.id)
                bundle.putString("title", `package`.name)
                bundle.putString("subtitle", plan.name)
                bundle.putString("monthly", plan.name)
                bundle.putDouble("subtotal", plan.net_price)
                IntentClass.goToActivity(
                    view.context,
                    ReservationSummaryActivity::class.java,
                    bundle
                )
            }
        }
    }

    fun viewInstructors(view: View) {
        // Does nothing when no period is checked.
        planPeriodsAdapter.checkedId?.let {
            val bundle = Bundle()
            bundle.putInt("plan_id", it)
            IntentClass.goToActivity(
                view.context,
                PlanInstructorsActivity::class.java,
                bundle
            )
        }
    }
}
