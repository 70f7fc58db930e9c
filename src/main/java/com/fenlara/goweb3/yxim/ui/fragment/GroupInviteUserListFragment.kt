/*
 * Lists the invitations stored for one team and lets the user open each one. onViewCreated must
 * run first: it reads teamId from the arguments and builds the adapter over beInviteUserList. Each
 * time the fragment becomes visible, onSupportVisible re-reads every stored invitation from the
 * "INVITE_USER_SET" string set in SPUtils, parses it with Gson and refills that same list, so the
 * adapter always draws the current contents. Tapping a row or its agree button opens
 * InviteUserListFragment with the selected invitation.
 */
package com.fenlara.goweb3.yxim.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.avatarSkin
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.home.mvp.data.InviteOtherUserJoinGroupSystemFatherMessage
import com.fenlara.goweb3.home.mvp.data.InviteOtherUserJoinGroupSystemMessage
import com.fenlara.goweb3.yxim.ui.activity.GroupTeamInfoActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennolin.mcas.decoration.RecycleViewDivide
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.team.helper.TeamHelper

import me.yokeyword.fragmentation.SupportFragment

class GroupInviteUserListFragment : SupportFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * The adapter is given this same instance, so clearing and re-adding in onSupportVisible
     * changes the rows shown without swapping the adapter's data.
     */
    private val beInviteUserList =
        ArrayList<InviteOtherUserJoinGroupSystemMessage>()
    /**
     * Set once in onViewCreated; onSupportVisible compares each invitation's data.teamId against
     * it.
     */
    private lateinit var teamId: String

    companion object {
        /**
         * teamId is kept in the arguments, from which onViewCreated reads it, also when the
         * fragment is recreated.
         */
        fun newInstance(teamId: String): GroupInviteUserListFragment {
            val fragment = GroupInviteUserListFragment()
            fragment.arguments = Bundle().apply { putString("teamId", teamId) }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_group_invite_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was built without newInstance, because no fallback id
        // exists.
        teamId = requireArguments().getString("teamId")!!

        // The cast assumes GroupTeamInfoActivity hosts this fragment; any other host throws
        // ClassCastException on tap.
        findViewByIdCached(this, R.id.ivBack, ImageView::class.java)
            .setOnClickListener { (requireActivity() as GroupTeamInfoActivity).onBackPressedSupport() }

        findViewByIdCached(this, R.id.tvTitle, TextView::class.java).text = "群邀请通知"

        findViewByIdCached(this, R.id.rvInvite, RecyclerView::class.java).layoutManager =
            LinearLayoutManager(context)

        // The divider height is 1dp converted to pixels for the current screen density.
        findViewByIdCached(this, R.id.rvInvite, RecyclerView::class.java).addItemDecoration(
            RecycleViewDivide(
                dividerHeight = ConvertUtils.dp2px(1f)
            )
        )

        // The adapter starts with an empty list; rows appear only after onSupportVisible fills it.
        adapter =
            InviteUserAdapter(beInviteUserList)
        adapter?.bindToRecyclerView(findViewByIdCached(this, R.id.rvInvite, RecyclerView::class.java))
        // Both the row tap and the agree-button tap open the same screen with the same wrapped
        // invitation; i indexes beInviteUserList, which is the adapter's data.
        adapter?.setOnItemClickListener { _, view, i ->
            view.determineTriggerSingleClick {
                val model = beInviteUserList[i]
                start(
                    InviteUserListFragment.newInstance(
                        InviteOtherUserJoinGroupSystemFatherMessage(
                            4,
                            model
                        )
                    )
                )
            }
        }
        // This listener fires only for child views that convert registered with
        // addOnClickListener, which here is only btnAgreeInvite.
        adapter?.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.btnAgreeInvite) {
                val model = beInviteUserList[i]
                start(
                    InviteUserListFragment.newInstance(
                        InviteOtherUserJoinGroupSystemFatherMessage(
                            4,
                            model
                        )
                    )
                )
            }
        }
    }

    /**
     * The adapter stays null until onViewCreated, so the ?. calls in onSupportVisible skip the
     * refresh when no view exists yet.
     */
    private var adapter: InviteUserAdapter? = null

    override fun onSupportVisible() {
        // If the key is missing, the empty default set leaves the list empty. Each element is the
        // JSON of a whole father message, and identical strings are kept only once.
        val hashSet =
            SPUtils.getInstance().getStringSet("INVITE_USER_SET", HashSet<String>())

        beInviteUserList.clear()
        // Keep only the stored invitations that belong to this team
        hashSet.forEach {
            // The TypeToken passes the full type to Gson; a malformed string makes fromJson throw
            // and stops the refill.
            val inviteOtherUserJoinGroupSystemMessage =
                Gson().fromJson<InviteOtherUserJoinGroupSystemFatherMessage>(
                    it,
                    object : TypeToken<InviteOtherUserJoinGroupSystemFatherMessage>() {}.type
                )
            if (inviteOtherUserJoinGroupSystemMessage.data.teamId == teamId) {
                beInviteUserList.add(inviteOtherUserJoinGroupSystemMessage.data)
            }
        }
        // The whole list was rebuilt, so a full refresh is used instead of per-item notifications.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Each row shows the inviter's avatar and team display name, followed by the names of everyone
     * they invited.
     */
    class InviteUserAdapter(listData: ArrayList<InviteOtherUserJoinGroupSystemMessage>) :
        BaseQuickAdapter<InviteOtherUserJoinGroupSystemMessage, BaseViewHolder>(
            R.layout.recycle_item_invite_user,
            listData
        ) {
        override fun convert(
            helper: BaseViewHolder,
            item: InviteOtherUserJoinGroupSystemMessage?
        ) {
            // A null item is skipped, so the row keeps whatever the recycled view already showed.
            item?.run {
                val imageView = helper.getView<ImageView>(R.id.qiv_red_item_avatar)
                // If no user info is cached, the model is null, and because placeholder and error
                // are both avatarSkin, that drawable is shown.
                val nimUserInfo = NimUIKit.getUserInfoProvider().getUserInfo(item.ownerInvite)
                Glide.with(mContext).load(nimUserInfo?.avatar)
                    .centerCrop()
                    .placeholder(avatarSkin)
                    .error(avatarSkin)
                    .into(imageView)
                val teamMemberDisplayName = TeamHelper.getTeamMemberDisplayName(item.teamId,item.ownerInvite)
                helper.setText(R.id.qiv_red_item_name, teamMemberDisplayName)
                // For example, with users ["u1","u2"] whose names resolve to "A" and "B", the text
                // becomes " 邀请 A,B 入群".
                var list = ArrayList<String>()
                item.users.forEach {
                    val teamMemberDisplayNameYou = TeamHelper.getTeamMemberDisplayNameYou(item.teamId,it)
                    list.add(teamMemberDisplayNameYou)
                }
                helper.setText(R.id.qiv_red_item_be_invite, " 邀请 ${ list.joinToString(",")} 入群")
                // Registering the button is what routes its taps to the fragment's
                // setOnItemChildClickListener.
                helper.addOnClickListener(R.id.btnAgreeInvite)
            }
        }
    }
}
