/*
 * Binds rows of recent contacts in a forwarding picker. Each row gets an avatar chosen by session
 * type, a name with a capped width, a checkbox and an optional service tag. convert does the
 * binding and hands off to loadPortrait and updateNickLabel. The one isChoose flag sets checkbox
 * visibility for every row, and setChoose changes it and rebinds the whole list. labelWidth is
 * worked out on the first bind and reused after that.
 */
package com.netease.nim.uikit.business.session.module.list

import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.http.ImServiceTagEntity
import com.netease.nim.uikit.common.http.RecentContactEntity
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/**
 *  携带最近联系人信息
 *
 */
class ForwardedRecentAdapter(listData: ArrayList<RecentContactEntity>) :
    BaseQuickAdapter<RecentContactEntity, BaseViewHolder>(R.layout.item_forwarded_recent, listData) {

    /**
     * Selection mode for the whole adapter, with one value for all rows; change it only through
     * setChoose, which rebinds every row.
     */
    private var isChoose = false
    /**
     * Zero means not computed yet, and updateNickLabel fills it on first use; a caller may set it
     * beforehand to skip that step.
     */
    var labelWidth = 0

    override fun convert(helper: BaseViewHolder, item: RecentContactEntity) {
        val headImageView: HeadImageView = helper.getView(R.id.ivHead)
        val tvName: TextView = helper.getView(R.id.tv_name)
        val cbChecked: AppCompatCheckBox = helper.getView(R.id.cb_checked)
        //头像
        loadPortrait(item, headImageView)
        //名字
        updateNickLabel(UserInfoHelper.getUserTitleName(item.contractId, item.sessionType), tvName)
        //选择
        helper.setGone(R.id.cb_checked, isChoose)
        // The tick is read from item.isCheck on every bind, so a tick set only on the view is lost
        // at the next rebind unless the entity is updated too.
        cbChecked.isChecked = item.isCheck
        //服务号
        if (item.sessionType == SessionTypeEnum.P2P) {
            // Only one-to-one sessions can show the tag, and only when the user's extension parses
            // and its first component equals "service"; an unknown user, an empty extension or bad
            // JSON all hide it.
            val userInfo: NimUserInfo? = NIMClient.getService(UserService::class.java)
                .getUserInfo(item.contractId)
            if (userInfo != null) {
                val extension = userInfo.extension
                if (extension == null || StringUtils.isEmpty(extension)) {
                    helper.setGone(R.id.tv_service_tag, false)
                } else {
                    // A parse error is caught and turned into null, so a bad extension hides the
                    // tag instead of failing the bind.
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
    private fun loadPortrait(recent: RecentContactEntity, imgHead: HeadImageView) {
        // The avatar source depends on session type, and any type not listed here leaves the image
        // as it was.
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
        // Example: a 1080 px screen at density 3 gives 1080 - 360 = 720 px; if the result is zero
        // or less, maxWidth is not set.
        if (labelWidth == 0) {
            labelWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(120f)
        }
        if (labelWidth > 0) {
            tvNickname.maxWidth = labelWidth
        }
        // This exact title is swapped for the localized string resource; any other name is shown
        // as UserInfoHelper returns it.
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
        // A full rebind is needed because convert reads isChoose for each row, and rows already
        // bound would keep their old checkbox visibility.
        this.isChoose = isChoose
        notifyDataSetChanged()
    }


}
