/*
 * Shows and edits the signed-in user's profile: avatar, nickname, real name, gender, signature,
 * WeChat id, birthday, user name and invite code. MinePresenter is injected through Dagger, is
 * asked for user info in initData, and returns it through onGetServerEntity, which fills every
 * row. Tapping a row opens a child fragment for a result, or a date picker for the birthday. Each
 * returned value is written back to its row, and an EditUserInfo is then rebuilt from the current
 * row texts and fields and passed to requestEditUserInfo. The avatar is also reloaded from SPUtils
 * each time the fragment becomes visible.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.getAvatarSkin
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.login.EditUserInfo
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.picture.ui.activity.LookAvatarActivity
import com.game.pwy.di.component.DaggerMineComponent
import com.google.gson.Gson
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_personal_data.*
import kotlinx.android.synthetic.main.layout_common_title.ivBack
import kotlinx.android.synthetic.main.layout_common_title.tvTitle
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Implements MineContract.View so that MinePresenter can push user data, loading state, messages
 * and close requests into this screen.
 */
class PersonalDataFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {
    /**
     * Bound in initView and used as the Glide target, both when server data arrives and on every
     * onSupportVisible.
     */
    private lateinit var mHeadIv: QMUIRadiusImageView

    companion object {
        /**
         * 更换昵称
         */
        const val NICK_NAME_CODE = 4
        /**
         * These request codes go to startForResult and are matched again in onFragmentResult, so
         * each one must stay unique among them.
         */
        const val GENDER_CODE = 1
        const val WEI_XIN_CODE = 7
        const val NICK_SIGN_CODE = 6
        const val REALLY_NAME_CODE = 8
        /**
         * Takes no arguments; all data comes from the presenter after initData.
         */
        fun newInstance(): PersonalDataFragment {
            return PersonalDataFragment()
        }
    }

    private lateinit var mRxPermissions: RxPermissions
    private lateinit var loadDialog: QMUITipDialog
    /**
     * Null or empty shows the no-signature placeholder; the raw value, null included, is what goes
     * into each EditUserInfo.
     */
    private var currentSign: String? = null
    private var sex: Int = 0
    private var cameraPositiveSavePath: File? = null
    /**
     * 1 is shown as man and any other value as woman; the gender result maps 1 to 1 and everything
     * else to 2.
     */
    private var gender: Int = 0
    private var dataStart: String? = null
    private var dataEnd: String? = null
    lateinit var mTimeOptionsPickerBuilder: TimePickerView
    /**
     * Set by onSupportVisible and cleared by onSupportInvisible; killMyself reads it to choose
     * between finishing the activity and going back.
     */
    private var isVisibleTop: Boolean = false
    /**
     * Filled from LoginResult and overwritten from the SP_USER_AVATAR preference on each
     * visibility; every EditUserInfo carries it as its first argument.
     */
    private var avatarUrl: String = ""
    private var imageUri: Uri? = null
    /**
     * Holds exactly one entry, the avatar URL or "" when it is null, and is handed to
     * LookAvatarActivity.
     */
    private var list: ArrayList<String> = arrayListOf()
    /**
     * Used to build the QR payload, for example user name abc gives "im_user_abc".
     */
    private var userName: String = ""
    private var df = SimpleDateFormat("yyyy-MM-dd")
    var df2 = SimpleDateFormat("yyyy年MM月dd日")
    @Inject
    lateinit var gson: Gson

