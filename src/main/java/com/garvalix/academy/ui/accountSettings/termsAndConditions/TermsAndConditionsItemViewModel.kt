/*
 * Wraps one Term so the item layout can bind its fields.
 */
package com.garvalix.academy.ui.accountSettings.termsAndConditions

import com.garvalix.academy.TermsAndConditionsQuery

class TermsAndConditionsItemViewModel(val item: TermsAndConditionsQuery.Term) {
}
