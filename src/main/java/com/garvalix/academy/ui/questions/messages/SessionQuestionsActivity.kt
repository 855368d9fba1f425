/*
 * Shows the question thread of one session and keeps it current while the screen is open. onCreate
 * reads the session id, image and title from a "data" bundle, or else from an "other_data" extra
 * parsed as JSON into NotificationDataModel, and passes them to SessionQuestionsViewModel.init. A
 * receiver registered in onCreate and removed in onDestroy listens for "new_message" broadcasts
 * and asks the view model to load only messages that belong to this session. The view model
 * signals back through backClick, which closes the screen, and newMessageEvent, which scrolls the
 * list to its first position.
 */
package com.garvalix.academy.ui.questions.messages

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivitySessionQuestionsBinding
import com.garvalix.academy.models.NotificationDataModel
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class SessionQuestionsActivity : BaseActivity() {
    private val sessionQuestionsViewModel: SessionQuestionsViewModel by viewModels()
    private var sessionId: Int? = null
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.run {
                when (action) {
                    "new_message" -> getBundleExtra("data")?.let {


                        // sessionId stays null when neither extra is present, so this comparison
                        // is then false and no broadcast triggers a load.
                        if (sessionId == it.getInt("session_id")) {
                            sessionQuestionsViewModel.getMessage(
                                this@SessionQuestionsActivity,
                                it.getInt("message_id")
                            )

                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySessionQuestionsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_session_questions)
        binding.sqvm = sessionQuestionsViewModel


        // The bundle path wins, and the JSON extra is read only when there is no "data" bundle; if
        // both are missing, init is never called.
        intent.getBundleExtra("data")?.also {
            sessionId = it.getInt("session_id")
            val image = it.getString("image")
            val title = it.getString("title")
            sessionQuestionsViewModel.init(this, sessionId!!, image, title)
        } ?: intent?.extras?.get("other_data")?.toString()?.let {
            val data = Utilities.toObjectFromJson(it, NotificationDataModel::class.java) as NotificationDataModel
            sessionId = data.session_id
            sessionQuestionsViewModel.init(
                this,
                sessionId!!,
                data.sender_image_url,
                data.sender_name
            )
        }
        sessionQuestionsViewModel.backClick.observe(this, {
            if (it) {
                onBackPressed()
            }
        })
        sessionQuestionsViewModel.newMessageEvent.observe(this, { newMessage ->
            if (newMessage) {
                findViewById<RecyclerView>(R.id.questions_recycler).smoothScrollToPosition(0)
            }
        })
        registerReceiver(broadcastReceiver, IntentFilter("new_message"))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }
}
