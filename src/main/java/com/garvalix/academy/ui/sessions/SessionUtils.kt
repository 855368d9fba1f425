/*
 * Shows the session bottom sheets used by instructors and students: reservation details, cancel,
 * delete, accepting a reschedule request, giving a rating and viewing one. Each action sheet
 * follows the same path. A tap locks the sheet and swaps its buttons for a progress bar. A
 * SessionRepository call then runs in a new IO coroutine, and the sheet is reset on the main
 * thread. The returned status check picks a success callback, a message on the button, or
 * MyApolloClient.handleResponseError with a retry object. getSessionStatus turns a start time and
 * a rate-minutes id into upcoming, running or past, and reservedSession uses that to choose which
 * buttons stay and what they do.
 */
package com.garvalix.academy.ui.sessions

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.makeramen.roundedimageview.RoundedImageView
import com.garvalix.academy.R
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.SessionRepository
import com.garvalix.academy.ui.sessions.add.AddSessionActivity
import com.garvalix.academy.ui.sessions.reserve.reservation.ReserveSessionActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.Utilities
import com.garvalix.academy.utils.Utilities.formatDate
import com.garvalix.academy.utils.Utilities.formatTime
import com.garvalix.academy.utils.Utilities.showLoading
import com.garvalix.academy.utils.Utilities.showToast
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All behaviour lives in the companion object, and the class is abstract, so it cannot be
 * instantiated; members are reached as SessionUtils.name.
 */
abstract class SessionUtils {

