/*
 * Holds a page index as an ObservableInt for data binding, starting at 0.
 */
package com.garvalix.academy.ui.onboarding

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

class OnBoardingItemViewModel : ViewModel() {
    val indexObservable = ObservableInt(0)

}
