/*
 * Shows the screen where the user writes a note to apply to join one club and sends it through the
 * injected ClubPresenter. newInstance puts the club id into the arguments. initData reads it back,
 * sets up the title bar and back button, creates the loading dialog and wires the submit button.
 * The text typed into et_club_apply_verify becomes an ApplyJoinClubRequest together with
 * applyClubId. showLoading and hideLoading only act once initData has created the dialog.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.ApplyJoinClubRequest
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class ApplyClubNoteFragment() : BaseSupportFragment<ClubPresenter>(), ClubContract.View {
    /**
     * Set only in initData, so until then the safe calls in showLoading and hideLoading do
     * nothing.
     */
    private var mTipDialog: QMUITipDialog? = null
    /**
     * Read from the arguments newInstance sets; it stays 0 until initData and is sent as the club
     * id in the join request.
     */
    var applyClubId = 0

    private fun iniQmuiLoadDialog() {
        mTipDialog = showGifLoadingDialog(requireContext())
    }

    companion object {
        /**
         * The id goes into the arguments bundle under "clubId", because Android restores arguments
         * when it recreates a fragment and the no-arg constructor alone could not carry it.
         */
        fun newInstance(clubId: Int): ApplyClubNoteFragment {
            val fragment = ApplyClubNoteFragment()
            fragment.arguments = Bundle().apply { putInt("clubId", clubId) }

            return fragment

        }

    }

    /**
     * Builds the Dagger component with this fragment as the ClubModule view, which is how
     * mPresenter gets filled in.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
                .builder()
                .appComponent(appComponent)
                .clubModule(ClubModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_apply_club_note, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was made without arguments; a bundle lacking
        // "clubId" gives 0.
        applyClubId = requireArguments().getInt("clubId")
        // Pushes the custom title bar down by the status bar height so it is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        iniQmuiLoadDialog()

        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.team_apply_to_join)
        requireView().findViewById<ImageView>(R.id.ivBack).apply {
            setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_club_apply_verify).setOnClickListener {
            val content = requireView().findViewById<EditText>(R.id.et_club_apply_verify).text.toString()

            // Only an empty field is refused; text made of spaces passes and is sent as typed.
            if (content.isNotEmpty()) {

                // If injection has not set mPresenter, the safe call makes the tap do nothing.
                mPresenter?.requestApplyClub(ApplyJoinClubRequest(this.applyClubId, content))
            } else {
                val msg = getString(R.string.string_apply_season_hint)
                showMessage(msg)
            }

        }


    }

    override fun showMessage(message: String) {

        CommonUtil.showDarkToasty(requireContext(), message)

    }

    /**
     * 结束自己
     */
    override fun killMyself() {
        activity?.onBackPressed()
    }

    override fun showLoading() {
        mTipDialog?.show()
    }

    override fun hideLoading() {
        // The dismiss runs 1500 ms later on the UI thread, so the dialog stays visible for at
        // least that long after loading ends.
        ThreadUtils.runOnUiThreadDelayed(
                {
                    mTipDialog?.dismiss()
                },
                1500
        )
    }

    override fun onConnectTimeOutRetryEvent() {
    }


}