    companion object {

        /**
         * Describes a session's place relative to the current clock; getSessionStatus is the only
         * code here that produces a value, and reservedSession branches on all three.
         */
        enum class SessionStatus {
            UPCOMING_SESSION, RUNNING_SESSION, PAST_SESSION
        }


        /**
         * Opens the cancel-reservation sheet for session id. reschedule runs with the sheet still
         * open when its reschedule button is tapped. cancelled is handed to
         * cancelSessionDismissAction only after the server's status check comes back true. If the
         * layout lacks the cancel button, no request can be sent from this sheet.
         */
        fun cancelSession(view: View, id: Int, reschedule: () -> Unit, cancelled: () -> Unit) {

            val bottomSheetDialog =
                BottomSheetDialog(view.context, R.style.BottomSheetDialog)

            bottomSheetDialog.setContentView(R.layout.bottomsheet_cancel_reservation)
            bottomSheetDialog.show()
            bottomSheetDialog.setDismissWithAnimation(true)


            val progressBar: ProgressBar? =
                bottomSheetDialog.findViewById(R.id.cancel_progress)
            val button: MaterialButton? =
                bottomSheetDialog.findViewById(R.id.cancel_reservation_button)

            val rescheduleButton: MaterialButton? =
                bottomSheetDialog.findViewById(R.id.reschedule_button)

            button?.setOnClickListener {

                // Blocks back press and outside taps while the request is pending, so the sheet
                // cannot be closed halfway through.
                bottomSheetDialog.setCancelable(false)


                // INVISIBLE rather than GONE keeps the buttons' space, so the progress bar appears
                // without the layout shifting.
                button.visibility = View.INVISIBLE

                rescheduleButton?.visibility = View.INVISIBLE

                progressBar?.visibility = View.VISIBLE

                // A fresh CoroutineScope with no parent job, so the request keeps running even if
                // the calling screen is closed, and view.context is still used afterwards.
                CoroutineScope(Dispatchers.IO).launch {
                    val response = SessionRepository.cancelSession(
                        view.context,
                        id
                    )

                    // Runs before the result is inspected, so the progress state is undone on
                    // every outcome, including the error branch.
                    withContext(Dispatchers.Main) {
                        cancelSessionResetAction(bottomSheetDialog, progressBar, button, rescheduleButton)
                    }

                    val data = response.data
                    // There are three outcomes. A true check means the session was cancelled, and
                    // false means the server refused, so its response goes to the button. Null,
                    // from missing data or a missing nested field, goes to the shared error
                    // handler.
                    if (data?.sessionsCancel?.status?.fragments?.status?.check == true) {
                        withContext(Dispatchers.Main) {
                            cancelSessionDismissAction(bottomSheetDialog, view, cancelled)
                        }
                    } else if (data?.sessionsCancel?.status?.fragments?.status?.check == false) {
                        withContext(Dispatchers.Main) {
                            cancelSessionResultSnackbar(button, response)
                        }
                    } else {
                        // Called straight from the IO coroutine without switching to Main;
                        // CancelSessionRetryCallback is built from all four arguments of this
                        // call.
                        MyApolloClient.handleResponseError(
                            view.context,
                            response,
                            CancelSessionRetryCallback(view, id, reschedule, cancelled)
                        )
                    }
                }

            }

            // Unlike the keep button in deleteSession, this does not dismiss the sheet; closing it
            // is left to reschedule.
            rescheduleButton?.setOnClickListener {
                reschedule.invoke()
            }

        }

        /**
         * Same flow as cancelSession, but it calls SessionRepository.deleteSession and reads
         * sessionsDelete. deleted runs through deleteSessionDismiss only when the check is true,
         * and the keep button just dismisses without a request.
         */
        fun deleteSession(view: View, id: Int, deleted: () -> Unit) {
            val bottomSheetDialog =
                BottomSheetDialog(view.context, R.style.BottomSheetDialog)

            bottomSheetDialog.setContentView(R.layout.bottomsheet_delete_reservation)
            bottomSheetDialog.show()
            bottomSheetDialog.setDismissWithAnimation(true)


            val progressBar: ProgressBar? =
                bottomSheetDialog.findViewById(R.id.delete_progress)
            val button: MaterialButton? =
                bottomSheetDialog.findViewById(R.id.delete_reservation_button)

            val keepButton: MaterialButton? =
                bottomSheetDialog.findViewById(R.id.keep_it_button)

            button?.setOnClickListener {

                bottomSheetDialog.setCancelable(false)

                button.visibility = View.INVISIBLE

                keepButton?.visibility = View.INVISIBLE

                progressBar?.visibility = View.VISIBLE

                CoroutineScope(Dispatchers.IO).launch {
                    val response = SessionRepository.deleteSession(
                        view.context,
                        id
                    )

                    withContext(Dispatchers.Main) {
                        deleteSessionResetAction(bottomSheetDialog, progressBar, button, keepButton)
                    }

                    val data = response.data
                    // As in cancelSession, a null check falls through to handleResponseError with
                    // a DeleteSessionRetry holding view, id and deleted.
                    if (data?.sessionsDelete?.status?.fragments?.status?.check == true) {
                        withContext(Dispatchers.Main) {
                            deleteSessionDismiss(bottomSheetDialog, deleted)
                        }
                    } else if (data?.sessionsDelete?.status?.fragments?.status?.check == false) {
                        withContext(Dispatchers.Main) {
                            deleteSessionSnackbar(button, response)
                        }
                    } else {
                        MyApolloClient.handleResponseError(
                            view.context,
                            response,
                            DeleteSessionRetry(view, id, deleted)
                        )
                    }
                }

            }

            keepButton?.setOnClickListener {
                bottomSheetDialog.dismiss()
            }

        }

        /**
         * Fills the reserved-slot sheet from session. The viewer's role decides whose details are
         * shown: instructors see the student, while students see the instructor and the course
         * type. getSessionStatus then decides which of start/join, reschedule and cancel stay
         * visible. cancel defaults to null, in which case a permitted cancel only closes the
         * sheet.
         */
        fun reservedSession(
            context: Context,
            session: Session,
            cancel: ((view: View, reschedule: MaterialButton?) -> Unit)? = null
        ) {

            val bottomSheetDialog =
                BottomSheetDialog(context, R.style.BottomSheetDialog)

            bottomSheetDialog.setContentView(R.layout.bottomsheet_reserved_slot)
            bottomSheetDialog.show()
            bottomSheetDialog.setDismissWithAnimation(true)

            val userImage = bottomSheetDialog.findViewById<RoundedImageView>(R.id.user_image)

            val line1Text = bottomSheetDialog.findViewById<TextView>(R.id.line1_text)
            val line2Text = bottomSheetDialog.findViewById<TextView>(R.id.line2_text)

            val notesLayout = bottomSheetDialog.findViewById<LinearLayout>(R.id.notes_layout)
            val notesText = bottomSheetDialog.findViewById<TextView>(R.id.notes_text)

            val startJoinButton = bottomSheetDialog.findViewById<TextView>(R.id.start_join_button)

            // The role is read from LoginSession on every call, not taken from session.
            if (LoginSession.isInstructorUser(context)) {
                startJoinButton?.setText(R.string.start_session)
                session.student?.let { student ->
                    userImage?.let { image ->
                        val placeHolder =
                            ContextCompat.getDrawable(
                                image.context,
                                R.drawable.ic_user_image
                            )
                        Glide.with(image)
                            .load(student.profile_image)
                            .placeholder(placeHolder)
                            .centerCrop()
                            .into(image)
                    }
                    line1Text?.setText("${student.first_name}  ${student.last_name}")
                    line2Text?.setText("${student.email}")
                    notesText?.setText(session.note)
                    // The notes row is hidden for null, empty or whitespace-only notes; it is
                    // never made visible here, so otherwise it keeps its layout default.
                    if (session.note.isNullOrBlank()) {
                        notesLayout?.visibility = View.GONE
                    }
                } ?: run {

                    // A null student means nobody has booked the slot, so all person details and
                    // the start button are hidden, leaving only the slot facts.
                    userImage?.visibility = View.GONE

                    line1Text?.visibility = View.GONE

                    line2Text?.visibility = View.GONE

                    notesLayout?.visibility = View.GONE

                    startJoinButton?.visibility = View.GONE

                    val slotLayout = bottomSheetDialog.findViewById<ConstraintLayout>(R.id.slot_layout)

                    slotLayout?.let {
                        // With the rows above it gone, the date text is pinned to the top of
                        // slot_layout. clone copies the current constraints first, so only this
                        // one connection changes.
                        val constraintLayoutSet = ConstraintSet()
                        constraintLayoutSet.clone(slotLayout)
                        constraintLayoutSet.connect(R.id.session_date_text,
                            ConstraintSet.TOP,slotLayout.id,ConstraintSet.TOP)
                        constraintLayoutSet.applyTo(slotLayout)

                    }


                }

            } else {
                startJoinButton?.setText(R.string.join_session)

                // instructor is non-null, so this let only scopes the block, unlike the student
                // branch above.
                session.instructor.let { instructor ->
                    userImage?.let { image ->
                        val placeHolder =
                            ContextCompat.getDrawable(
                                image.context,
                                R.drawable.ic_user_image
                            )
                        Glide.with(image)
                            .load(instructor.profile_image)
                            .placeholder(placeHolder)
                            .centerCrop()
                            .into(image)
                    }
                    line1Text?.setText(session.course_type.fragments.courseType.name.toString() + " " + context.getString(
                        R.string.session))
                    line2Text?.setText("${instructor.first_name} ${instructor.last_name}")
                    notesText?.setText(session.note)
                    if (session.note.isNullOrBlank()) {
                        notesLayout?.visibility = View.GONE
                    }
                }

            }

            val dateText = bottomSheetDialog.findViewById<TextView>(R.id.session_date_text)
            val timeText = bottomSheetDialog.findViewById<TextView>(R.id.session_time_text)
            val minutesText = bottomSheetDialog.findViewById<TextView>(R.id.session_minutes_text)
            val typeText = bottomSheetDialog.findViewById<TextView>(R.id.session_type_text)

            val rescheduleButton = bottomSheetDialog.findViewById<MaterialButton>(R.id.reschedule_button)
            val cancelButton = bottomSheetDialog.findViewById<MaterialButton>(R.id.cancel_reservation_button)


            dateText?.text = formatDate(session.dateTime)

            // Maps rate_minutes_type.id to minutes: 1 gives 15, 2 gives 30 and 3 gives 60, while
            // any other id is shown as 15 minutes long.
            val sessionLengh = when (session.rate_minutes_type.id) {
                1 -> {
                    15
                }

                2 -> {
                    30
                }

                3 -> {
                    60
                }
                else -> {
                    15
                }
            }
            // The end time is start plus the length. A 14:00 start with id 3 fills the from-to
            // placeholder with 14:00 and 15:00, and the exact text depends on formatTime.
            timeText?.text = context.getString(R.string.from_to_session_placeholder,
                formatTime(session.dateTime), formatTime(Date(session.dateTime.time + TimeUnit.MINUTES.toMillis(sessionLengh.toLong()))))
            minutesText?.text = session.rate_minutes_type.name.toString()

            typeText?.text = session.course_type.fragments.courseType.name.toString()

            // Both flags are set once when the sheet opens and change only in the upcoming branch;
            // they are not re-evaluated while the sheet stays open past the cutoff.
            var canReschedule = true
            var canCancel = true

            when(getSessionStatus(session.dateTime, session.rate_minutes_type.id)) {
                SessionStatus.UPCOMING_SESSION -> {
                    // A booked session can no longer be rescheduled or cancelled within three hours of its start
                    val date = Date()
                    // The cutoff is start minus three hours. For an 18:00 start, at 14:30 the
                    // 15:00 cutoff is still after now, so both actions are allowed. At 15:30 both
                    // are refused, unless the slot has no student, which always allows them.
                    date.time = session.dateTime.time - TimeUnit.HOURS.toMillis(3)
                    if(date.after(Date()) || session.student == null) {
                        canReschedule = true
                        canCancel = true
                    } else {
                        canReschedule = false
                        canCancel = false
                    }
                    // With no student a toast is shown instead; otherwise the start check runs in
                    // the background through checkIfCanStartSession.
                    startJoinButton?.setOnClickListener {
                        if(session.student == null) {
                            showToast(context, context.getString(R.string.cant_start_session_student))
                        } else {
                            checkIfCanStartSession(it.context, session)
                        }
                    }


                    rescheduleButton?.setOnClickListener {

                        if(canReschedule) {
                            val bundle = Bundle()
                            // The whole session is serialized with Utilities.getJson under the key
                            // "session" for the next screen.
                            bundle.putString("session", Utilities.getJson(session))

                            // Instructors go to AddSessionActivity; students go to
                            // ReserveSessionActivity, which is also given the instructor's id.
                            if (LoginSession.isInstructorUser(it.context)) {
                                IntentClass.goToActivity(
                                    it.context,
                                    AddSessionActivity::class.java,
                                    bundle
                                )
                            } else {
                                bundle.putInt("instructorId", session.instructor.id)
                                IntentClass.goToActivity(
                                    it.context,
                                    ReserveSessionActivity::class.java,
                                    bundle
                                )
                            }
                        } else {
                            showToast(context, context.getString(R.string.cant_reschedule_session_time))
                        }


                    }

                    cancelButton?.setOnClickListener {
                        if(canCancel) {
                            // The sheet is dismissed before cancel runs, so the rescheduleButton
                            // passed on belongs to a sheet that is no longer shown.
                            bottomSheetDialog.dismiss()
                            cancel?.invoke(it,rescheduleButton)
                        } else {
                            showToast(context, context.getString(R.string.cant_cancel_session_time))
                        }

                    }


                }

                // Past sessions keep none of the three action buttons.
                SessionStatus.PAST_SESSION -> {
                    startJoinButton?.visibility = View.GONE
                    rescheduleButton?.visibility = View.GONE
                    cancelButton?.visibility = View.GONE

                }

                SessionStatus.RUNNING_SESSION -> {
                    // Forced visible, so this also shows the button on an instructor's unbooked
                    // slot that hid it above; a tap there only shows the no-student toast.
                    startJoinButton?.visibility = View.VISIBLE
                    rescheduleButton?.visibility = View.GONE
                    cancelButton?.visibility = View.GONE


                    startJoinButton?.setOnClickListener {
                        if(session.student == null) {
                            showToast(context, context.getString(R.string.cant_start_session_student))
                        } else {
                            checkIfCanStartSession(it.context, session)
                        }
                    }

                }

            }



        }

        /**
         * Returns at once; runCheckIfCanStartSession then runs on an IO coroutine with the given
         * context, tied to no lifecycle.
         */
        fun checkIfCanStartSession(context: Context, session: Session) {
            CoroutineScope(Dispatchers.IO).launch {
                runCheckIfCanStartSession(context, session)
            }
        }

        /**
         * Classifies against the current clock. End is start plus 15, 30 or 60 minutes for ids 1
         * to 3, and any other id gives end equal to start, so that session is never running. For
         * id 2 starting at 10:00, the result is upcoming at 9:59. It is running at 10:00 and
         * 10:15, because start is not after now and the 10:30 end is not before now. It is past
         * once now passes 10:30.
         */
        fun getSessionStatus(dateTime: Date, rateMinutesTypeId: Int): SessionStatus {
            // New Date objects are filled from dateTime, so the caller's Date is never mutated.
            val sessionStartDate = Date()
            sessionStartDate.time = dateTime.time

            val sessionEndDate = Date()
            val sessionLength = when (rateMinutesTypeId) {
                1 -> {
                    dateTime.time + TimeUnit.MINUTES.toMillis(15)
                }

                2 -> {
                    dateTime.time + TimeUnit.MINUTES.toMillis(30)
                }

                3 -> {
                    dateTime.time + TimeUnit.MINUTES.toMillis(60)
                }
                else -> {
                    dateTime.time
                }
            }
            sessionEndDate.time = sessionLength

            // Each comparison builds its own Date(), so the two checks may read slightly different
            // instants.
            val currentSessionStatus = if(sessionStartDate.after(Date())) {
                SessionStatus.UPCOMING_SESSION
            } else if(sessionEndDate.before(Date())) {
                SessionStatus.PAST_SESSION
            } else {
                SessionStatus.RUNNING_SESSION
            }
            return currentSessionStatus
        }


        /**
         * The loading dialog is shown on the calling thread before the refresh starts. Closing it
         * and running nextAction are left to the top-level updateStudentCounters.
         */
        fun updateStudentCounters(
            view: View,
            nextAction: () -> Unit
        ) {
            val loadingDialog = showLoading(view.context)


            // launch(Dispatchers.IO) repeats the scope's dispatcher; the coroutine has no parent
            // job and outlives the calling screen.
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {

                // The fully qualified name sends the call to the package-level
                // updateStudentCounters, which also takes the loading dialog.
                com.garvalix.academy.ui.sessions.updateStudentCounters(view, loadingDialog, nextAction)

            }
        }


        /**
         * Sheet for accepting a reschedule request for session id through
         * SessionRepository.sessionsAcceptEdit. rescheduled runs through dismissAndNotify after a
         * true status check. The cancel button closes the sheet and calls cancel without any
         * request.
         */
        fun viewRescheduleRequest(view: View, id: Int, rescheduled:() -> Unit, cancel: () -> Unit) {

            val bottomSheetDialog =
                BottomSheetDialog(view.context, R.style.BottomSheetDialog)

            bottomSheetDialog.setContentView(R.layout.bottomsheet_reschedule_request)
            bottomSheetDialog.show()
            bottomSheetDialog.setDismissWithAnimation(true)


            val progressBar: ProgressBar? =
                bottomSheetDialog.findViewById(R.id.reschedule_progress)
            val button: MaterialButton? =
                bottomSheetDialog.findViewById(R.id.reschedule_button)

            val cancelButton: MaterialButton? =
                bottomSheetDialog.findViewById(R.id.cancel_button)

            button?.setOnClickListener {

                bottomSheetDialog.setCancelable(false)


                button.visibility = View.INVISIBLE

                cancelButton?.visibility = View.INVISIBLE

                progressBar?.visibility = View.VISIBLE

                CoroutineScope(Dispatchers.IO).launch {
                    val response = SessionRepository.sessionsAcceptEdit(
                        view.context,
                        id
                    )

                    // As in cancelSession, finishReschedule runs before the result is read, so it
                    // happens on every outcome.
                    withContext(Dispatchers.Main) {
                        finishReschedule(bottomSheetDialog, progressBar, button, cancelButton)
                    }

                    val data = response.data
                    if (data?.sessionsAcceptEdit?.status?.fragments?.status?.check == true) {
                        withContext(Dispatchers.Main) {
                            dismissAndNotify(bottomSheetDialog, view, rescheduled)
                        }
                    } else if (data?.sessionsAcceptEdit?.status?.fragments?.status?.check == false) {
                        withContext(Dispatchers.Main) {
                            showRescheduleResult(button, response)
                        }
                    } else {
                        // RescheduleRetry is built from all four arguments of this call and is
                        // passed from the IO coroutine without switching threads.
                        MyApolloClient.handleResponseError(
                            view.context,
                            response,
                            RescheduleRetry(view, id, rescheduled, cancel)
                        )
                    }
                }

            }

            cancelButton?.setOnClickListener {
                bottomSheetDialog.dismiss()
                cancel()
            }


        }

        /**
         * Asks the user to rate session id, with name shown in a coloured prompt. Declining calls
         * nextAction with false. The rate button hands the rating to the overload below, which
         * receives nextAction unchanged. nextAction may be null, in which case nothing is
         * reported.
         */
        fun rateSession(view: View, id: Int, name: String, nextAction: ((rated: Boolean) -> Unit)? = null) {

            val context = view.context

            val bottomSheetDialog =
                BottomSheetDialog(context, R.style.BottomSheetDialog)

            bottomSheetDialog.setContentView(R.layout.bottomsheet_rate_session)
            bottomSheetDialog.show()
            bottomSheetDialog.setDismissWithAnimation(true)

            // The prompt is the prefix, a space and name; the span ranges below are measured by
            // the prefix string's length.
            val punchString = view.context.getString(R.string.please_rate_your_experience_with) + " " + name

            val word = SpannableString(punchString)

            val firstColor = ContextCompat.getColor(view.context, R.color.colorDarkText)
            word.setSpan(
                ForegroundColorSpan(firstColor),
                0,
                view.context.getString(R.string.please_rate_your_experience_with).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val secondColor = ContextCompat.getColor(view.context, R.color.colorGreen)
            // For a 30-character prefix and a three-letter name, the text is 34 characters long: 0
            // to 30 is dark, and 30 to 34, the space plus the name, is green.
            word.setSpan(
                ForegroundColorSpan(secondColor),
                view.context.getString(R.string.please_rate_your_experience_with).length,
                word.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            // TypefaceSpan(Typeface) exists only from API 28, so older devices get the coloured
            // name without the bold font.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){

                val font: Typeface? =
                    ResourcesCompat.getFont(view.context, R.font.sfprotext_bold)

                // font!! throws if the font resource cannot be loaded.
                word.setSpan(TypefaceSpan(font!!),
                    view.context.getString(R.string.please_rate_your_experience_with).length,
                    word.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            val rateText = bottomSheetDialog.findViewById<TextView>(R.id.rate_text)
            rateText?.setText(word)

            val rateButton = bottomSheetDialog.findViewById<MaterialButton>(R.id.rate_button)
            rateButton?.setOnClickListener {
                // The rating bar is looked up at tap time, and the !! throws if the layout lacks
                // it.
                val ratingBar = bottomSheetDialog.findViewById<RatingBar>(R.id.rating_bar)
                val rate = ratingBar!!.rating

                val commentText = bottomSheetDialog.findViewById<TextInputEditText>(R.id.rate_comment)
                val comment = commentText?.text?.toString()

                // rating is a float and toInt truncates, so 3.5 stars is sent as 3.
                rateSession(view.context, bottomSheetDialog, id, rate.toInt(), comment, nextAction)
            }

            val cancelRateButton = bottomSheetDialog.findViewById<MaterialButton>(R.id.cancel_for_now_button)
            cancelRateButton?.setOnClickListener {
                bottomSheetDialog.dismiss()
                // Declining is reported as false after the sheet has closed.
                nextAction?.invoke(false)
            }
        }

        /**
         * Sends the rating off the main thread while a loading dialog is shown. Dismissing the
         * sheet and calling nextAction are left to rateSessionRequest.
         */
        fun rateSession(context: Context, dialog: BottomSheetDialog, id: Int, rate: Int, comment: String?, nextAction: ((rated: Boolean) -> Unit)?) {

            val loadingDialog = showLoading(context)


            CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {

                // A null comment is sent as an empty string.
                rateSessionRequest(context, id, rate, comment.orEmpty(), loadingDialog, dialog, nextAction)

            }
        }

        /**
         * Read-only sheet that shows a given rating: the avatar through Glide, the name, the stars
         * and an optional comment. Nothing is sent and there are no callbacks.
         */
        fun viewSessionRate(view: View, imageUrl: String?, username: String, rating: Int, comment: String?) {

            val bottomSheetDialog =
                BottomSheetDialog(view.context, R.style.BottomSheetDialog)

            bottomSheetDialog.setContentView(R.layout.bottomsheet_view_rate)
            bottomSheetDialog.show()
            bottomSheetDialog.setDismissWithAnimation(true)

            // Glide is bound to view, not to the dialog. The !! throws if the layout has no
            // user_image.
            Glide.with(view)
                .load(imageUrl)
                .placeholder(R.drawable.ic_user_image)
                .centerCrop()
                .into(bottomSheetDialog.findViewById<RoundedImageView>(R.id.user_image)!!)

            bottomSheetDialog.findViewById<TextView>(R.id.user_name)?.text = username

            bottomSheetDialog.findViewById<RatingBar>(R.id.rating_bar)?.rating = rating.toFloat()

            // The review heading hides for null or blank comments, but the review text is still
            // set, to null or the blank string.
            bottomSheetDialog.findViewById<TextView>(R.id.rate_review_title)?.visibility = if(comment.isNullOrBlank()) View.GONE else View.VISIBLE
            bottomSheetDialog.findViewById<TextView>(R.id.rate_review)?.text = comment


        }
    }

}
