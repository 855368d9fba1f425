/*
 * Turns one Message into observable fields for a chat row: the sender's image and name, whether
 * the sender is the logged-in user, the seen state, and the date and time labels. All values are
 * set once in init.
 */
package com.garvalix.academy.ui.questions.messages

import android.content.Context
import android.text.format.DateUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.garvalix.academy.R
import com.garvalix.academy.fragment.Message
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.utils.Utilities
import java.util.Date

class SessionQuestionsItemViewModel(
    context: Context,
    item: Message,
    lastCreatedAt: Date?,
    nextCreatedAt: Date?
) {
    val imageObservable = ObservableField<String>()
    val titleObservable = ObservableField<String>()
    val chatMessageObservable: ObservableField<String>
    val isMineObservable = ObservableBoolean(false)
    val isSeenObservable = ObservableBoolean(false)
    val dateObservable = ObservableField("")
    val showDateObservable = ObservableBoolean(false)
    val timeObservable = ObservableField("")
    val showTimeObservable = ObservableBoolean(false)


    init {
        chatMessageObservable =
            ObservableField(item.message?.toString().orEmpty())
        // When both instructor and student are set, the student block runs second and overwrites
        // the image, title and isMine. isMine is true when the logged-in user's role matches the
        // sender's role.
        item.instructor?.also {
            imageObservable.set(it.profile_image)
            titleObservable.set("${it.first_name} ${it.last_name}")
            isMineObservable.set(LoginSession.isInstructorUser(context))
        }
        item.student?.also {
            imageObservable.set(it.profile_image)
            titleObservable.set("${it.first_name} ${it.last_name}")
            isMineObservable.set(LoginSession.isStudentUser(context))
        }
        isSeenObservable.set(item.seen_at != null)

        val nextDate = Utilities.formatDate(nextCreatedAt)

        val cDate = Utilities.formatDate(item.created_at)
        val cTime = Utilities.formatTime(item.created_at)

        // The header shows only when this message's formatted day differs from the next item's
        // formatted day, so consecutive messages from the same day share one header.
        showDateObservable.set(nextDate != cDate)

        // created_at must be non-null here, because !! throws otherwise. Messages from today show
        // the R.string.today text instead of the formatted date.
        dateObservable.set(
            if (DateUtils.isToday(item.created_at!!.time)) {
                context.getString(R.string.today)
            } else {
                cDate
            }
        )
        showTimeObservable.set(true)
        timeObservable.set(cTime)
    }

}
