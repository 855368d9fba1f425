/*
 * Screen for creating or editing a session. It parses an optional session from the launching
 * intent and passes it to the view model, then reacts to three view-model events: back, done and
 * loading. On done, it returns the resulting sessions as JSON strings with RESULT_OK and finishes.
 */
package com.garvalix.academy.ui.sessions.add

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import com.garvalix.academy.R
import com.garvalix.academy.SessionsCreateMutation
import com.garvalix.academy.databinding.ActivityAddSessionBinding
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities
import java.io.Serializable

class AddSessionActivity : BaseActivity() {
    /**
     * lazy defers creation to the first access inside onCreate, when the application is available.
     */
    private val viewModel by lazy { Utilities.createViewModel(application, AddSessionViewModel::class.java) }

    var alert: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = Utilities.getBinding(this, R.layout.activity_add_session) as ActivityAddSessionBinding
        binding.addVM = viewModel

        binding.reservationTypeAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        binding.durationAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)
        binding.repeatAutocompleteText.setDropDownBackgroundResource(R.drawable.shape_dropdown_background)

        // If the "data" bundle or its "session" string is absent, an empty string is parsed
        // instead, and a new slot (no session) parses to null. The parsed result is cast to Session?.
        viewModel.init(
            Utilities.toObjectFromJson(
                intent.getBundleExtra("data")?.getString("session") ?: "",
                Session::class.java
            ) as Session?
        )

        viewModel.onBackEvent.observe(this) { b ->
            if (b) onBackPressed()
        }

        viewModel.doneEvent.observe(this) { l ->
            val i = Intent()
            // Maps each result to its session's JSON, or to null when the element, its fragments
            // or its session is null, so positions are kept: [a, null] becomes [json(a), null].
            i.putExtra("session", l.map {
                var sessJson: String? = null
                it?.fragments?.session?.also { sess ->
                    sessJson = Utilities.toJson(sess)
                }
                sessJson
            } as Serializable?)

            setResult(RESULT_OK, i)
            finish()
        }

        // true shows a loading dialog and keeps it in alert; false dismisses the most recently
        // shown one.
        viewModel.showAlertEvent.observe(this) { b ->
            if (b) alert = Utilities.showLoading(this)
            else alert?.also { Utilities.dismissLoading(it) }
        }
    }

    override fun onDestroy() {
        // Dismisses any loading dialog still open, so it does not outlive the activity's window.
        alert?.also { Utilities.dismissLoading(it) }
        super.onDestroy()
    }
}
