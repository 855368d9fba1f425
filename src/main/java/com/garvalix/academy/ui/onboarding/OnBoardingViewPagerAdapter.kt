/*
 * Gives ViewPager2 a page count of size and builds each page as an OnBoardingFragment for its
 * position, so size 3 yields positions 0 to 2.
 */
package com.garvalix.academy.ui.onboarding

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingViewPagerAdapter(activity: AppCompatActivity, var size: Int) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return size
    }

    override fun createFragment(position: Int): Fragment {
        return OnBoardingFragment.newInstance(position)
    }

}
