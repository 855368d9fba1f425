/*
 * Confirmation screen shown after adding a session. It only inflates its layout and exposes
 * DoneAddSessionViewModel to it as doneVM, so every action on the screen goes through that view
 * model.
 */
package com.garvalix.academy.ui.sessions.add

import android.os.Bundle
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityDoneAddSessionBinding
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class DoneAddSessionActivity : BaseActivity() {
    private val viewModel by lazy { Utilities.createViewModel(application, DoneAddSessionViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = Utilities.getBinding(this, R.layout.activity_done_add_session) as ActivityDoneAddSessionBinding
        binding.doneVM = viewModel
    }
}
