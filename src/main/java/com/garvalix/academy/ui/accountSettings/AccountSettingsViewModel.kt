/*
 * Holds the click handlers for the account-settings layout. Three of them open help screens
 * through IntentClass using the clicked view's context. The back handler only raises an event,
 * which the activity observes and turns into back navigation.
 */
package com.garvalix.academy.ui.accountSettings

import android.view.View
import androidx.lifecycle.ViewModel
import com.garvalix.academy.ui.accountSettings.faq.FrequentlyAskedQuestionsActivity
import com.garvalix.academy.ui.accountSettings.privacyPolicy.PrivacyPolicyActivity
import com.garvalix.academy.ui.accountSettings.termsAndConditions.TermsAndConditionsActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent

class AccountSettingsViewModel : ViewModel() {

    val onBackEvent = SingleLiveEvent<Boolean>()
    /**
     * This is a lambda property rather than a method so the layout can hold and call it; it sets
     * the event and leaves navigation to the observing activity.
     */
    val onBackClicked: (() -> Unit) = { onBackEvent.value = true }

    fun faqs(view: View){
        IntentClass.goToActivity(view.context, FrequentlyAskedQuestionsActivity::class.java)
    }
    fun termsAndConditions(view: View){
        IntentClass.goToActivity(view.context, TermsAndConditionsActivity::class.java)
    }
    fun privacyPolicy(view: View){
        IntentClass.goToActivity(view.context, PrivacyPolicyActivity::class.java)
    }

}
