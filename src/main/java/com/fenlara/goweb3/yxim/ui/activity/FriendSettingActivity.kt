/*
 * Hosts FriendSettingFragment as the root fragment in flContent. It passes through the account,
 * alias, friend flag, team flag and team id read from the intent, and uses a horizontal animation
 * between fragments.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.os.Bundle

import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.ui.fragment.FriendSettingFragment

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

class FriendSettingActivity : IMBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friend_setting)
        val account = intent.getStringExtra("account")
        val alias = intent.getStringExtra("alias")
        // Unless the caller says otherwise, the account is treated as a friend and as not opened
        // from a team.
        val isMyFriend = intent.getBooleanExtra("isMyFriend", true)
        val fromTeam = intent.getBooleanExtra("fromTeam", false)
        val teamId = intent.getStringExtra("teamId")
        loadRootFragment(
            R.id.flContent,
            FriendSettingFragment.newInstance(account!!, alias, isMyFriend, fromTeam, teamId)
        )
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
    }
}
