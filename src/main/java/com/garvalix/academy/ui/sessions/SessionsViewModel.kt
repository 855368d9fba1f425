/*
 * Holds the pager adapter and tab titles for the sessions screen, plus two count events. Each list
 * fragment receives a callback that posts its total into one of these events. init must run before
 * pagerAdapter is read, because pagerAdapter is lateinit.
 */
package com.garvalix.academy.ui.sessions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.garvalix.academy.R
import com.garvalix.academy.ui.sessions.past.PastSessionsFragment
import com.garvalix.academy.ui.sessions.upcoming.UpcomingSessionsFragment
import com.garvalix.academy.utils.MyPagerAdapter
import com.garvalix.academy.utils.SingleLiveEvent

class SessionsViewModel : ViewModel() {

    lateinit var pagerAdapter: MyPagerAdapter

    /**
     * The order matches the order in which init adds fragments: index 0 is past, index 1 is
     * upcoming.
     */
    val titleList = listOf(
        R.string.past_sessions,
        R.string.upcoming
    )

    val pastTotalCount = SingleLiveEvent<Int>()
    val upcomingTotalCount = SingleLiveEvent<Int>()

    fun init(activity: FragmentActivity) {
        pagerAdapter = MyPagerAdapter(activity)
        pagerAdapter.addFragment(PastSessionsFragment(object : TotalSessionsInterface {
            override fun totalCount(count: Int) {
                // postValue lets the count arrive from any thread.
                pastTotalCount.postValue(count)
            }
        }))

        pagerAdapter.addFragment(UpcomingSessionsFragment(object : TotalSessionsInterface {
            override fun totalCount(count: Int) {
                upcomingTotalCount.postValue(count)
            }
        }))

        pagerAdapter.notifyDataSetChanged()
    }
}
