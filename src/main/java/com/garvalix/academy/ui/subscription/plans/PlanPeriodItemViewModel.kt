/*
 * Exposes one Plan's name, its title and two prices as observable strings for the row layout,
 * along with its selected flag, and hands row clicks to the PlanPeriodListener.
 */
package com.garvalix.academy.ui.subscription.plans

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.garvalix.academy.fragment.Plan

class PlanPeriodItemViewModel(
    var plan: Plan,
    isSel: Boolean,
    val listener: PlanPeriodListener
) : ViewModel() {
    val periodTextObservable = ObservableField<String>(plan.name)
    /**
     * Both prices are shown as whole numbers through toInt().
     */
    val priceTextObservable = ObservableField<String>(plan.net_price.toInt().toString())
    val oldPriceTextObservable = ObservableField<String>(plan.price.toInt().toString())
    val timeTextObservable = ObservableField<String>(plan.title)
    val isSelected = ObservableBoolean(isSel)

    fun onItemClick(view: View) {
        listener.onClick(plan)
    }
}
