/*
 * Drives a five-cell email confirmation screen: one observable per cell is joined into a code,
 * sent for verification, and a new code can be requested only after a 61-second countdown ends.
 * init must run before verify, resend or onCodeChanged, because email and the focus interface are
 * lateinit. Each countdown tick writes a two-colour prompt into resentBtnTextObservable, and
 * onFinish clears timerRunning, which is what unlocks resend. A successful verify or resend calls
 * codeResent, which empties the cells, focuses cell 0 and restarts the countdown.
 */
package com.garvalix.academy.ui.authentication.confirmEmail

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvalix.academy.R
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.AuthenticationRepository
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmEmailViewModel : ViewModel() {
    /**
     * Reading this before init throws UninitializedPropertyAccessException, so onCodeChanged and
     * codeResent depend on init having run.
     */
    private lateinit var confirmEmailInterface: ConfirmEmailInterface
    lateinit var email: String

    val firstCodeObservable: ObservableField<String> = ObservableField()
    val secondCodeObservable: ObservableField<String> = ObservableField()
    val thirdCodeObservable: ObservableField<String> = ObservableField()
    val fourthCodeObservable: ObservableField<String> = ObservableField()
    val fifthCodeObservable: ObservableField<String> = ObservableField()
    val resentBtnTextObservable: ObservableField<SpannableString> = ObservableField()
    val backClick = SingleLiveEvent<Boolean>()
    val verifyClick = MutableLiveData<String>()
    /**
     * Picks the request resend makes: 1 for registration, 2 for password reset; for any other
     * value resend sends no request.
     */
    var type = 1
    /**
     * Starts true, so resend stays blocked until a countdown started by initCountdownTimer reaches
     * onFinish.
     */
    private var timerRunning = true
    private var countDownTimer: CountDownTimer? = null


    fun init(email: String, type: Int, confirmEmailInterface: ConfirmEmailInterface) {
        this.email = email
        this.type = type
        this.confirmEmailInterface = confirmEmailInterface
    }

    fun initCountdownTimer(context: Context) {
        // Cancelling first keeps a single timer writing the prompt, so a restart from codeResent
        // does not leave two countdowns ticking.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(61000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timerRunning = true
                // Integer division truncates, so 60998 ms gives 60 s, shown as 01:00, and 59500 ms
                // gives 59 s, shown as 00:59.
                val seconds1 = millisUntilFinished / 1000
                val minutes = seconds1 / 60
                val seconds = seconds1 % 60
                setResendText(
                    context,
                    String.format("%02d", minutes) + ":" + String.format(
                        "%02d",
                        seconds
                    )
                )
            }

            override fun onFinish() {
                timerRunning = false
                setResendText(context, context.getString(R.string.resend_now))
            }
        }.start()
    }

    private fun setResendText(context: Context, text: String) {
        // The fixed prompt and the countdown or resend text are joined with one space, and the
        // spans below colour the two parts separately.
        val span = SpannableString(
            context.getString(R.string.didn_t_receive_the_mail) + " " + text
        )
        span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.colorDarkText
                )
            ), 0, context.getString(R.string.didn_t_receive_the_mail)
                .length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Starts at the prompt's length, so the green span covers the separating space plus the
        // suffix up to the end.
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGreen)),
            context.getString(R.string.didn_t_receive_the_mail).length,
            span.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        resentBtnTextObservable.set(span)
    }

    fun back(view: View) {
        backClick.value = true
    }

    fun verify(view: View) {
        Utilities.hideKeyboard(view)
        val code1 = firstCodeObservable.get()
        val code2 = secondCodeObservable.get()
        val code3 = thirdCodeObservable.get()
        val code4 = fourthCodeObservable.get()
        val code5 = fifthCodeObservable.get()
        // Any null or blank cell stops here with a snackbar, before the loading dialog is shown or
        // any request is made.
        if (code1.isNullOrBlank() || code2.isNullOrBlank() || code3.isNullOrBlank() || code4.isNullOrBlank() || code5.isNullOrBlank()) {
            Utilities.showSnackbar(view, view.context.getString(R.string.invalid_code))
            return
        }
        // Cells are joined in order from first to fifth, so "1","2","3","4","5" gives "12345";
        // nothing here limits a cell to one character.
        val code = code1 + code2 + code3 + code4 + code5
        //call api
        val context = view.context
        val loadingDialog = Utilities.showLoading(context)
        // The request runs on the IO dispatcher, so every UI call below is wrapped in
        // withContext(Dispatchers.Main).
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    AuthenticationRepository.verifyPinCode(
                        context,
                        email,
                        code
                    )
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(loadingDialog)
                }
                // A null anywhere along this chain leaves status null, which sends the response to
                // handleResponseError with an empty tokenRefreshed callback, so nothing is
                // retried.
                val status = response.data?.globalverifyPinCode?.status?.fragments?.status
                status?.let {
                    if (it.check) {
                        withContext(Dispatchers.Main) {
                            // Clears the cells and restarts the countdown before the verified code
                            // is posted.
                            codeResent(context)
                            // verifyClick is a MutableLiveData, so it keeps the last code and a
                            // later observer still receives it, unlike backClick.
                            verifyClick.postValue(code)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            Utilities.showToast(context, it.message ?: "")
                        }
                    }
                } ?: let {
                    MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                        override fun tokenRefreshed() {
                        }
                    })
                }
            } catch (e: Exception) {
                // The dialog is dismissed here as well, because the exception may come before the
                // dismiss inside the try.
                withContext(Dispatchers.Main) {
                    Utilities.dismissLoading(loadingDialog)
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    fun resend(view: View) {
        // Ignores taps while the countdown runs; no dialog or request starts.
        if (timerRunning) return
        val context = view.context
        val loadingDialog = Utilities.showLoading(context)
        when (type) {
            1 -> {
                // Without a dispatcher argument, viewModelScope runs on the main thread, so the
                // withContext(Dispatchers.Main) calls below do not change threads.
                viewModelScope.launch {
                    try {
                        val response =
                            AuthenticationRepository.sendPinCodeForRegister(
                                context,
                                email
                            )
                        withContext(Dispatchers.Main) {
                            Utilities.dismissLoading(loadingDialog)
                        }
                        val status = response.data?.globalSendPinCode?.status?.fragments?.status
                        status?.let {
                            if (it.check) {
                                // Called directly because this coroutine is already on the main
                                // thread.
                                codeResent(context)
                            } else {
                                withContext(Dispatchers.Main) {
                                    Utilities.showSnackbar(view, it.message)
                                }
                            }
                        } ?: let {
                            MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                }
                            })
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            Utilities.dismissLoading(loadingDialog)
                            MyApolloClient.handleOnError(context, e)
                        }
                    }
                }
            }

            // Same flow as type 1, but it requests the password-reset code; both read
            // globalSendPinCode from the response.
            2 -> {
                viewModelScope.launch {
                    try {
                        val response =
                            AuthenticationRepository.sendPinCodeForResetPassword(
                                context,
                                email
                            )
                        withContext(Dispatchers.Main) {
                            Utilities.dismissLoading(loadingDialog)
                        }
                        val status = response.data?.globalSendPinCode?.status?.fragments?.status
                        status?.let {
                            if (it.check) {
                                codeResent(context)
                            } else {
                                withContext(Dispatchers.Main) {
                                    Utilities.showSnackbar(view, it.message)
                                }
                            }
                        } ?: let {
                            MyApolloClient.handleResponseError(context, response, object : ResponseErrorInterface {
                                override fun tokenRefreshed() {
                                }
                            })
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            Utilities.dismissLoading(loadingDialog)
                            MyApolloClient.handleOnError(context, e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by verify and both resend branches; it needs the context to rebuild the prompt when
     * the countdown restarts.
     */
    fun codeResent(context: Context) {
        firstCodeObservable.set(null)
        secondCodeObservable.set(null)
        thirdCodeObservable.set(null)
        fourthCodeObservable.set(null)
        fifthCodeObservable.set(null)
        // Sends focus back to cell 0 once all cells are empty, so entry restarts at the first
        // cell.
        onCodeChanged(0)
        initCountdownTimer(context)
    }

    fun onCodeChanged(cell: Int) {
        // Passes the cell index to the interface set in init.
        confirmEmailInterface.requestFocus(cell)
    }

    override fun onCleared() {
        // Stops the countdown, which holds the context it was given, so no further ticks write to
        // this cleared ViewModel.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
