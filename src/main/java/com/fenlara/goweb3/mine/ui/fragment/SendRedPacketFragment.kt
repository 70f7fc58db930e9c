/*
 * Provides the screen where a user composes and sends a red packet from a chat session, taking the
 * chat's member count, target id and session type from its arguments. initData sets up single-chat
 * or group mode, and two text watchers clean the amount and count fields while keeping the total
 * label tvAmount current. The send button asks the presenter whether a payment password exists.
 * That Boolean reply arrives in onGetServerEntity, which validates the input and opens the
 * password dialog. The presenter's send result returns through showLoadSuccess, which hands rpId
 * and content back to RedPacketActivity. The shared rpType field selects labels, totals and the
 * type sent in the request.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.OnPayPasswordCorrect
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.base.widget.showPayPasswordDialog
import com.fenlara.goweb3.mine.entity.SendRedPacketBody
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.mine.ui.activity.RedPacketActivity
import com.fenlara.goweb3.util.NumberDigitsInputFilter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import kotlin.math.roundToInt

/**
 * 描述 发送红包
 */
class SendRedPacketFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    //自定义对话框
    private lateinit var loadDialog: QMUITipDialog
    /**
     * Created only in onGetServerEntity, yet dismissed in showLoadSuccess and showLoadFailed; as a
     * lateinit property, reading it before that first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var showPayPasswordDialog: QMUIDialog
    /**
     * Packet mode shared by the watchers, the mode dialog and the request: 2 is the default for
     * groups, 3 is set for single chats, and 1 comes from the ordinary option in the mode dialog.
     * For mode 2 the entered amount is the total; for other modes the total is amount times count.
     */
    private var rpType: Int = 2
    private var teamId: String? = null

    /**
     * Builds the Dagger component with this fragment as the MineModule view, which is how
     * mPresenter is injected and later calls back into the View methods below.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    /**
     * Must run before showLoading or hideLoading, because both use the lateinit loadDialog;
     * initData calls it first for that reason.
     */
    private fun iniQmuiLoadDialog(){
        loadDialog = this.requireContext().showGifLoadingDialog()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_send_red_packet, container, false)


    /**
     * Wires the whole form once the view exists. All widgets are looked up from requireView on
     * each use, so the watchers always read the fields' current text rather than the text passed
     * to them.
     */
    override fun initData(savedInstanceState: Bundle?) {

        iniQmuiLoadDialog()

        this.requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            this.requireActivity().onBackPressed()
        }
        this.requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.string_send_rp)
        BarUtils.addMarginTopEqualStatusBarHeight(this.requireView().findViewById(R.id.title))
        // count is the upper limit that the count watcher clamps to; the caller's bundle must also
        // hold a Serializable SessionTypeEnum under "sessionType", or the casts below fail.
        val count = this.requireArguments().getInt("count")
        teamId = this.requireArguments().getString("targetId")
        /**
         * 个人或群聊发送单个红包
         * 群聊发送拼手气红包
         */
        if (this.requireArguments().getSerializable("sessionType") as SessionTypeEnum == SessionTypeEnum.Team ||
            this.requireArguments().getSerializable("sessionType") as SessionTypeEnum == SessionTypeEnum.SUPER_TEAM
        ) {
            // Team and super-team sessions show the group widgets and default to mode 2, so the
            // amount field holds a total to be shared out.
            this.requireView().findViewById<Group>(R.id.groupTeam).visibility= View.VISIBLE
            this.requireView().findViewById<TextView>(R.id.tvMemberCount).text =
                String.format(getString(R.string.string_rp_team_member_count), count)
        } else {
            // Any other session type is a single packet: mode 3 with the count fixed at "1", so
            // the amount watcher's multiply branch gives total equal to amount.
            this.requireView().findViewById<Group>(R.id.groupTeam).visibility = View.GONE
            this.requireView().findViewById<TextView>(R.id.ivLuck).visibility = View.GONE
            this.requireView().findViewById<TextView>(R.id.amount).text = getString(R.string.string_rp_single_amount)
            rpType = 3
            this.requireView().findViewById<EditText>(R.id.etCount).setText("1")
        }

        //限制红包个数的输入
        this.requireView().findViewById<EditText>(R.id.etCount).filters = arrayOf(NumberDigitsInputFilter())

        // Opens the bottom sheet that switches between ordinary (1) and luck (2) modes.
        this.requireView().findViewById<TextView>(R.id.tvType).setOnClickListener {
            showPlusDialog(it)
        }

        // Debounced so that a double tap sends one password check; the reply comes back through
        // onGetServerEntity.
        ClickUtils.applySingleDebouncing(this.requireView().findViewById<QMUIRoundButton>(R.id.btnSend)) {
            mPresenter?.requestPayPasswordExist()
        }

        // Cleans the amount text as it is typed, then recomputes the send-button state and the
        // total. Each setText here re-enters this watcher with the corrected text.
        this.requireView().findViewById<EditText>(R.id.etAmount).addTextChangedListener(object: TextWatcher {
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
                // Keeps at most two decimals: for "12.345" the dot sits at index 2 and 6-1-2 = 3 >
                // 2, so the text becomes subSequence(0, 5) = "12.34" with the cursor moved to the
                // end.
                if (s.toString().contains(".")) {
                    if (s!!.length - 1 - s.toString().indexOf(".") > 2) {
                        val s1 =
                            s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1)
                        this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).setText(s1)
                        this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).setSelection(s1.length)
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot, so afterTextChanged never
                // parses a bare dot.
                if (s.toString().trim().substring(0).toString() == ".") {
                    val s1 = "0$s"
                    this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).setText(s1)
                    this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).setSelection(2)
                }
                // Stops leading zeros on whole numbers: "05" is cut back to "0", while "0.5"
                // passes because its second character is the dot.
                if (s.toString().startsWith("0")
                    && s.toString().trim().length > 1
                ) {
                    if (s.toString()[1].toString() != ".") {
                        this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).setText(s!!.subSequence(0, 1))
                        this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).setSelection(1)
                        return
                    }
                }
            }

            // Runs after the onTextChanged corrections, and it reads the field itself, so it sees
            // the corrected text.
            override fun afterTextChanged(s: Editable?) {
                if (this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).text.isNotEmpty()) {
                    val amount = this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).text.toString().toDouble()
                    // A value of 10000 or more disables sending and shows the tip in red; for
                    // example, 9999.99 stays enabled while 10000 is blocked.
                    if (amount >= 10000) {
                        this@SendRedPacketFragment.requireView().findViewById<QMUIRoundButton>(R.id.btnSend).isEnabled = false
                        this@SendRedPacketFragment.requireView().findViewById<QMUIRelativeLayout>(R.id.qrl_tip).visibility = View.VISIBLE
                        this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.amount).setTextColor(Color.parseColor("#F25644"))
                        this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).setTextColor(Color.parseColor("#F25644"))
                    } else {
                        this@SendRedPacketFragment.requireView().findViewById<QMUIRoundButton>(R.id.btnSend).isEnabled = true
                        this@SendRedPacketFragment.requireView().findViewById<QMUIRelativeLayout>(R.id.qrl_tip).visibility = View.GONE
                        // Restores the normal colours to match the active skin, black for skin 1
                        // and the slight-text colour otherwise.
                        if (QDSkinManager.getCurrentSkin() == 1) {
                            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.amount).setTextColor(Color.BLACK)
                            this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).setTextColor(Color.BLACK)
                        } else {
                            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.amount).setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                            this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                        }
                    }
                    //判断红包个数是否存在
                    if (this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etCount).text.isNotEmpty()) {
                        // In mode 2 the entered amount is already the total. In modes 1 and 3 it
                        // is a per-packet amount, so 2.5 with count 4 shows 10.
                        if (rpType == 2) {
                            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tvAmount).text = (
                                    this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).text.toString().toDouble()
                                ).transformPriceByDecimalFormat()
                        } else {
                            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tvAmount).text = (
                                    amount * this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etCount).text.toString().toInt()
                                ).transformPriceByDecimalFormat()
                        }
                    } else if (rpType == 2) {
                        this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tvAmount).text = (
                                this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).text.toString().toDouble()
                            ).transformPriceByDecimalFormat()
                    }
                } else {
                    // With an empty amount the total falls back to "0" whatever the mode.
                    this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tvAmount).text = "0"
                }
            }
        })

        // Cleans and clamps the packet count, then refreshes the total for modes 1 and 2. Mode 3
        // keeps its fixed count of "1", so nothing here changes its total.
        this.requireView().findViewById<EditText>(R.id.etCount).addTextChangedListener(object: TextWatcher {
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
                // Any leading zero removes every "0" character in the text: "05" becomes "5", "0"
                // becomes empty, and "0100" becomes "1".
                if (s.toString().startsWith("0")) {
                    this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etCount).setText(
                        this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etCount).text.toString().replace("0", "")
                    )
                }
            }

            override fun afterTextChanged(edit: Editable?) {
                if (this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etCount).text.isNotEmpty()) {
                    var putValue: Int = this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etCount).text.toString().toInt()
                    // Clamps to the count passed in the arguments: with count 20, typing 25
                    // rewrites the field to "20" and moves the cursor to the end.
                    if (putValue > count) {
                        putValue = count
                        this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etCount).setText(putValue.toString())
                        this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etCount).setSelection(
                            this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etCount).text.toString().length
                        )
                    }
                    // Mode 1 multiplies the per-packet amount by the clamped count; mode 2 shows
                    // the amount unchanged, since it is already the total.
                    if (this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).text.isNotEmpty() && rpType == 1) {
                        this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tvAmount).text = (
                                this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).text.toString().toDouble() * putValue
                            ).transformPriceByDecimalFormat()
                    } else if (this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).text.isNotEmpty() && rpType == 2) {
                        this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tvAmount).text = (
                                this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etAmount).text.toString().toDouble()
                            ).transformPriceByDecimalFormat()
                    }
                } else {
                    // An emptied count resets the total only in mode 1. Mode 2 keeps showing the
                    // amount, because its total does not depend on the count.
                    if (rpType == 1) {
                        this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tvAmount).text = "0"
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showPlusDialog(view: View) {
        // Bottom sheet with a transparent background and three rows. Each mode choice resets the
        // total to "0" and clears the count, so the user has to enter the count again under the
        // new mode.
        val dialogPlus = DialogPlus.newDialog(this@SendRedPacketFragment.requireContext())
            .setExpanded(false)
            .setGravity(Gravity.BOTTOM)
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(R.layout.dialog_red_packet_mode))
            .create()
        val tvOrdinary = dialogPlus.holderView.findViewById<LinearLayout>(R.id.tvOrdinary)
        val tvLuck = dialogPlus.holderView.findViewById<LinearLayout>(R.id.tvLuck)
        val tvCancel = dialogPlus.holderView.findViewById<TextView>(R.id.tvCancel)

        dialogPlus.show()

        ClickUtils.applyPressedViewAlpha(tvCancel, 0.7f)
        ClickUtils.applyPressedViewAlpha(tvLuck, 0.7f)
        ClickUtils.applyPressedViewAlpha(tvOrdinary, 0.7f)

        tvCancel.setOnClickListener {
            dialogPlus.dismiss()
        }

        // Ordinary mode makes the amount a per-packet value, which the label and tip strings
        // reflect, and hides the luck marker.
        ClickUtils.applySingleDebouncing(tvOrdinary) {
            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tvType).text = "普通红包"
            rpType = 1
            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.ivLuck).visibility = View.GONE
            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.amount).text = getString(R.string.string_rp_single_amount)
            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tvAmount).text = "0"
            this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etCount).setText("")
            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tip).text = getString(R.string.string_single_rp_max_amount_tip)
            dialogPlus.dismiss()
        }

        // Clearing etCount here leaves tvAmount at "0" because the watcher does nothing for mode 2
        // when the count is empty. The total reappears on the next amount or count edit.
        ClickUtils.applySingleDebouncing(tvLuck) {
            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tvType).text = "拼手气红包"
            rpType = 2
            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.ivLuck).visibility = View.VISIBLE
            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tvAmount).text = "0"
            this@SendRedPacketFragment.requireView().findViewById<EditText>(R.id.etCount).setText("")
            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.amount).text = getString(R.string.string_rp_total_amount)
            this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tip).text = getString(R.string.string_rp_max_amount_tip)
            dialogPlus.dismiss()
        }
    }

    /**
     * Called by the presenter after a send; a String result is taken as the new packet id. The
     * password dialog must already exist here, which holds because a send only starts from its
     * correct callback.
     */
    override fun showLoadSuccess(data: Any) {
        if (data is String) {
            KeyboardUtils.hideSoftInput(requireActivity())
            showPayPasswordDialog.dismiss()
            // The caller receives rpId and content, with the default greeting used when etContent
            // is empty, through the activity result.
            val intent = Intent()
            val content =
                if (this.requireView().findViewById<EditText>(R.id.etContent).text.isNullOrEmpty()) {
                    getString(R.string.string_rp_default_content)
                } else {
                    this.requireView().findViewById<EditText>(R.id.etContent).text.toString()
                }
            intent.putExtra("rpId", data.toString())
            intent.putExtra("content", content)
            // Assumes the host is RedPacketActivity; any other host fails this cast before the
            // result is set.
            val mActivity = requireActivity() as RedPacketActivity
            mActivity.setResult(Activity.RESULT_OK, intent)
            this.requireActivity().onBackPressed()
        }
    }

    /**
     * Receives the presenter's Boolean reply to requestPayPasswordExist. It then checks the form
     * in order and stops at the first failure with a toast: empty amount, empty count, amount not
     * above 0, count not above 0, and, for mode 2, a share below 0.01.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is Boolean){
            val content = if (this.requireView().findViewById<EditText>(R.id.etContent).text.isNullOrEmpty()) {
                getString(R.string.string_rp_default_content)
            } else {
                this.requireView().findViewById<EditText>(R.id.etContent).text.toString()
            }
            // The amount is read from the field, which the amount watcher has already limited to
            // two decimals and kept free of a bare dot.
            val amount = this.requireView().findViewById<EditText>(R.id.etAmount).text.toString()
            if (amount.isEmpty()) {
                if (rpType == 2) {
                    CommonUtil.showDarkToasty(this.requireContext(), "请输入红包总金额")

                } else {
                    CommonUtil.showDarkToasty(this.requireContext(), "请输入红包金额")
                }
                return
            }
            // The count is taken from etCount only in team sessions; a single chat always sends
            // one packet.
            val count = if (this.requireArguments().getSerializable("sessionType") as SessionTypeEnum == SessionTypeEnum.Team ||
                this.requireArguments().getSerializable("sessionType") as SessionTypeEnum == SessionTypeEnum.SUPER_TEAM) {
                this.requireView().findViewById<EditText>(R.id.etCount).text.toString()
            } else {
                "1"
            }

            if (count.isEmpty()) {
                CommonUtil.showDarkToasty(this.requireContext(), "请输入红包个数")
                return
            }
            // Rejects "0", "0.0" and "0.00", which the input cleaning still lets through.
            if (amount.toDouble() <= 0) {
                CommonUtil.showDarkToasty(this.requireContext(), "红包金额需大于0")
                return
            }
            if (count.toInt() <= 0) {
                CommonUtil.showDarkToasty(this.requireContext(), "红包数量需大于0")
                return
            }

            // Only luck packets split a total, so this is the only mode where the per-packet share
            // is checked: 0.05 over 10 packets gives 0.005, which is refused.
            if (rpType == 2 && amount.toDouble() / count.toInt() < 0.01) {
                CommonUtil.showDarkToasty(this.requireContext(), "每个红包的金额需大于0.01")
                return
            }

            // The dialog shows the tvAmount total as the amount to be paid, and the request is
            // only built once the password is confirmed.
            showPayPasswordDialog = mContext.showPayPasswordDialog(
                this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tvAmount).text.toString(),
                object : OnPayPasswordCorrect {
                    // The amount is sent in hundredths of the tvAmount total, and roundToInt
                    // absorbs floating error: 0.29 * 100 evaluates to 28.999999999999996 but is
                    // sent as 29.
                    override fun correct(password: String) {
                        //用户输入并校验通过后回调
                        mPresenter?.sendRedPacket(
                            SendRedPacketBody(
                                password,
                                (this@SendRedPacketFragment.requireView().findViewById<TextView>(R.id.tvAmount).text.toString().toDouble() * 100).roundToInt(),
                                count.toInt(),
                                rpType,
                                content
                            )
                        )

                    }
                })
        }
    }

    /**
     * Shown and hidden by the presenter around its requests; it relies on iniQmuiLoadDialog having
     * run in initData.
     */
    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    /**
     * On a failed request the password dialog is closed and the form stays as it was, so the user
     * can try again.
     */
    override fun showLoadFailed() {
        KeyboardUtils.hideSoftInput(requireActivity())
        showPayPasswordDialog.dismiss()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(this.requireContext(), message)
    }

    companion object {
        /**
         * The bundle must carry the "count", "targetId" and "sessionType" keys that initData and
         * onGetServerEntity read through requireArguments.
         */
        fun newInstance(bundle: Bundle): SendRedPacketFragment {
            return SendRedPacketFragment().apply {
                arguments = bundle
            }
        }
    }

}
