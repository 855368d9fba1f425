/*
 * Loads FAQ entries from SettingsRepository on an IO coroutine and keeps them in two lists:
 * allFaqs holds the full result, and items holds what the adapter shows. List changes and adapter
 * notifications are switched to Dispatchers.Main. The search toggle and the keyboard search action
 * rebuild items from allFaqs, so filtering never loses entries. The contact form opens a bottom
 * sheet, prefills it from LoginSession, validates it, and passes it to sendMessage. Both network
 * calls hand MyApolloClient a callback that reruns the same call after a token refresh.
 */
package com.garvalix.academy.ui.accountSettings.faq

import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.garvalix.academy.FaqsQuery
import com.garvalix.academy.R
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.SettingsRepository
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import com.garvalix.academy.utils.Validations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrequentlyAskedQuestionsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts true because init begins a fetch straight away.
     */
    val isLoadingObservable = ObservableBoolean(true)
    val isSearchingObservable = ObservableBoolean(false)
    val searchObservable = ObservableField<String>()
    val onBackEvent = SingleLiveEvent<Boolean>()
    val onSearchEvent = SingleLiveEvent<Boolean>()
    val onBackClicked: () -> Unit = {
        onBackEvent.value = true
    }

    /**
     * Master copy of the last successful fetch; filtering reads from it and never changes it.
     */
    private val allFaqs: ArrayList<FaqsQuery.Faq?> = ArrayList()
    /**
     * The list handed to the adapter; it is only cleared and refilled, never replaced, and every
     * change is followed by notifyDataSetChanged.
     */
    val items: ArrayList<FaqsQuery.Faq?> = ArrayList()
    val frequentlyAskedQuestionsAdapter = FrequentlyAskedQuestionsAdapter(items)

    init {
        // Uses the application context, so the first load does not depend on any screen.
        getData(application)
    }

    fun getData(context: Context) {
        isLoadingObservable.set(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = SettingsRepository.faqs(context)
                // Cleared as soon as any response arrives, before checking whether it carries
                // data.
                isLoadingObservable.set(false)
                withContext(Dispatchers.Main) {
                    // Both lists are emptied before the new data is added, so a repeated load,
                    // such as the retry after a token refresh, does not duplicate entries.
                    allFaqs.clear()
                    items.clear()
                    frequentlyAskedQuestionsAdapter.notifyDataSetChanged()
                }
                val faqs = response.data?.faqs
                // A null faqs list is treated as an error response; on a token refresh the
                // callback reruns the whole of getData, which sets the loading flag again.
                if (faqs == null) {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                getData(context)
                            }
                        })
                } else {
                    withContext(Dispatchers.Main) {
                        allFaqs.addAll(faqs)
                        // Copies everything from allFaqs, so any filter that was active before the
                        // reload is dropped.
                        items.addAll(allFaqs)
                        frequentlyAskedQuestionsAdapter.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                // Failures clear the loading flag here, on Main, since the earlier clear was
                // skipped.
                withContext(Dispatchers.Main) {
                    isLoadingObservable.set(false)
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    fun search(view: View) {
        // Each toggle clears the query text. Going from false to true only posts onSearchEvent and
        // leaves items as they are. Going from true to false restores the full list.
        searchObservable.set(null)
        isSearchingObservable.set(!isSearchingObservable.get())
        if (isSearchingObservable.get()) {
            onSearchEvent.postValue(true)
        } else {
            items.clear()
            items.addAll(allFaqs)
            frequentlyAskedQuestionsAdapter.notifyDataSetChanged()
        }
    }

    fun contactUs(view: View) {
        val dialog = BottomSheetDialog(view.context, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.bottomsheet_contact_us)
        dialog.show()
        dialog.setDismissWithAnimation(true)

        // The non-null assertions rely on bottomsheet_contact_us containing every id looked up in
        // this method.
        dialog.findViewById<ImageButton>(R.id.back_icon)!!.setOnClickListener {
            dialog.dismiss()
        }

        // Roles are checked in the order student, instructor, sub-instructor. Only the instructor
        // branch guards against null data, and if no role matches both fields stay empty for the
        // user to fill.
        if (LoginSession.isStudentUser(view.context)) {
            val data = LoginSession.getStudentData(view.context)
            dialog.findViewById<TextInputEditText>(R.id.email_text_input)!!.setText(data.email.toString())
            dialog.findViewById<TextInputEditText>(R.id.user_name_text_input)!!
                .setText(data.first_name + " " + data.last_name)
        } else if (LoginSession.isInstructorUser(view.context)) {
            val data = LoginSession.getInstructorData(view.context)
            data?.let {
                dialog.findViewById<TextInputEditText>(R.id.email_text_input)!!.setText(data.email.toString())
                dialog.findViewById<TextInputEditText>(R.id.user_name_text_input)!!
                    .setText(data.first_name + " " + data.last_name)
            }
        } else if (LoginSession.isSubInstructorUser(view.context)) {
            val data = LoginSession.getSubInstructorData(view.context)
            dialog.findViewById<TextInputEditText>(R.id.email_text_input)!!.setText(data.email.toString())
            dialog.findViewById<TextInputEditText>(R.id.user_name_text_input)!!
                .setText(data.first_name + " " + data.last_name)
        }

        dialog.findViewById<MaterialButton>(R.id.send_button)!!.setOnClickListener {
            // Fields are read when send is tapped, so prefilled values the user has edited are
            // used as edited.
            val email: String? =
                dialog.findViewById<TextInputEditText>(R.id.email_text_input)!!.text?.toString()
            val title: String? =
                dialog.findViewById<TextInputEditText>(R.id.user_name_text_input)!!.text?.toString()
            val message: String? =
                dialog.findViewById<TextInputEditText>(R.id.question_text_input)!!.text?.toString()
            // Email and name errors are all recorded before deciding, so several fields can show
            // errors after one tap.
            var isError = false
            if (email.isNullOrBlank()) {
                dialog.findViewById<TextInputEditText>(R.id.email_text_input)!!
                    .error = it.context.getString(R.string.field_required)
                isError = true
            } else if (!Validations.isValidEmail(email)) {
                dialog.findViewById<TextInputEditText>(R.id.email_text_input)!!
                    .error = it.context.getString(R.string.invalid_email_address)
                isError = true
            }
            if (title.isNullOrBlank()) {
                dialog.findViewById<TextInputEditText>(R.id.user_name_text_input)!!
                    .error = it.context.getString(R.string.field_required)
                isError = true
            } else if (!Validations.isValidTitle(title)) {
                dialog.findViewById<TextInputEditText>(R.id.user_name_text_input)!!
                    .error = it.context.getString(R.string.invalid_title)
                isError = true
            }
            // A blank message sets an error without touching isError, but the send sits in the
            // else-if, so it still blocks sending. For example, a valid email, a blank name and a
            // filled message show an error on the name field and nothing is sent.
            if (message.isNullOrBlank()) {
                dialog.findViewById<TextInputEditText>(R.id.question_text_input)!!
                    .error = it.context.getString(R.string.field_required)
            } else if (!isError) {
                // Reached only when isError is false, which means email and title passed their
                // non-blank checks and are not null.
                sendMessage(it.context, dialog, email!!, title!!, message)
            }
        }
    }

    fun sendMessage(
        context: Context,
        dialog: BottomSheetDialog,
        email: String,
        name: String,
        message: String
    ) {
        // The loading dialog is created on the calling thread before the coroutine starts.
        val alertDialog = Utilities.showLoading(context)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = SettingsRepository.contactUs(context, email, name, message)
                withContext(Dispatchers.Main) {
                    // Dismissed before the result is checked, so the error handler or a retry
                    // starts with no loading dialog open; a retry shows its own.
                    Utilities.dismissLoading(alertDialog)
                }
                // A null anywhere along this chain is handled as an error response.
                val status = response.data?.contactUs?.status?.fragments?.status
                if (status == null) {
                    MyApolloClient.handleResponseError(
                        context,
                        response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                // Resends with the same arguments once the token is refreshed.
                                sendMessage(context, dialog, email, name, message)
                            }
                        })
                } else {
                    // Success closes the sheet. A false check keeps it open and shows the server
                    // message, so the user can edit and send again.
                    if (status.check) {
                        withContext(Dispatchers.Main) {
                            dialog.dismiss()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            Utilities.showToast(context, status.message)
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(alertDialog)
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    /**
     * Handles only IME_ACTION_SEARCH and returns true to consume it. Any other action returns
     * false and gets the default handling.
     */
    val onEditorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Utilities.hideKeyboard(v)
            val query = searchObservable.get()
            items.clear()
            // A blank or null query restores the full list.
            if (query.isNullOrBlank()) {
                items.addAll(allFaqs)
            } else {
                // Match the query against both the question header and its body
                for (item in allFaqs) {
                    if (item == null) continue
                    // The second argument makes the match ignore case, so "pay" matches a header
                    // of "Payment methods". The == true test means a null header or body never
                    // matches.
                    if (item.header?.contains(query, true) == true || item.body?.contains(query, true) == true) {
                        items.add(item)
                    }
                }
            }
            // A single notification after the list has been rebuilt, whichever branch filled it.
            frequentlyAskedQuestionsAdapter.notifyDataSetChanged()
            return@OnEditorActionListener true
        }
        return@OnEditorActionListener false
    }
}
