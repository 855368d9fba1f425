/*
 * Holds one Package row's data for binding and its selected state as an observable flag, and
 * forwards row clicks to the given PlanListener.
 */
package com.garvalix.academy.ui.subscription.plans

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import com.garvalix.academy.fragment.Package

class PlanItemViewModel(
    var plan: Package,
    isSel:Boolean,
    val listener: PlanListener
) : ViewModel() {
    val isSelected: ObservableBoolean = ObservableBoolean(isSel)

    fun onItemClick(view: View) {
        listener.onClick(plan)
    }


}
