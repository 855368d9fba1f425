/*
 * Hosts the sessions screen by binding its layout to a TodaySessionsViewModel, which viewModels()
 * keeps across configuration changes. The screen closes when the view model signals a back click.
 */
package com.garvalix.academy.ui.sessions.today

import android.os.Bundle
import androidx.activity.viewModels
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityTodaySessionsBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class TodaySessionsActivity : BaseActivity() {

    private val todaySessionsViewModel:TodaySessionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = Utilities.getBinding(
            this,
            R.layout.activity_today_sessions
        ) as ActivityTodaySessionsBinding
        binding.tsvm = todaySessionsViewModel
        // init runs on every onCreate, including after rotation, with the same view model.
        todaySessionsViewModel.init(this)

        todaySessionsViewModel.backClick.observe(this,{
            onBackPressed()
        })
    }
}
