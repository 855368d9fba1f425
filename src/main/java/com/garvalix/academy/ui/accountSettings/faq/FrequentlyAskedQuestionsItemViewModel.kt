/*
 * Per-row FAQ state: the entry, whether it is the last row, and an observable expanded flag that
 * starts collapsed.
 */
package com.garvalix.academy.ui.accountSettings.faq

import android.view.View
import androidx.databinding.ObservableBoolean
import com.garvalix.academy.FaqsQuery

class FrequentlyAskedQuestionsItemViewModel(
    val item: FaqsQuery.Faq,
    val isLastItem: Boolean
) {
    val isExpandedObservable = ObservableBoolean(false)

    fun expandCollapse(view: View) {
        // Each call flips the flag, so a second tap collapses the row again.
        isExpandedObservable.set(!isExpandedObservable.get())
    }

}
