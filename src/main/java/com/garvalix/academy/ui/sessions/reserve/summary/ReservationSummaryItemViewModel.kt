/*
 * Turns one session into the two display strings of a summary row: the formatted date, and a
 * from–to time range followed by the rate type name. Both observables are set once in init and
 * never updated afterwards.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.content.Context
import androidx.databinding.ObservableField
import com.garvalix.academy.InstructorFindSessionsQuery
import com.garvalix.academy.R
import com.garvalix.academy.utils.Utilities
import java.util.Date
import java.util.concurrent.TimeUnit

class ReservationSummaryItemViewModel(
    var context: Context,
    val isLastItem: Boolean,
    var session: InstructorFindSessionsQuery.Session,
) {
    val dateObservable = ObservableField<String>()
    val timeObservable = ObservableField<String>()

    init {
        val session1 = session
        dateObservable.set(Utilities.formatDate(session1.dateTime))
        // The duration comes from the rate type id. Ids 1, 2 and 3 map to 15, 30 and 60 minutes,
        // and any other id falls back to 15.
        val minutes = when (session1.rate_minutes_type.id) {
            1 -> 15L
            2 -> 30L
            3 -> 60L
            else -> 15L
        }
        val time = session1.time
        // The end time is the start plus the duration in milliseconds. For example, a 10:00 start
        // with id 2 ends at 10:30.
        val endTime = Date(time.time + TimeUnit.MINUTES.toMillis(minutes))

        timeObservable.set(context.getString(R.string.from_to_session_placeholder,
            Utilities.formatTime(session.time) ,
            Utilities.formatTime(endTime) ) + ". "+ session.rate_minutes_type.name
        )

    }

}
