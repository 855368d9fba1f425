/*
 * Backs one row of a notifications list. It exposes observable image, icon, message and
 * relative-date fields for data binding, and handles taps and session cancellation for the row's
 * notification. The constructor decides once whether the row shows the launcher icon or the other
 * party's profile image. That choice depends on the notification's kind number and on whether the
 * logged-in user is a student or an instructor. Taps are routed by kind number to a destination
 * screen. cancelSession calls the repository on the IO dispatcher, switches to Main for dialog and
 * snackbar work, and passes a callback that reruns itself when the token is refreshed.
 */
package com.garvalix.academy.ui.notifications

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.R
import com.garvalix.academy.fragment.Notification
import com.garvalix.academy.models.NotificationKind
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.SessionRepository
import com.garvalix.academy.ui.instructor.home.InstructorMainActivity
import com.garvalix.academy.ui.instructor.profile.editProfile.EditProfileActivity
import com.garvalix.academy.ui.search.search.SearchActivity
import com.garvalix.academy.ui.sessions.SessionUtils
import com.garvalix.academy.ui.sessions.past.info.PastSessionInfoActivity
import com.garvalix.academy.ui.student.home.StudentMainActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * kind_number is matched against NotificationKind ordinals throughout, so reordering that enum
 * changes which branch each notification takes.
 */
class NotificationItemViewModel(
    context: Context,
    private val notification: Notification,
    private val isLastItem: Boolean
) : ViewModel() {

    /**
     * Holds a remote image URL, while imageSrcObservable holds a drawable resource id; init sets
     * at most one of them and leaves the other empty.
     */
    private val imageObservable: ObservableField<String?> = ObservableField()
    private val imageSrcObservable: ObservableField<Int> = ObservableField()
    /**
     * A null message becomes an empty string, so the bound text is never null from this source.
     */
    private val messageObservable: ObservableField<String?> = ObservableField(notification.message ?: "")
    /**
     * Formatted once at construction, so the relative text does not advance while this instance
     * lives.
     */
    private val dateObservable: ObservableField<String?> = ObservableField(
        Utilities.formatDateRelativeTimeSpan(notification.created_at)
    )

    init {

        // System-generated notifications show the app icon, the rest show the other party's photo
        if (
            notification.kind_number in listOf(
                NotificationKind.Student_create.ordinal,
                NotificationKind.Instructor_createdButNotcompleted.ordinal,
                NotificationKind.SubInstructor_createdButNotcompleted.ordinal,
                NotificationKind.Student_sessionFiveMinutesBeforeRemaining.ordinal,
                NotificationKind.Instructor_sessionFiveMinutesBeforeRemaining.ordinal,
                NotificationKind.Student_sessionOneHourBeforeRemaining.ordinal,
                NotificationKind.Instructor_sessionOneHourBeforeRemaining.ordinal,
            )
        ) {
            imageSrcObservable.set(R.mipmap.ic_launcher_round)
        } else {
            // If the user is neither a student nor an instructor, neither observable is set and
            // the row gets no image; a missing counterpart also yields a null image.
            if (LoginSession.isStudentUser(context)) {
                imageObservable.set(notification.instructor?.profile_image)
            } else if (LoginSession.isInstructorUser(context)) {
                imageObservable.set(notification.student?.profile_image)
            }


        }


    }

    fun getNotification(): Notification = notification
    fun isLastItem() = isLastItem
    fun getImageObservable() = imageObservable
    fun getImageSrcObservable() = imageSrcObservable
    fun getMessageObservable() = messageObservable
    fun getDateObservable() = dateObservable

    /**
     * The when has no else branch, so unlisted kinds do nothing on tap.
     */
    fun onItemClick(v: View) {
        when (notification.kind_number) {

            // Matched explicitly but left empty, so tapping this kind does nothing.
            NotificationKind.Instructor_createdButNotcompleted.ordinal -> {
            }
            NotificationKind.Student_create.ordinal -> {
                IntentClass.goToActivity(v.context, SearchActivity::class.java)
            }
            // All four instructor-side kinds open the same screen with the sessions action.
            NotificationKind.Instructor_sessionCancel.ordinal,
            NotificationKind.Instructor_sessionsAcceptEdit.ordinal,
            NotificationKind.Instructor_sessionsNewBook.ordinal,
            NotificationKind.Instructor_sessionReplaced.ordinal,
            -> IntentClass.goToActivity(
                v.context,
                InstructorMainActivity::class.java,
                action = "Instructor::SessionsAction"
            )

            // Requires notification.session to be non-null, or the !! throws; only the cancel path
            // navigates, and rescheduled is a no-op.
            NotificationKind.Student_sessionsEditRequest.ordinal -> SessionUtils.viewRescheduleRequest(
                view = v,
                id = notification.session!!.id,
                cancel = { IntentClass.goToActivity(v.context, StudentMainActivity::class.java, action = "Student::SessionsAction") },
                rescheduled = {}
            )

            NotificationKind.Student_createNewMessage.ordinal -> {
                val bundle = Bundle()
                // The session is stored as JSON under "session"; with no session, a null string is
                // stored.
                bundle.putString("session", notification.session?.let { Utilities.toJson(it) })
                IntentClass.goToActivity(v.context, PastSessionInfoActivity::class.java, bundle)
            }

            NotificationKind.Student_sessionCancel.ordinal
            -> IntentClass.goToActivity(v.context, StudentMainActivity::class.java, action = "Student::SessionsAction")
            NotificationKind.SubInstructor_createdButNotcompleted.ordinal -> {

                IntentClass.goToActivity(v.context, EditProfileActivity::class.java)

            }
        }
    }

    fun cancelSession(v: View) {
        // The loading dialog is created on the calling thread before the coroutine starts.
        val loadingDialog = Utilities.showLoading(v.context)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var response =
                    SessionRepository.cancelSession(v.context, notification.session!!.id)

                // Dismissed before the result is inspected, so the dialog closes on both the
                // success and error-response paths.
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(loadingDialog)
                }

                val status = response.data?.sessionsCancel?.status?.fragments?.status

                // A missing status anywhere in the chain is treated as an error response; a
                // successful token refresh calls cancelSession again, which shows a fresh loading
                // dialog.
                if (status == null) {
                    MyApolloClient.handleResponseError(
                        v.context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                cancelSession(v)
                            }
                        })
                } else {
                    // The status message is shown whether or not check is true.
                    val done = status.check
                    withContext(Dispatchers.Main) {
                        Utilities.showSnackbar(v, status.message)
                    }
                    // Only a true check refreshes the student counters and opens the student
                    // sessions screen.
                    if (done) {
                        SessionUtils.updateStudentCounters(v, {})
                        IntentClass.goToActivity(v.context, StudentMainActivity::class.java, action = "Student::SessionsAction")
                    }

                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(loadingDialog)
                    MyApolloClient.handleOnError(v.context, e)
                }
            }
        }
    }

}
