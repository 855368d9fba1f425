/*
 * Callback that receives the Plan period tapped in a row.
 */
package com.garvalix.academy.ui.subscription.plans

import com.garvalix.academy.fragment.Plan

interface PlanPeriodListener{
    fun onClick(plan: Plan)
}