    /**
     * Builds the Dagger component with MineModule(this) so the presenter receives this view;
     * injection fills gson and the presenter.
     */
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
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_personal_data, container, false)
        mHeadIv = view.findViewById(R.id.qriv_person_avatar)
        return view
    }

    /**
     * The loading dialog must be assigned before any showLoading or hideLoading call, since both
     * touch the lateinit property and throw if it is unset; the user-info request therefore comes
     * last.
     */
    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(title)
        mRxPermissions = RxPermissions(requireActivity())
        iniQmuiLoadDialog()
        initInterfaceClick()
        mPresenter?.requestUserInfo()
    }

    private fun initInterfaceClick() {
        ivBack.setOnClickListener { activity?.finish() }
        // Stays disabled until onGetServerEntity finds no stored real name and enables it.
        rl_really_name.isEnabled = false
        rl_person_avatar_container.setOnClickListener { requestPermissions() }
        htv_nick_name.setOnClickListener {
            val rightStr = htv_nick_name.rightStr.toString()
            startForResult(PersonalNickNameFragment.newInstance(rightStr), NICK_NAME_CODE)
        }
        // Debouncing keeps a fast double tap from pushing two real-name fragments.
        ClickUtils.applySingleDebouncing(rl_really_name) {
            startForResult(PersonalReallyNameFragment.newInstance(), REALLY_NAME_CODE)
        }
        htv_gender.setOnClickListener {
            startForResult(ChooseGenderFragment.newInstance(gender), GENDER_CODE)
        }
        rl_qr_code.setOnClickListener {
            start(PersonalQrCodeFragment.newInstance("im_user_${userName}", avatarUrl))
        }
        htv_sign.setOnClickListener {
            startForResult(PersonalSignatureFragment.newInstance(currentSign), NICK_SIGN_CODE)
        }
        ClickUtils.applySingleDebouncing(htv_birthday) {
            showTimePickDialog()
        }
        ClickUtils.applySingleDebouncing(htv_wx_code) {
            val rightStr = htv_wx_code.rightStr.toString()
            startForResult(PersonWxCodeFragment.newInstance(rightStr), WEI_XIN_CODE)
        }

    }

    /**
     * Only a LoginResult is handled; any other type passes through the when and changes nothing.
     */
    override fun onGetServerEntity(userInfo: Any) {
        when (userInfo) {
            is LoginResult -> {
                // Clearing first keeps the viewer list at exactly one avatar after repeated loads
                // or retries.
                list.clear()
                list.add(userInfo.avatar ?: "")
                avatarUrl = userInfo.avatar ?: ""
                htv_nick_name.rightStr = userInfo.nickName
                tv_user_name.text = userInfo.userName
                tv_invite_code.text = userInfo.inviteCode
                gender = userInfo.sex
                if (gender == 1) {
                    htv_gender.rightStr = getString(R.string.man)
                } else {
                    htv_gender.rightStr = getString(R.string.woman)
                }
                userName = userInfo.userName
                currentSign = userInfo.signature
                if (currentSign.isNullOrEmpty()) {
                    htv_sign.rightStr = getString(R.string.string_no_signature)
                } else {
                    htv_sign.rightStr = currentSign
                }
                // The drawable from getAvatarSkin is shown when loading fails, which covers a null
                // or empty avatar URL.
                val glideRequest = Glide.with(this)
                    .load(userInfo.avatar)
                    .error(getAvatarSkin())
                    .centerCrop()

                glideRequest.into(mHeadIv)
                htv_wx_code.rightStr = userInfo.wechat
                htv_birthday.rightStr = userInfo.birthday

                // Whether the real-name row is locked depends on this stored value and not on
                // userInfo.realName: any stored string, even an empty one, locks it, and a missing
                // key leaves it editable.
                val real_name = SPUtils.getInstance().getString("USER_REAL_NAME", null)
                val drawable =
                    ResourceUtils.getDrawable(R.drawable.vector_drawable_gray_next_step).apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }
                if (real_name != null) {
                    tv_really_name.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                    tv_really_name.text = userInfo.realName
                    rl_really_name.isEnabled = false
                    tv_really_name.setCompoundDrawables(null, null, null, null)
                } else {
                    // Unlocks the row and adds the next-step arrow so the user can add a real
                    // name.
                    tv_really_name.setText("去添加")
                    rl_really_name.isEnabled = true
                    tv_really_name.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                    tv_really_name.setCompoundDrawables(null, null, drawable, null)
                }
            }
        }
    }


    /**
     * Each branch requires its own request code plus RESULT_OK. Except for real name, each branch
     * copies the new value into the view and into the EditUserInfo it sends, and fills the other
     * fields from the current row texts; the fifth and sixth arguments are always null.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == NICK_NAME_CODE && resultCode == RESULT_OK) {
            // The key must match the one the nickname fragment writes; a null bundle or a missing
            // key skips the update entirely.
            val nickName = data?.getString("NICK_NAME_KEY")
            nickName?.let {
                htv_nick_name.rightStr = nickName
                //调用修改信息接口
                val edtUserInfo = EditUserInfo(
                    avatarUrl,
                    nickName, gender, currentSign,
                    null, null, htv_wx_code.rightStr, htv_birthday.rightStr
                )
                mPresenter?.requestEditUserInfo(edtUserInfo)
            }

        }
        // Shows the returned name and locks the row again, matching the locked state
        // onGetServerEntity uses when a real name is stored.
        if (requestCode == REALLY_NAME_CODE && resultCode == RESULT_OK) {
            val realName = data?.getString("REALLY_NAME_CODE")
            realName?.let {
                tv_really_name.text = it
                val editUserInfo = EditUserInfo(
                    avatarUrl,
                    htv_nick_name.rightStr,
                    gender,
                    currentSign, null, null,
                    htv_wx_code.rightStr,
                    htv_birthday.rightStr
                )
                tv_really_name.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                rl_really_name.isEnabled = false
            }
        }
        if (requestCode == NICK_SIGN_CODE && resultCode == RESULT_OK) {

            // A null bundle or a missing key turns currentSign into null, which displays the
            // placeholder and is sent as null.
            currentSign = data?.getString("NICK_SING_KEY")
            htv_sign.rightStr =
                if (currentSign.isNullOrEmpty()) getString(R.string.string_no_signature) else currentSign
            val editUserInfo = EditUserInfo(
                avatarUrl,
                htv_nick_name.rightStr,
                gender,
                currentSign,
                null,
                null,
                htv_wx_code.rightStr,
                htv_birthday.rightStr
            )
            mPresenter?.requestEditUserInfo(editUserInfo)
        }
        if (requestCode == GENDER_CODE && resultCode == RESULT_OK) {
            // getInt returns 0 for a missing key, so a bundle without GENDER_KEY gives 0, which
            // shows woman and sends gender 2; only a null bundle skips the branch.
            val integer = data?.getInt("GENDER_KEY")
            integer?.let {
                sex = integer
                if (sex == 1) {
                    htv_gender.rightStr = getString(R.string.man)
                    gender = 1
                } else {
                    htv_gender.rightStr = getString(R.string.woman)
                    gender = 2
                }
                val editUserInfo = EditUserInfo(
                    avatarUrl,
                    htv_nick_name.rightStr,
                    gender,
                    currentSign,
                    null,
                    null,
                    htv_wx_code.rightStr,
                    htv_birthday.rightStr
                )
                mPresenter?.requestEditUserInfo(editUserInfo)
            }
        }
        if (requestCode == WEI_XIN_CODE && resultCode == RESULT_OK) {
            // No null check here: a missing key clears the row and sends null as the WeChat value.
            val wxCode = data?.getString("WX_CODE_KEY")
            htv_wx_code.rightStr = wxCode
            val editUserInfo = EditUserInfo(
                avatarUrl,
                htv_nick_name.rightStr,
                gender,
                currentSign,
                null,
                null,
                wxCode,
                htv_birthday.rightStr
            )
            mPresenter?.requestEditUserInfo(editUserInfo)
        }
    }

    /**
     * A timeout retry simply repeats the user-info request, and its result goes through
     * onGetServerEntity again.
     */
    override fun onConnectTimeOutRetryEvent() {
        mPresenter?.requestUserInfo()
    }

    /**
     * Runs each time this fragment becomes the visible one, including on return from child
     * fragments and the avatar viewer, so a changed stored avatar is picked up.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        isVisibleTop = true
        tvTitle.text = StringUtils.getString(R.string.edit_personal_info)
        avatarUrl = SPUtils.getInstance().getString("SP_USER_AVATAR")
        val glideRequest = Glide.with(this)
            .load(avatarUrl)
            .error(getAvatarSkin())
            .centerCrop()

        glideRequest.into(mHeadIv)

    }

    /**
     * Clears any right-side views from the activity's qtb_personal_data top bar while another
     * screen is on top.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        isVisibleTop = false
        requireActivity().findViewById<QMUITopBar>(R.id.qtb_personal_data).removeAllRightViews()
    }

    /**
     * 申请图片浏览权限
     */
    private fun requestPermissions() {
        // RxPermissions emits one boolean, true only when all three permissions are granted; on
        // false nothing happens.
        mRxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE, //读写权限一起请求
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).subscribe { t: Boolean ->
            if (t) {
                // Opens the avatar viewer on the single-entry list, starting at index 0.
                LookAvatarActivity.start(requireContext(), list, 0, 0)
            }
        }

    }

    /**
     * 初始化加载弹窗
     */
    private fun iniQmuiLoadDialog() {
        loadDialog = showGifLoadingDialog(requireContext())
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Shows the same dark toast as showMessage.
     */
    fun showSuccessMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Copies the displayed user name, so text set by onGetServerEntity is what lands on the
     * clipboard.
     */
    @OnClick(R.id.tv_user_name)
    fun copyUserName(view: View) {
        ClipboardUtils.copyText(tv_user_name.text.toString())
        CommonUtil.showDarkToasty(
            requireContext(),
            StringUtils.getString(R.string.copy_success)
        )
    }

    @OnClick(R.id.tv_invite_code)
    fun copyInviteCode(view: View) {
        ClipboardUtils.copyText(tv_invite_code.text.toString())
        CommonUtil.showDarkToasty(
            requireContext(),
            StringUtils.getString(R.string.copy_success)
        )
    }

    /**
     * Intents from the presenter are ignored on this screen.
     */
    override fun launchActivity(intent: Intent) {
    }

    /**
     * While this fragment is on top the whole activity closes; otherwise a back press pops the
     * fragment stack instead.
     */
    override fun killMyself() {
        if (isVisibleTop) {
            activity?.finish()
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Builds a year, month and day picker limited to the range from 1 January 1900 to today and
     * preset to today; confirming a date formats it, shows it, and sends the edit at once.
     */
    private fun showTimePickDialog() {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        // Calendar months start at 0, so 0 here is January.
        startDate.set(1900, 0, 1)
        mTimeOptionsPickerBuilder =
            TimePickerBuilder(context,
                OnTimeSelectListener { date, _ ->
                    val format = SimpleDateFormat("yyyy年MM月dd日").format(date)
                    // The pattern gives, for example, 2000年03月05日, which is the same text later
                    // read back from this row by the other edit branches.
                    htv_birthday.rightStr = format
                    // The freshly formatted date is passed instead of the row text, although both
                    // hold the same value at this point.
                    val editUserInfo = EditUserInfo(
                        avatarUrl,
                        htv_nick_name.rightStr,
                        gender,
                        currentSign,
                        null,
                        null,
                        htv_wx_code.rightStr,
                        format
                    )
                    mPresenter?.requestEditUserInfo(editUserInfo)
                })
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                )
                .setSubmitColor(
                    ContextCompat.getColor(requireContext(), R.color.common_text_dark_color)
                )//确定按钮文字颜色
                .setCancelColor(
                    ContextCompat.getColor(requireContext(), R.color.common_text_dark_color)
                )//取消按钮文字颜色
                .setTitleBgColor(ColorUtils.getColor(R.color.white_color))//标题背景颜色
                .setBgColor(ColorUtils.getColor(R.color.white_color))//滚轮背景颜色
                .setTitleText("")
                .setTitleSize(16)//标题文字大小
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)//起始终止年月日设定

                .setLabel("", "", "", null, null, null)
                .setTitleColor(ContextCompat.getColor(requireContext(), R.color.common_text_dark_color))
                .setTitleText("选择日期")
                .build()
        // A new picker is built and shown on every tap, so the range always ends on the current
        // day.
        mTimeOptionsPickerBuilder.show()
    }


}
