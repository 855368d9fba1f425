/*
 * Wraps one balance-activity entry for its row layout and formats the entry's dateTime with
 * Utilities.formatDateDayMonth once, at construction.
 */
package com.garvalix.academy.ui.payments.balanceActivity

import androidx.databinding.ObservableField
import com.garvalix.academy.fragment.BalanceActivity
import com.garvalix.academy.utils.Utilities

class BalanceActivityItemViewModel(
        var item: BalanceActivity,
) {
        val dateObservable = ObservableField<String>(
                Utilities.formatDateDayMonth(
                        item.dateTime
                )
        )

}
