/*
 * Shows a complaint screen for one friend inside FriendSettingActivity, with a radio group of five
 * reasons and a submit button. The radio listener keeps the chosen reason number in check while
 * the user picks. Submitting shows a success toast and pops back through the host activity's back
 * handling. Both the back arrow and submit cast the host to FriendSettingActivity, so the fragment
 * works only when that activity hosts it.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.ui.activity.FriendSettingActivity
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import me.yokeyword.fragmentation.SupportFragment

/**
 * A simple [Fragment] subclass.
 * Use the [FriendComplaintFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FriendComplaintFragment : SupportFragment() {

    /**
     * Set only through newInstance, before the fragment is shown; reading it earlier throws
     * because it is lateinit.
     */
    private lateinit var account: String
    /**
     * Reason number from 1 to 5, matching rb1 to rb5; it stays 1 until the user changes the
     * selection.
     */
    private var check = 1

    companion object {
        fun newInstance(account: String) = FriendComplaintFragment().apply {
            this.account = account
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_friend_complaint, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pushes the title bar down by the status bar height so the bar does not sit under it.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener { (requireActivity() as FriendSettingActivity).onBackPressedSupport() }
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.string_complaint)
        // Maps the checked button to its number, so picking rb3 sets check to 3; any other id
        // leaves check as it was.
        requireView().findViewById<RadioGroup>(R.id.group)
            .setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb1 -> {
                        check = 1
                    }
                    R.id.rb2 -> {
                        check = 2
                    }
                    R.id.rb3 -> {
                        check = 3
                    }
                    R.id.rb4 -> {
                        check = 4
                    }
                    R.id.rb5 -> {
                        check = 5
                    }
                }

            }
        // Shows the success toast before popping, while requireContext() is still valid.
        requireView().findViewById<QMUIRoundButton>(R.id.btnSubmit).setOnClickListener {
            CommonUtil.showDarkToasty(
                requireContext(),
                StringUtils.getString(R.string.string_complaint_success)
            )
            (requireActivity() as FriendSettingActivity).onBackPressedSupport()
        }
    }


}
