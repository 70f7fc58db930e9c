/*
 * Lets the user edit the remark name for one friend account and saves it as the friend's alias
 * through the NIM FriendService. The edit box starts with the alias passed to newInstance, or the
 * friend's display name from IMUtils when that alias is null or empty. A text watcher keeps the
 * finish button and the clear icon in step with whether the box is empty. On a server result of
 * 200, the new name goes back to the caller as a fragment result under the key "alias" and the
 * screen pops. Every other result code shows a failure toast and leaves the screen open.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.IMUtils
import com.fenlara.goweb3.yxim.ui.activity.FriendSettingActivity
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import java.util.HashMap

import me.yokeyword.fragmentation.SupportFragment

/**
 * A simple [Fragment] subclass.
 * Use the [FriendSetAliasFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FriendSetAliasFragment : SupportFragment() {

    /**
     * Friend account whose alias is shown and updated; lateinit, so it must be set through
     * newInstance.
     */
    private lateinit var account: String
    /**
     * Starting alias; null or empty means the friend's display name is used for the prefill
     * instead.
     */
    private var alias: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_friend_set_alias, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            // Hides the keyboard before popping so it does not stay open over the previous screen.
            KeyboardUtils.hideSoftInput(requireView().findViewById<AppCompatEditText>(R.id.etRemark))
            (requireActivity() as FriendSettingActivity).onBackPressedSupport()
        }

        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.string_set_remark)

        // Both branches show the clear icon because both put text in the box; the watcher added
        // later only reacts to later edits.
        if (alias.isNullOrEmpty()) {
            val etRemark = requireView().findViewById<AppCompatEditText>(R.id.etRemark)
            etRemark.setText(IMUtils.getFriendName(account))
            requireView().findViewById<ImageView>(R.id.ivClear).visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatEditText>(R.id.etRemark).setText(alias)
            requireView().findViewById<ImageView>(R.id.ivClear).visibility = View.VISIBLE
        }

        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_finish_alias).setOnClickListener {
            val remarkName: String =
                requireView().findViewById<AppCompatEditText>(R.id.etRemark)
                    .text.toString()

            // The check uses trimmed text but the untrimmed text is sent, so "   " shows the hint
            // toast while " Bob " is saved with its spaces.
            if (remarkName.trim().isEmpty()) {
                CommonUtil.showDarkToasty(
                    requireContext(),
                    StringUtils.getString(R.string.string_remark_hint)
                )
            } else {
                // Only the ALIAS field goes into the update, so no other friend fields are sent.
                val map: MutableMap<FriendFieldEnum, Any> = HashMap()
                map[FriendFieldEnum.ALIAS] = remarkName
                NIMClient.getService(FriendService::class.java)
                    .updateFriendFields(account, map)
                    .setCallback(object : RequestCallbackWrapper<Void>() {
                        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                            // The callback can arrive after the user has left; without this guard,
                            // requireView() and requireContext() would throw on a detached
                            // fragment.
                            if (!isAdded || view == null) return
                            // 200 is the only code treated as success.
                            if (code == 200) {
                                val bundle = Bundle().apply {
                                    putString(
                                        "alias", remarkName
                                    )
                                }
                                // Hands the new name back to the fragment that started this one
                                // for a result, which reads it from the "alias" key.
                                setFragmentResult(RESULT_OK, bundle)
                                KeyboardUtils.hideSoftInput(requireView().findViewById<AppCompatEditText>(R.id.etRemark))
                                (requireActivity() as FriendSettingActivity).onBackPressedSupport()
                            } else {
                                // The fragment stays open with the typed text, so the user can try
                                // again.
                                CommonUtil.showDarkToasty(
                                    requireContext(),
                                    getString(R.string.string_handler_failed)
                                )
                            }
                        }
                    })
            }
        }


        // Focuses the box so the user can start editing the prefilled name at once.
        requireView().findViewById<AppCompatEditText>(R.id.etRemark).requestFocus()
        requireView().findViewById<AppCompatEditText>(R.id.etRemark).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text disables finish and hides the clear icon. Text made only of spaces still
            // enables finish, and the submit handler's trim check then catches it.
            override fun afterTextChanged(s: Editable?) {
                val remarkName = requireView().findViewById<AppCompatEditText>(R.id.etRemark)
                    .text.toString()
                when {
                    remarkName.isEmpty() -> {
                        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_finish_alias).isEnabled = false
                        requireView().findViewById<ImageView>(R.id.ivClear).visibility = View.GONE
                    }
                    else -> {
                        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_finish_alias).isEnabled = true
                        requireView().findViewById<ImageView>(R.id.ivClear).visibility = View.VISIBLE
                    }
                }
            }
        })

        // Setting empty text fires afterTextChanged, which then disables finish and hides this
        // icon.
        requireView().findViewById<ImageView>(R.id.ivClear).setOnClickListener {
            requireView().findViewById<AppCompatEditText>(R.id.etRemark).setText("")
        }
    }

    companion object {
        /**
         * Fields are set straight on the new instance instead of through fragment arguments.
         */
        fun newInstance(account: String, alias: String?) =
            FriendSetAliasFragment().apply {
                this.account = account
                this.alias = alias
            }
    }
}
