/*
 * Loads the instructors of one plan, whose ID comes from the arguments bundle, and shows them
 * through a list adapter. The adapter wraps the same list this view model fills, so a successful
 * load clears and refills that list on the main thread and then notifies the adapter. A loading
 * dialog covers each request. A response without instructors goes to the shared error handler,
 * whose token-refreshed callback runs the load again.
 */
package com.garvalix.academy.ui.subscription.instructors

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.PlanInstructorsQuery
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.PlansRepository
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlanInstructorsViewModel : ViewModel() {
    val backClick = SingleLiveEvent<Boolean>()

    /**
     * The adapter holds this same list object, so the list must be changed in place, on the main
     * thread, and followed by a notify call.
     */
    val instructors: ArrayList<PlanInstructorsQuery.Instructor> = arrayListOf()
    val instructorsAdapter = PlanInstructorsAdapter(instructors)

    fun back(view: View) {
        backClick.value = true
    }

    /**
     * Does nothing when the bundle is null; a missing plan_id key yields 0 from getInt.
     */
    fun init(context: Context, bundle: Bundle?) {
        bundle?.apply {
            getInstructors(context, getInt("plan_id"))
        }
    }

    private fun getInstructors(context: Context, planID: Int) {
        val loading: AlertDialog = Utilities.showLoading(context)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = PlansRepository.planInstructors(context, planID.toString())
                // The dialog is dismissed before the data is checked, so it is gone on every path
                // that returns a response.
                withContext(Dispatchers.Main) { if (isAlive(context)) Utilities.dismissLoading(loading) }
                val instructors = response.data?.plan?.instructors
                if (instructors != null) {
                    withContext(Dispatchers.Main) {
                        this@PlanInstructorsViewModel.instructors.clear()
                        this@PlanInstructorsViewModel.instructors.addAll(instructors)
                        instructorsAdapter.notifyDataSetChanged()
                    }
                } else if (isAlive(context)) {
                    // Retry the request once the token has been refreshed
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                            // Each retry runs the whole load again and shows a new loading dialog.
                            getInstructors(context, planID)
                        }
                    })
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    if (isAlive(context)) {
                        Utilities.dismissLoading(loading)
                        MyApolloClient.handleOnError(context, e)
                    }
                }
            }
        }
    }

    private fun isAlive(context: Context): Boolean {
        // Contexts that are not activities are treated as alive.
        val activity = context as? Activity ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

}
