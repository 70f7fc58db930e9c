/*
 * Shows the details of one red packet: who sent it, its message, the amount, a status line about
 * how much has been claimed, and a list of who claimed it. initData reads the fragment arguments
 * and asks the injected presenter for the packet's detail, either by the id inside a chat
 * attachment or by a plain redId. The presenter calls back into showLoadSuccess, which fills the
 * views and the claim list. The visible and invisible callbacks switch the status bar between the
 * page's own colour and the colour of the current skin.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.RedPacketDetail
import com.fenlara.goweb3.mine.entity.RedPacketRecord
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.yxim.adapter.RedPacketReceiveAdapter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.attachment.RedPacketAttachment
import com.netease.nim.uikit.business.team.helper.TeamHelper
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.android.synthetic.main.fragment_red_packet_detail.*

/**
 * 红包详情
 */
class RedPacketDetailFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    // Puts back the status bar that the rest of the app uses when this page is hidden: white for
    // skin 1 and light gray for any other skin, both with dark icons.
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        if (QDSkinManager.getCurrentSkin() == 1){
            BarUtils.setStatusBarColor(
                requireActivity(),
                ColorUtils.getColor(R.color.white_color)
            )
        }else{
            BarUtils.setStatusBarColor(
                requireActivity(),
                ColorUtils.getColor(R.color.qmui_config_color_gray_2)
            )
        }
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
    }

    private var redId: String? = null
    private var useType: Int = 0
    // Only assigned when no redId argument is given, so reading it on the redId path throws
    // UninitializedPropertyAccessException.
    lateinit var attachment: RedPacketAttachment
    private var sessionType: SessionTypeEnum? = null
    // Holds the claim records given to the adapter below; showLoadSuccess adds to it and then
    // notifies the adapter.
    private val recordData = ArrayList<RedPacketRecord>()
    val adapter = RedPacketReceiveAdapter(recordData)

    // Builds the Dagger graph with MineModule(this), which binds this fragment as the view, and
    // injects mPresenter, which initData uses.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(MineModule(this))
                .build()
                .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        return inflater.inflate(R.layout.fragment_red_packet_detail, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Moves the title bar down by the status bar height, so it sits below the coloured status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(title)
        ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        redId = requireArguments().getString("redId")
        useType = requireArguments().getInt("useType")
        // The bundle form of newInstance opens the page from a chat message: the title and
        // blessing come from the attachment at once, and the full detail is fetched by its rpId.
        if (redId == null){
            // These casts throw if the bundle lacks rpInfo or sessionType.
            attachment = requireArguments().getSerializable("rpInfo") as RedPacketAttachment
            sessionType = requireArguments().getSerializable("sessionType") as SessionTypeEnum
            tvName.text = String.format(
                getString(R.string.string_rp_someone_format),
                TeamHelper.getTeamMemberDisplayName(requireArguments().getString("teamId"), attachment.rpTitle)
            )
            tvContent.text = attachment.rpContent
            val rpId = attachment.rpId
            mPresenter?.requestRedPacketDetail(rpId)
        }else if (redId != null && useType == 14){
            mPresenter?.requestRedPacketDetail(redId!!)
        }

        rvReceive.layoutManager = LinearLayoutManager(mContext)
        rvReceive.adapter = adapter
    }

    // Ignores results that are not a RedPacketDetail.
    override fun showLoadSuccess(data: Any) {
        if (data is RedPacketDetail) {
            ivHead.loadBuddyAvatar(data.username)
            tvName.text = String.format(getString(R.string.string_rp_someone_format), data.nickname)
            tvContent.text = data.blessing

            if (data.money == 0L) {
                clAmount.visibility = View.GONE
            } else {
                tvAmount.text = transformPriceByDecimalFormat(data.money / 100.toDouble())
                clAmount.visibility = View.VISIBLE
            }

            // The sender, whose username matches the logged-in account, sees totals; anyone else
            // sees a claim count.
            if (data.username == NimUIKit.getAccount()) {
                if (data.type == 2) {
                    // For type 2 the counts are claimed and total, and the amounts are claimed and
                    // total money; for example, totalCount 10 with leftCount 3 reports 7 of 10.
                    tvReceiveInfo.text = String.format(
                        getString(R.string.string_rp_receive_info), data.totalCount - data.leftCount,
                        data.totalCount,
                        transformPriceByDecimalFormat((data.totalMoney - data.leftMoney) / 100.toDouble()),
                        transformPriceByDecimalFormat((data.totalMoney) / 100.toDouble())
                    )
                } else {
                    // Other types pick one of two strings depending on whether nothing has been
                    // taken yet, meaning leftMoney still equals totalMoney; both show totalMoney.
                    if (data.totalMoney == data.leftMoney) {
                        tvReceiveInfo.text = String.format(
                            getString(R.string.string_rp_single_receive_info),
                            transformPriceByDecimalFormat(data.totalMoney / 100.toDouble())
                        )
                    }else {
                        tvReceiveInfo.text = String.format(
                            getString(R.string.string_rp_single_received_info),
                            transformPriceByDecimalFormat(data.totalMoney / 100.toDouble())
                        )
                    }
                }
            } else {
                // A leftCount of 0 gives the "all claimed" text with totalCount; otherwise it
                // shows claimed of total.
                if (data.leftCount == 0) {
                    tvReceiveInfo.text = String.format(
                        getString(R.string.string_rp_has_done),
                        data.totalCount
                    )
                } else {
                    tvReceiveInfo.text = String.format(
                        getString(R.string.string_rp_status),
                        data.totalCount - data.leftCount, data.totalCount
                    )
                }
                if (data.type == 2) {
                    groupTeam.visibility = View.VISIBLE
                }else{
                    groupTeam.visibility = View.GONE
                }
            }

            // This check runs after both branches above, so an expired type 1 packet with money
            // left replaces whatever status text was set, for sender and others alike.
            if (data.type == 1){
                if (data.expire == 1){
                    // The if has no braces, so it guards only the next line.
                    if (data.leftMoney != 0L)
                    tvReceiveInfo.text = getString(R.string.string_rp_is_expire)
                }
            }

            // Records are added to what the list already holds, and then the adapter is told to
            // redraw all of it.
            if (data.redPacketRecordRsp != null) {
                recordData.addAll(data.redPacketRecordRsp)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(),message)
    }

    // Gives this page a fixed status bar colour while it is visible; onSupportInvisible sets it
    // back.
    override fun onSupportVisible() {
        super.onSupportVisible()
        BarUtils.setStatusBarColor(
            requireActivity(),
            Color.parseColor("#F35543")
        )
    }

    companion object {
        /**
         * This form keeps redId and useType in the arguments, from which initData reads them, also
         * when the fragment is recreated.
         */
        fun newInstance(redId: String, useType: Int): RedPacketDetailFragment {
            val fragment = RedPacketDetailFragment()
            fragment.arguments = Bundle().apply { putString("redId", redId); putInt("useType", useType) }
            return fragment
        }

        /**
         * The caller's bundle must hold rpInfo, sessionType and teamId when it has no redId,
         * because initData reads them on that path.
         */
        fun newInstance(bundle: Bundle): RedPacketDetailFragment {
            val fragment = RedPacketDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
