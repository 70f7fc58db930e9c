/*
 * Binds contact rows grouped by index letter in a forwarding picker. Each group's corners are
 * rounded so its rows look like one card, and the letter header appears only above the first row
 * of a group. convert scans listData to find the group's first and last positions and its size,
 * then fills in avatar, name, checkbox and service tag. These rules assume rows that share an
 * index sit next to each other in listData. The one isChoose flag, changed by setChoose, controls
 * the checkbox in every row.
 */
package com.netease.nim.uikit.business.session.module.list

import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.http.ContractTotalEntity
import com.netease.nim.uikit.common.http.ImServiceTagEntity
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * 携带联系人信息
 *
 */
class ForwordedContractSortAdapter(val listData: ArrayList<ContractTotalEntity>) :
    BaseQuickAdapter<ContractTotalEntity, BaseViewHolder>(R.layout.item_forwarded_sort_user, listData) {

    /**
     * Selection mode for all rows; convert reads it, and it changes only through setChoose.
     */
    private var isChoose = false
    /**
     * Filled from the screen width on the first name bind; zero means not computed yet.
     */
    var labelWidth = 0

    override fun convert(helper: BaseViewHolder, item: ContractTotalEntity) {
        val qmuiRlRadius: QMUIRelativeLayout = helper.getView(R.id.qrl_radius)
        //获取当前index字母的起始位置
        var startIndex = -1 //起始位置
        // Every bind scans the whole list three times, so binding cost grows with list length;
        // startIndex stays -1 only if no entry shares the item's index.
        for ((index, contractTotalEntity) in listData.withIndex()) {
            if (contractTotalEntity.index == item.index) {
                startIndex = index
                break
            }
        }
        //获取当前index字母的终止位置（从列表末尾往前找第一个相同index）
        var endIndex = -1
        val mIterable1: ListIterator<ContractTotalEntity> =
            listData.listIterator(listData.size)
        // Going backwards, previous() leaves the cursor just before the match, so nextIndex() is
        // the match's own position; with indices [A, A, B] and item B, that gives 2.
        while (mIterable1.hasPrevious()) {
            val contractTotalEntity = mIterable1.previous()
            if (contractTotalEntity.index == item.index) {
                endIndex = mIterable1.nextIndex()
                break
            }
        }
        // Only the size of this list is used, to pick out groups that have a single row.
        val indexList = ArrayList<ContractTotalEntity>()
        listData.forEachIndexed { index, contractTotalEntity ->
            if (contractTotalEntity.index == item.index) {
                indexList.add(contractTotalEntity)
            }
        }
        val size = indexList.size
        //setRadius第二个参数为隐藏圆角的一侧：0不隐藏，1上侧，3下侧
        if (helper.adapterPosition == startIndex) {//头position
            if (size == 1) {
                qmuiRlRadius.setRadius(ConvertUtils.dp2px(16f), 0)
            } else {
                qmuiRlRadius.setRadius(ConvertUtils.dp2px(16f), 3)
            }
        } else if (helper.adapterPosition == endIndex) {//尾position
            if (size == 1) {
                qmuiRlRadius.setRadius(ConvertUtils.dp2px(16f), 0)
            } else {
                qmuiRlRadius.setRadius(ConvertUtils.dp2px(16f), 1)
            }
        } else {//中间position
            if (size == 1) {
                qmuiRlRadius.setRadius(ConvertUtils.dp2px(16f), 0)
            } else {
                qmuiRlRadius.setRadius(ConvertUtils.dp2px(0f), 0)
            }
        }
        //显示当前index
        if (helper.adapterPosition != 0 && listData[helper.adapterPosition - 1].index == item.index) {
            helper.setGone(R.id.tv_index, false)
        } else {
            helper.setGone(R.id.tv_index, true)
            helper.setText(R.id.tv_index, item.index)
        }
        val headImageView: HeadImageView = helper.getView(R.id.ivHead)
        val tvName: TextView = helper.getView(R.id.tv_name)
        val cbChecked: AppCompatCheckBox = helper.getView(R.id.cb_checked)
        //头像
        loadPortrait(item, headImageView)
        //名字
        updateNickLabel(UserInfoHelper.getUserTitleName(item.contractId, item.sessionType), tvName)
        //选择
        helper.setGone(R.id.cb_checked, isChoose)
        // The tick is read from the entity on every bind, so selection changes must update
        // item.isCheck.
        cbChecked.isChecked = item.isCheck
        //服务号
        if (item.sessionType == SessionTypeEnum.P2P) {
            val userInfo: NimUserInfo? = NIMClient.getService(UserService::class.java)
                .getUserInfo(item.contractId)
            if (userInfo != null) {
                val extension = userInfo.extension
                if (extension == null || StringUtils.isEmpty(extension)) {
                    helper.setGone(R.id.tv_service_tag, false)
                } else {
                    // A parse error becomes null, which hides the tag.
                    val extensionBean = try {
                        GsonUtils.fromJson<ImServiceTagEntity>(extension, ImServiceTagEntity::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    val serviceTag = extensionBean?.component1()
                    if (serviceTag == "service") {
                        helper.setGone(R.id.tv_service_tag, true)
                    } else {
                        helper.setGone(R.id.tv_service_tag, false)
                    }
                }
            } else {
                helper.setGone(R.id.tv_service_tag, false)
            }
        } else {
            helper.setGone(R.id.tv_service_tag, false)
        }
    }

    /**
     * 加载用户头像
     *
     * @param recent
     */
    private fun loadPortrait(recent: ContractTotalEntity, imgHead: HeadImageView) {
        // The image source depends on session type; other types leave the image unchanged.
        if (recent.sessionType == SessionTypeEnum.P2P) {
            imgHead.loadBuddyAvatar(recent.contractId)
        } else if (recent.sessionType == SessionTypeEnum.Team) {
            val team = NimUIKit.getTeamProvider().getTeamById(recent.contractId)
            imgHead.loadTeamIconByTeam(team)
        } else if (recent.sessionType == SessionTypeEnum.SUPER_TEAM) {
            val team = NimUIKit.getSuperTeamProvider().getTeamById(recent.contractId)
            imgHead.loadSuperTeamIconByTeam(team)
        } else if (recent.sessionType == SessionTypeEnum.Ysf) {
            imgHead.setImageResource(R.drawable.nim_ic_ysf_default_icon)
        }
    }

    /**
     * 修改昵称
     *
     * @param nick
     * @param tvNickname
     */
    private fun updateNickLabel(nick: String, tvNickname: TextView) {
        // Example: a 1080 px screen at density 3 gives 720 px; a width of zero or less leaves
        // maxWidth unchanged.
        if (labelWidth == 0) {
            labelWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(120f)
        }
        if (labelWidth > 0) {
            tvNickname.maxWidth = labelWidth
        }
        // This exact title is replaced by the localized string resource.
        if (nick == "系统通知") {
            tvNickname.setText(R.string.system_message)
        } else {
            tvNickname.text = nick
        }
    }

    /**
     * 设置选择状态
     *
     * @param isChoose
     */
    fun setChoose(isChoose: Boolean) {
        // Rebinds every row so each checkbox's visibility follows the new mode.
        this.isChoose = isChoose
        notifyDataSetChanged()
    }

}
