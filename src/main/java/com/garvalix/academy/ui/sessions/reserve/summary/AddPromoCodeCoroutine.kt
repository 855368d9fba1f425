/*
 * Sends a promo code through SessionRepository and applies the reply to the summary's observable
 * fields, switching to Dispatchers.Main for every dialog, EditText and observable update. A passed
 * check closes the bottom sheet and recomputes finalTotalCost from calculatedTotalCost, and a
 * failed one puts the server message on the EditText. Unreadable replies go to
 * handleResponseError, which may retry via addPromoCode after a token refresh.
 */
package com.garvalix.academy.ui.sessions.reserve.summary

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import com.apollographql.apollo.api.Response
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvalix.academy.GetPromocodeMutation
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.SessionRepository
import com.garvalix.academy.utils.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun ReservationSummaryViewModel.addPromoCodeCoroutine(
    context: Context,
    promoCode: String,
    alertDialog: AlertDialog,
    dialog: BottomSheetDialog,
    promoCodeEditText: EditText
) {
    try {
        val response: Response<GetPromocodeMutation.Data> =
            SessionRepository.addPromoCode(context, promoCode)

        // Loading closes before the reply is inspected, so it ends on success, rejection and
        // unreadable replies alike; the catch block closes it too.
        withContext(Dispatchers.Main) {
            Utilities.dismissLoading(alertDialog)
        }

        // null when the response carries no usable status or promo code
        val result = response.data?.getPromocode?.let { getPromocode ->
            getPromocode.status?.fragments?.status?.run {
                if (check) {
                    //success
                    withContext(Dispatchers.Main) {
                        dialog.dismiss()

                        hasPromoCodeObservable.set(true)

                        getPromocode.promocode?.fragments?.promocode?.let { promoCodeFragment ->
                            promoCodeValueObservable.set(promoCodeFragment.code)

                            val type = promoCodeFragment.type
                            var discount = 0

                            // 1 = amount, 2 = %
                            if (type == "1") {
                                discount = promoCodeFragment.reward.toInt()
                            } else if (type == "2") {
                                // Percent type example: calculatedTotalCost 200 and reward 15 give
                                // 200 * 15 / 100 = 30; integer division drops fractions, so 199 *
                                // 15 / 100 gives 29.
                                discount = calculatedTotalCost * promoCodeFragment.reward.toInt() / 100
                            }

                            promoCodeDiscountObservable.set("-${discount}$")

                            // Clamped so a fixed discount above the total, such as reward 50 on a
                            // total of 30, yields 0 instead of -20.
                            finalTotalCost = Math.max(0, calculatedTotalCost - discount)
                            totalObservable.set("$" + finalTotalCost)
                            Unit
                        }
                    }
                } else {
                    //error
                    withContext(Dispatchers.Main) {
                        promoCodeEditText.error = message
                    }
                    Unit
                }
            }
        }

        // Also null when the check passed but no promocode fragment came back, since the success
        // branch then yields null.
        if (result == null) {
            MyApolloClient.handleResponseError(
                context,
                response,
                object : ResponseErrorInterface {
                    override fun tokenRefreshed() {
                        addPromoCode(
                            context, promoCode, dialog, promoCodeEditText
                        )
                    }
                })
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            Utilities.dismissLoading(alertDialog)
            MyApolloClient.handleOnError(context, e)
        }
    }
}
