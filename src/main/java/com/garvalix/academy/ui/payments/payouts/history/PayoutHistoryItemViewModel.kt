/*
 * Wraps one Transfer for an item layout and exposes its created_at date formatted as day and
 * month.
 */
package com.garvalix.academy.ui.payments.payouts.history

import androidx.databinding.ObservableField

import com.garvalix.academy.fragment.Transfer
import com.garvalix.academy.utils.Utilities

class PayoutHistoryItemViewModel(var item: Transfer) {

    val dateObservable = ObservableField<String>(Utilities.formatDateDayMonth(item.created_at))
}
