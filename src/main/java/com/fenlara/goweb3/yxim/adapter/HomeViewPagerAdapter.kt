package com.fenlara.goweb3.yxim.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a tab screen, one fragment each, in the order of the list. The list is read on every
 * call, so a caller that changes it must call notifyDataSetChanged. Only the page shown is resumed;
 * the others wait in the started state.
 */
class HomeViewPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
