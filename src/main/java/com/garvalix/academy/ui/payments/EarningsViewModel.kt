/*
 * Holds the earnings screen's pager state. init builds a pager adapter for the given activity with
 * an earnings page and then a balance-activity page. titleList gives their titles in that same
 * order. back raises the event the activity observes to close the screen.
 */
package com.garvalix.academy.ui.payments

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.garvalix.academy.R
import com.garvalix.academy.ui.payments.balanceActivity.BalanceActivityFragment
import com.garvalix.academy.ui.payments.earnings.EarningsFragment
import com.garvalix.academy.utils.MyPagerAdapter
import com.garvalix.academy.utils.SingleLiveEvent

class EarningsViewModel : ViewModel() {
    lateinit var pagerAdapter: MyPagerAdapter
    /**
     * Index 0 titles the earnings page and index 1 the balance-activity page, matching the order
     * init adds them.
     */
    val titleList = listOf(R.string.earnings, R.string.balance_activity)
    val backClick = SingleLiveEvent<Boolean>()

    fun init(activity: FragmentActivity) {
        pagerAdapter = MyPagerAdapter(activity)
        pagerAdapter.addFragment(EarningsFragment())
        pagerAdapter.addFragment(BalanceActivityFragment())
        pagerAdapter.notifyDataSetChanged()
    }

    fun back(view: View) {
        backClick.postValue(true)
    }
}
