/*
 * Computes each display field once, at construction, from one query item. On click, it opens
 * SessionQuestionsActivity with the session id and with the title and image this row already
 * shows.
 */
package com.garvalix.academy.ui.questions.sessions

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.garvalix.academy.SessionsWithQuestionsQuery
import com.garvalix.academy.ui.questions.messages.SessionQuestionsActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.Utilities

/**
 * One session with questions: the student, the last message, its date and the unseen count.
 */
class QuestionItemViewModel(private val item: SessionsWithQuestionsQuery.Data1) {

    /**
     * The first message of the page is the one the row shows; when there are none this is null,
     * which leaves the message text and date empty.
     */
    private val lastMessage = item.messages?.data?.firstOrNull()

    /**
     * A missing student gives an empty title.
     */
    val titleObservable = ObservableField(item.student?.let { "${it.first_name} ${it.last_name}" }.orEmpty())
    val imageObservable = ObservableField<String?>(item.student?.profile_image)
    val chatMessageObservable = ObservableField(lastMessage?.message.orEmpty())
    val dateObservable = ObservableField(Utilities.formatDateRelativeTimeSpan(lastMessage?.created_at))
    /**
     * A missing unseen count shows as 0.
     */
    val countObservable = ObservableInt(item.count_un_seen_messages ?: 0)

    fun itemClick(v: View) {
        val bundle = Bundle()
        bundle.putInt("session_id", item.id)
        bundle.putString("image", imageObservable.get())
        bundle.putString("title", titleObservable.get())
        IntentClass.goToActivity(v.context, SessionQuestionsActivity::class.java, bundle)
    }
}
