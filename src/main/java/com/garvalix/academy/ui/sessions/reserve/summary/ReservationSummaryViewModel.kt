/*
 * Backs a reservation summary screen that either buys a plan or books one instructor's sessions,
 * chosen by the "isPlan" flag in the bundle given to init. For sessions, init copies the parcelled
 * list into the adapter's backing list, then prices it at once or starts an asynchronous plan
 * check. calculatedTotalCost holds the price before any promo code and finalTotalCost the amount
 * to charge, and the promo dialogs move the second between values. checkout either completes at
 * once or starts a payment intent, and paymentDone then subscribes to the plan or books the
 * sessions. Each network step shows a loading dialog and then runs on viewModelScope with
 * Dispatchers.IO, handing off to top-level functions or handler classes, most of which receive
 * this view model.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.garvalix.academy.InstructorFindSessionsQuery
import com.garvalix.academy.R
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.preferences.LoginSession
import com.garvalix.academy.repository.SessionRepository
import com.garvalix.academy.type.SessionsArrayInputs
import com.garvalix.academy.ui.sessions.reserve.reservation.SessionCheckoutModel
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReservationSummaryViewModel : ViewModel() {

    val isPlanObservable: ObservableField<Boolean> = ObservableField(false)

    val profileImageObservable: ObservableField<String> = ObservableField()
    val titleObservable: ObservableField<String> = ObservableField()
    val courseTypeObservable: ObservableField<String> = ObservableField()

    val monthlyPaymentObservable: ObservableField<String> = ObservableField()
    val planPriceObservable: ObservableField<String> = ObservableField()

    val countObservable: ObservableField<String> = ObservableField()

    val promoCodeValueObservable: ObservableField<String> = ObservableField()

    val subtotalObservable: ObservableField<String> = ObservableField()
    val promoCodeDiscountObservable: ObservableField<String> = ObservableField()
    val totalObservable: ObservableField<String> = ObservableField()
    val hasPromoCodeObservable: ObservableBoolean = ObservableBoolean(false)

    /**
     * Plan hours still available; calculateSessionsPrice spends it session by session as it prices
     * them.
     */
    private var remainingHours: Double = 0.0
    /**
     * Defaults to true, and calculateSessionsPrice grants plan hours only while it is true.
     */
    internal var instructorInPlan: Boolean = true

    /**
     * The adapter built on the next line shares this same list, so changes made here appear once
     * notifyDataSetChanged is called.
     */
    private val reservedSessions: java.util.ArrayList<SessionCheckoutModel> = java.util.ArrayList()
    val reservationSummaryAdapter = ReservationSummaryAdapter(reservedSessions)

    /**
     * Whole dollars before any promo code; removing a promo code resets finalTotalCost, the amount
     * checkout charges, back to this value.
     */
    internal var calculatedTotalCost: Int = 0
    internal var finalTotalCost: Int = 0
    private var instructorId: Int = 0
    internal var planID: Int = 0

    fun init(context: Context, bundle: Bundle) {
        if (bundle.getBoolean("isPlan")) {
            isPlanObservable.set(true)

            planID = bundle.getInt("id")

            titleObservable.set(bundle.getString("title"))
            courseTypeObservable.set(bundle.getString("subtitle"))

            val monthly = bundle.getString("monthly")
            monthlyPaymentObservable.set(monthly)

            // Bundle.getDouble returns 0.0 for a missing key, and toInt truncates, so 49.99
            // becomes 49.
            val subtotal = bundle.getDouble("subtotal").toInt()
            planPriceObservable.set(subtotal.toString())
            // The template writes a literal dollar sign before the number, so 49 shows as "$49".
            subtotalObservable.set("$$subtotal")
            totalObservable.set("$$subtotal")
            calculatedTotalCost = subtotal
            finalTotalCost = subtotal
        } else {
            instructorId = bundle.getInt("instructorId")

            profileImageObservable.set(bundle.getString("image"))
            titleObservable.set(bundle.getString("name"))
            courseTypeObservable.set(bundle.getString("courseType"))

            // Cleared first so that calling init again does not append a second copy of the
            // sessions.
            reservedSessions.clear()
            bundle.getParcelableArrayList<SessionCheckoutModel>("sessions")?.let {
                reservedSessions.addAll(it)
            }
            // Three sessions show as "x3".
            countObservable.set("x" + reservedSessions.size)

            val planSubscription = LoginSession.getStudentData(context).planSubscription

            // With a subscription, pricing depends on the instructor check and the remaining
            // hours; without one, every session is charged at its full rate right away.
            if (planSubscription != null) {
                remainingHours = planSubscription.plan_hours_remaining
                checkIfInstructorInPlan(context, planSubscription.plan_id, instructorId)
            } else {
                calculateSessionsPrice()
            }
        }
    }

    fun back(view: View) {
        backClick.postValue(true)
    }

    //Check Instructor In Plan
    internal fun checkIfInstructorInPlan(context: Context, planID: Int, instructorId: Int) {
        val dialog = Utilities.showLoading(context)
        viewModelScope.launch(Dispatchers.IO) {
            CheckInstructorInPlanWork(context, planID, dialog, this@ReservationSummaryViewModel, instructorId).run()
        }
    }

    //Calculate sessions total price
    internal fun calculateSessionsPrice() {
        var calculatedPrice = 0
        reservedSessions.forEach {
            // Each session is parsed from its JSON string here, and bookSession later reads the
            // parsed value, so this method must run before booking.
            it.session = it.sessionString?.let { json ->
                Utilities.toObjectFromJson(json, InstructorFindSessionsQuery.Session::class.java)
            } as InstructorFindSessionsQuery.Session
            if (instructorInPlan && remainingHours > 0) {
                var requestedHours = 0.25
                // A rate_minutes_type id of 2 costs half an hour and 3 a full hour; any other id
                // costs a quarter hour.
                when (it.session!!.rate_minutes_type.id) {
                    2 -> requestedHours = 0.5
                    3 -> requestedHours = 1.0
                }
                // A session that does not fit is charged in full and uses no hours, so later,
                // shorter sessions can still be free. With 0.6 hours and sessions of type 2, 1 and
                // 3 at 40, 20 and 60: the first leaves 0.1 hours and is free, while 20 and 60 are
                // charged, for a total of 80.
                if (remainingHours - requestedHours >= 0) {
                    remainingHours -= requestedHours
                } else {
                    calculatedPrice += it.session!!.rate_salary
                }
            } else {
                calculatedPrice += it.session!!.rate_salary
            }
        }

        // The list now holds parsed sessions, so the adapter is told to redraw.
        reservationSummaryAdapter.notifyDataSetChanged()

        subtotalObservable.set("$$calculatedPrice")
        totalObservable.set("$$calculatedPrice")
        calculatedTotalCost = calculatedPrice
        finalTotalCost = calculatedPrice
    }

    //Promo Code Functionality Start
    fun addPromoCode(view: View) {
        // One button serves two roles: it shows the applied code when there is one, and otherwise
        // asks for a new one.
        if (hasPromoCodeObservable.get()) {
            viewPromoCode(view.context)
        } else {
            addPromoCode(view.context)
        }
    }

    private fun addPromoCode(context: Context) {
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.bottomsheet_add_promo_code)
        dialog.show()
        dialog.setDismissWithAnimation(true)

        val promoCodeEditText = dialog.findViewById<TextInputEditText>(R.id.promo_code_edit_text)
        dialog.findViewById<MaterialButton>(R.id.add_button)?.setOnClickListener {
            val promoCode = promoCodeEditText?.text?.toString()
            // A blank entry sets an error on the field and leaves the sheet open.
            if (promoCode.isNullOrBlank()) {
                promoCodeEditText?.error = context.getString(R.string.field_required)
            } else {
                addPromoCode(context, promoCode, dialog, promoCodeEditText!!)
            }
        }
    }

    private fun viewPromoCode(context: Context) {
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.bottomsheet_view_promo_code)
        dialog.show()
        dialog.setDismissWithAnimation(true)

        dialog.findViewById<TextView>(R.id.promo_code_value)?.text = promoCodeValueObservable.get()
        dialog.findViewById<MaterialButton>(R.id.remove_button)?.setOnClickListener {
            hasPromoCodeObservable.set(false)
            promoCodeValueObservable.set(null)

            // Removing the code drops the discount by restoring the undiscounted total.
            finalTotalCost = calculatedTotalCost
            totalObservable.set("$$finalTotalCost")

            dialog.dismiss()
        }
    }

    /**
     * Does the lookup in addPromoCodeCoroutine off the main thread; both the loading dialog and
     * the entry sheet are passed on so that code can close them or report on the field.
     */
    fun addPromoCode(context: Context, promoCode: String, dialog: BottomSheetDialog, promoCodeEditText: EditText) {
        val dialogLoading = Utilities.showLoading(context)
        viewModelScope.launch(Dispatchers.IO) {
            this@ReservationSummaryViewModel.addPromoCodeCoroutine(context, promoCode, dialogLoading, dialog, promoCodeEditText)
        }
    }
    //Promo Code Functionality End

    //Checkout
    fun checkout(view: View) {
        // A zero total skips the payment step and goes straight to paymentDone.
        if (finalTotalCost == 0 || "live" == "staging") {
            paymentDone(view.context)
        } else {
            // The amount is finalTotalCost as it stands, a whole number of dollars, sent with the
            // currency "usd".
            createPaymentIntent(view.context, finalTotalCost, "usd")
        }
    }
    //Checkout

    //Payment Start
    fun createPaymentIntent(context: Context, amount: Int, currency: String) {
        val dialog = Utilities.showLoading(context)
        viewModelScope.launch(Dispatchers.IO) {
            com.garvalix.academy.ui.sessions.reserve.summary.createPaymentIntent(context, amount, currency, dialog, this@ReservationSummaryViewModel)
        }
    }

    fun paymentDone(context: Context) {
        // The field's getter is nullable, so it is compared to true rather than used as a
        // condition directly.
        if (isPlanObservable.get() == true) {
            subscribeToPlan(context)
        } else {
            bookSession(context)
        }
    }
    //Payment End

    //Subscribe To Plan
    internal fun subscribeToPlan(context: Context) {
        val dialog = Utilities.showLoading(context)
        viewModelScope.launch(Dispatchers.IO) {
            subscribePlanAndRespond(context, this@ReservationSummaryViewModel, dialog)
        }
    }
    //Subscribe To Plan

    //Book Session Functionality Start
    internal fun bookSession(context: Context) {
        val loading = Utilities.showLoading(context)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Each reserved session becomes its id plus its notes, wrapped as an optional
                // GraphQL input.
                val inputSessions: ArrayList<SessionsArrayInputs> = ArrayList()
                reservedSessions.forEach {
                    inputSessions.add(SessionsArrayInputs(it.session!!.id, Input.optional(it.notes)))
                }
                val response = SessionRepository.bookSession(context, inputSessions)
                // The loading dialog is dismissed on the main thread before the response is
                // examined.
                withContext(Dispatchers.Main) {
                    bookSessionDismissLoading(loading)
                }
                // If the response carries a status check, the result handler runs on the main
                // thread; otherwise the response goes to the shared error handling, with a
                // token-refresh callback for this booking.
                response.data?.sessionsBook?.status?.fragments?.status?.check?.let {
                    withContext(Dispatchers.Main) {
                        BookSessionResultHandler(it, this@ReservationSummaryViewModel, context, response).run()
                    }
                } ?: run {
                    MyApolloClient.handleResponseError(context, response, BookSessionTokenRefresh(this@ReservationSummaryViewModel, context))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    BookSessionErrorHandler(loading, context, e).run()
                }
            }
        }
    }
    //Book Session Functionality End

    //Refresh Counters Start
    internal fun refreshCountersAndExit(context: Context) {
        // Shows a loading dialog, then hands it and this view model to the counter-refresh
        // coroutine on the IO dispatcher.
        val dialog = Utilities.showLoading(context)
        viewModelScope.launch(Dispatchers.IO) {
            refreshCountersAndExitCoroutine(context, dialog, this@ReservationSummaryViewModel)
        }
    }
    //Refresh Counters End

    //Refresh Plan Start
    internal fun refreshPlanAndExit(context: Context) {
        // Same pattern as refreshCountersAndExit, but it runs the plan-refresh coroutine instead.
        val dialog = Utilities.showLoading(context)
        viewModelScope.launch(Dispatchers.IO) {
            refreshPlanAndExitCoroutine(context, dialog, this@ReservationSummaryViewModel)
        }
    }
    //Refresh Plan End

    //Click Handlers Start
    val payClick: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * The back method posts true here for the screen to observe.
     */
    val backClick: SingleLiveEvent<Boolean> = SingleLiveEvent()
    //Click Handlers End

}
