/*
 * Callback that receives the Package chosen from the plan list.
 */
package com.garvalix.academy.ui.subscription.plans

import com.garvalix.academy.fragment.Package

interface PlanListener {
    fun onClick(plan: Package)
}
