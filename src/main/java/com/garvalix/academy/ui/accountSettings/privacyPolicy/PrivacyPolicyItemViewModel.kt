/*
 * Wraps one privacy policy entry for binding in a list row.
 */
package com.garvalix.academy.ui.accountSettings.privacyPolicy

import com.garvalix.academy.PrivacyPolicyQuery

class PrivacyPolicyItemViewModel(val item: PrivacyPolicyQuery.PrivacyPolicy) {
}
