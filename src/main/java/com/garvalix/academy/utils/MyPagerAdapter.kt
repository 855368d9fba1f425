/*
 * Keeps the added fragments in a list and gives ViewPager2 their count and the fragment at each
 * position.
 */
package com.garvalix.academy.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages in the order the fragments are added.
 */
class MyPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the same instance that was added; no new fragment is created.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
