/*
 * Opens one editing fragment for a group, chosen by a string key in the launching intent, inside
 * the flContent container. The caller must put both the fragment key and the team id into the
 * intent, because both are read with `!!`. Each branch also reads only the extras its own fragment
 * needs, and missing optional values fall back to defaults. A key that matches no branch loads
 * nothing, so the screen stays empty. Fragment transitions in this activity use a horizontal
 * slide.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.os.Bundle

import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.ui.fragment.GroupAnnouncementsFragment
import com.fenlara.goweb3.yxim.ui.fragment.GroupJoinFragment
import com.fenlara.goweb3.yxim.ui.fragment.GroupManageFragment
import com.fenlara.goweb3.yxim.ui.fragment.GroupMemberListFragment
import com.fenlara.goweb3.yxim.ui.fragment.GroupNameOrNickNameFragment

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

/**
 * 群相关的编辑页面
 */
class GroupTeamInfoActivity : IMBaseActivity() {

    /*
    实现定义需要加载fragment
     */
    lateinit var fragmentKey: String
    /**
     * Every fragment this activity loads receives this id, whatever the chosen key.
     */
    lateinit var teamId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_data_editing)
        // A missing extra makes `!!` throw here before any fragment is loaded, so callers must
        // always pass both keys.
        fragmentKey = intent.getStringExtra("EXTRA_KEY_FRAGMENT")!!
        teamId = intent.getStringExtra("EXTRA_KEY_TEAM_ID")!!
        // There is no else branch: an unknown key leaves flContent without a root fragment.
        when (fragmentKey) {
            //修改群昵称
            "EXTRA_FRAGMENT_NICK_NAME" -> {
                // This and the next branch share one fragment class and differ only in the last
                // flag, false here and true for the group name.
                loadRootFragment(
                    R.id.flContent,
                    GroupNameOrNickNameFragment.newInstance(intent.getStringExtra("name"), teamId, false)
                )
            }
            //修改群名称
            "EXTRA_FRAGMENT_GROUP_NAME" -> {
                loadRootFragment(
                    R.id.flContent,
                    GroupNameOrNickNameFragment.newInstance(intent.getStringExtra("name"), teamId, true)
                )
            }
            "EXTRA_FRAGMENT_ANNOUNCE" -> {
                // Without an isManager extra, the fragment is created as if the user is not a
                // manager.
                loadRootFragment(
                    R.id.flContent,
                    GroupAnnouncementsFragment.newInstance(intent.getStringExtra("announcements"), teamId,
                        intent.getBooleanExtra("isManager", false))
                )
            }
            "EXTRA_FRAGMENT_AIT_TEAM" -> {
                // This branch and the multi-call branch use the same member list fragment and
                // differ only in the integer passed after the team id.
                loadRootFragment(
                    R.id.flContent,
                    GroupMemberListFragment.newInstance(teamId, 4)
                )
            }
            "EXTRA_FRAGMENT_MULTI_CALL" -> {
                loadRootFragment(
                    R.id.flContent,
                    GroupMemberListFragment.newInstance(teamId, 5))
            }
            "EXTRA_FRAGMENT_JOIN_GROUP" -> {
                loadRootFragment(
                    R.id.flContent,
                    GroupJoinFragment.newInstance(teamId)
                )
            }
            "EXTRA_FRAGMENT_GROUP_MANAGE" -> {
                // isOwner and isAllMute both default to false when the caller leaves them out.
                loadRootFragment(
                    R.id.flContent,
                    GroupManageFragment.newInstance(teamId,
                        intent.getBooleanExtra("isOwner", false),
                        intent.getBooleanExtra("isAllMute", false))
                )
            }
        }
    }

    /**
     * Replaces the fragmentation library's default animator, so fragments opened from this
     * activity slide horizontally.
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }
}
