/*
 * Edits either a team's name or the current user's nickname in that team, depending on the isGroup
 * argument. newInstance puts name, teamId and isGroup into the arguments, and onViewCreated reads
 * them back, fills the edit field and wires the buttons. The finish button rejects empty text.
 * Otherwise it sends the update through SuperTeamService when CommonUtil.isMineSuperTeam(teamId)
 * holds, and through TeamService when it does not. On code 200 the callback goes back through the
 * host activity, and in nickname mode it first sets RESULT_OK with the new nickname. The host must
 * be GroupTeamInfoActivity, because every back and result call casts to it.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.ui.activity.GroupTeamInfoActivity
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.superteam.SuperTeamService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import kotlinx.android.synthetic.main.fragment_group_name_or_nickname.*
import me.yokeyword.fragmentation.SupportFragment

class GroupNameOrNickNameFragment : SupportFragment() {

    /**
     * Holds the starting text for the edit field. It is overwritten from the arguments in
     * onViewCreated and may end up null.
     */
    private var name: String? = ""
    /**
     * Must be assigned before any click handler runs; onViewCreated sets it before wiring the
     * listeners.
     */
    private lateinit var teamId: String
    /**
     * True selects team-name mode, false selects own-nickname mode; the title, the empty-text
     * toast and the service call all branch on it.
     */
    private var isGroup = true


    companion object {
        /**
         * The values are kept in the arguments, from which onViewCreated reads them, also when the
         * fragment is recreated.
         */
        fun newInstance(name: String?, teamId: String, isGroup: Boolean): GroupNameOrNickNameFragment =
            GroupNameOrNickNameFragment().apply {
                // These keys must match the ones onViewCreated reads: "name", "teamId" and
                // "isGroup".
                arguments = Bundle().apply { putString("name", name); putString("teamId", teamId); putBoolean("isGroup", isGroup) }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_group_name_or_nickname, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        name = requireArguments().getString("name")
        // The !! throws NullPointerException if the arguments carry no teamId.
        teamId = requireArguments().getString("teamId")!!
        // getBoolean returns false when the key is absent, which would select nickname mode.
        isGroup = requireArguments().getBoolean("isGroup")
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        // Back goes through the activity's onBackPressedSupport rather than popping the fragment
        // here.
        ivBack.setOnClickListener {
            (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
        }
        tvTitle.text =
            if (isGroup) getString(R.string.team_name) else getString(R.string.string_group_mine_nickname)
        etName.setText(name ?: "");
        // The text watcher is only added further down, so these setText calls do not run
        // afterTextChanged. That is why ivClear visibility is set by hand here, keyed on null and
        // not on emptiness.
        if (name == null) {
            etName.setText("")
            ivClear.visibility = View.GONE
        } else {
            etName.setText(name)
            ivClear.visibility = View.VISIBLE
        }
        btnRight.visibility = View.VISIBLE
        btnRight.text = this.getString(R.string.string_finish)
        btnRight.setOnClickListener {
            // The text is read at click time and is not trimmed, so input made only of spaces
            // passes the emptiness check.
            val content = etName.text.toString()
            if (isGroup) {
                if (TextUtils.isEmpty(content)) {
                    CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_group_chat_toast))
                } else {
                    // Both branches send the same TeamFieldEnum.Name update; only the service
                    // differs, chosen by whether teamId is a super team.
                    if (CommonUtil.isMineSuperTeam(teamId)) {
                        val service = NIMClient.getService(
                            SuperTeamService::class.java
                        )
                        service.updateTeam(
                            teamId,
                            TeamFieldEnum.Name,
                            content
                        )
                            .setCallback(object : RequestCallbackWrapper<Void?>() {
                                override fun onResult(
                                    code: Int,
                                    result: Void?,
                                    exception: Throwable?
                                ) {
                                    // The request finishes asynchronously. If the fragment has
                                    // been removed by then, requireActivity and requireContext
                                    // would throw, so the callback stops here.
                                    if (!isAdded) return
                                    // Only 200 counts as success. Any other code shows a failure
                                    // toast and leaves the screen open so the user can retry.
                                    // Team-name mode sets no activity result.
                                    if (code == 200) {
                                        (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                                    } else {
                                        CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_handler_failed))  // 请求失败
                                    }
                                }
                            })
                    } else {
                        val service =
                            NIMClient.getService(TeamService::class.java)
                        service.updateTeam(
                            teamId,
                            TeamFieldEnum.Name,
                            content
                        )
                            .setCallback(object : RequestCallbackWrapper<Void?>() {
                                override fun onResult(
                                    code: Int,
                                    result: Void?,
                                    exception: Throwable?
                                ) {
                                    // Same guard as in the super-team branch, for the same reason.
                                    if (!isAdded) return
                                    if (code == 200) {
                                        (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()
                                    } else {
                                        CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_handler_failed))  // 请求失败
                                    }
                                }
                            })
                    }
                }
            } else {
                // Nickname mode uses its own hint as the empty-text toast.
                if (TextUtils.isEmpty(content)) {
                    CommonUtil.showDarkToasty(requireContext(),StringUtils.getString(R.string.string_group_nick_name_hint))
                } else {
                    if (CommonUtil.isMineSuperTeam(teamId)) {
                        val nickService = NIMClient.getService(
                            SuperTeamService::class.java
                        )
                        // The nickname is changed for NimUIKit.getAccount(), the logged-in
                        // account, not for an arbitrary member.
                        nickService.updateMemberNick(
                            teamId,
                            NimUIKit.getAccount(),
                            content
                        )
                            .setCallback(object : RequestCallbackWrapper<Void?>() {
                                override fun onResult(
                                    code: Int,
                                    result: Void?,
                                    exception: Throwable?
                                ) {
                                    if (!isAdded) return
                                    if (code == 200) {
                                        // The new nickname goes back under the key "nickName". It
                                        // is set on the activity before the back call, and the
                                        // caller receives it when that activity finishes.
                                        val intent = Intent()
                                        intent.putExtra("nickName", content)
                                        (requireActivity() as GroupTeamInfoActivity).setResult(Activity.RESULT_OK,intent)
                                        (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()// 更新群昵称成功
                                    } else {
                                        CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_handler_failed))  // 请求失败
                                    }
                                }
                            })
                    } else {
                        // Same flow as the super-team branch, but through TeamService for ordinary
                        // teams.
                        val nickService =
                            NIMClient.getService(TeamService::class.java)
                        nickService.updateMemberNick(
                            teamId,
                            NimUIKit.getAccount(),
                            content
                        )
                            .setCallback(object : RequestCallbackWrapper<Void?>() {
                                override fun onResult(
                                    code: Int,
                                    result: Void?,
                                    exception: Throwable?
                                ) {
                                    // Guards against the callback arriving after the fragment has
                                    // left its activity.
                                    if (!isAdded) return
                                    if (code == 200) {
                                        val intent = Intent()
                                        intent.putExtra("nickName", content)
                                        (requireActivity() as GroupTeamInfoActivity).setResult(Activity.RESULT_OK,intent)
                                        (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport()// 更新群昵称成功
                                    } else {
                                        CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_handler_failed))  // 请求失败
                                    }
                                }
                            })
                    }
                }
            }
        }
        // Keeps the clear button in step with the field: it shows when there is text and hides
        // when the field is empty.
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads etName directly instead of the s parameter. Both hold the same text once
                // the edit is done.
                if (etName.text.toString().isEmpty()) {
                    ivClear.visibility = View.GONE
                } else {
                    ivClear.visibility = View.VISIBLE
                }
            }
        })
        ivClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which then hides ivClear.
            etName.setText("")
        }
    }

}
