/*
 * Shows the account and security screen: phone number, login password, trading password, payment
 * info, real-name status and a face-ID switch. initData fills the phone row from SharedPreferences
 * and wires one debounced listener to the tappable rows. onSupportVisible runs each time the
 * fragment becomes visible; it refreshes the title and trading-password label and asks the
 * presenter for user info. A LoginResult delivered to onGetServerEntity then overwrites the phone
 * row and sets the real-name row. The face-ID switch only persists its state to preferences.
 * setupFragmentComponent builds the Dagger component with a MineModule bound to this view and
 * injects this fragment.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.phoneNoHide
import com.fenlara.goweb3.base.widget.HorizontalMessageWidget
import com.fenlara.goweb3.home.ui.activity.SellPayWayActivity
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

class AccountSecurityFragment : BaseSupportFragment<MinePresenter>(), MineContract.View,
    AndroidExtensions by AndroidExtensionsImpl() {
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent
            .builder()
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
        return inflater.inflate(
            R.layout.fragment_account_security,
            container,
            false
        )
    }


    /**
     * One listener serves every row and dispatches by view id. Debouncing drops rapid repeat taps,
     * so one quick double tap cannot open the same screen twice.
     */
    val listener: ClickUtils.OnDebouncingClickListener =
        object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                when (view?.id) {
                    R.id.htv_change_phone -> {
                        // Each start call opens the target screen on top of this one.
                        start(VerifyPhoneFragment.newInstance())
                    }
                    R.id.htv_change_password -> {
                        start(ResetPasswordFragment.newInstance())
                    }
                    R.id.htv_traders_password -> {
                        start(PayPassWordFragment.newInstance(1))
                    }

                    R.id.htv_traders_info -> {
                        var intent = Intent(requireActivity(), SellPayWayActivity::class.java)
                        intent.putExtra("GONG_BOTTOM_BUTTON", true)
                        startActivity(intent)
                    }
                    R.id.rl_really_name -> {
                        // Opens the real-name screen by ARouter path. The "EXTRA_KEY_FRAGMENT"
                        // value picks which screen the target activity shows, the same extra
                        // scheme RedPacketActivity reads.
                        ARouter.getInstance().build("/mine/activity")
                            .withString("EXTRA_KEY_FRAGMENT", "REALLY_NAME_LINE")
                            .navigation()
                    }
                }
            }
        }

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the title bar down by the status bar height, so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewByIdCached(this, R.id.common_title, ConstraintLayout::class.java))
        val phone = SPUtils.getInstance().getString("SP_LOGIN_PHONE")
        // The area code falls back to "86" when none is stored. The row then reads "+86 " followed
        // by the stored number as formatted by phoneNoHide.
        var phoneCode = SPUtils.getInstance().getString("SP_PHONE_CODE_AREA", "86")
        findViewByIdCached(
            this,
            R.id.htv_change_phone,
            HorizontalMessageWidget::class.java
        ).setRightStr("+$phoneCode ${phone.phoneNoHide()}")
        findViewByIdCached(
            this,
            R.id.htv_change_phone,
            HorizontalMessageWidget::class.java
        ).setOnClickListener(listener)

        findViewByIdCached(
            this,
            R.id.htv_change_password,
            HorizontalMessageWidget::class.java
        ).setOnClickListener(listener)
        findViewByIdCached(
            this,
            R.id.htv_traders_password,
            HorizontalMessageWidget::class.java
        ).setOnClickListener(listener)

        findViewByIdCached(
            this,
            R.id.htv_traders_info,
            HorizontalMessageWidget::class.java
        ).setOnClickListener(listener)

        findViewByIdCached(this, R.id.rl_really_name, QMUIRelativeLayout::class.java).setOnClickListener(listener)
        // The real-name row starts disabled, so taps are ignored until onGetServerEntity receives
        // a status other than 1 and enables it.
        findViewByIdCached(this, R.id.rl_really_name, QMUIRelativeLayout::class.java).isEnabled = false

        // The switch starts from the stored flag, which is false when it was never set. The
        // listener below writes every change back under the same key and does nothing else.
        findViewByIdCached(
            this,
            R.id.sb_app_face_id,
            SwitchButton::class.java
        ).isChecked = SPUtils.getInstance().getBoolean("APP_FACE_ID_OPEN", false)

        findViewByIdCached(
            this,
            R.id.sb_app_face_id,
            SwitchButton::class.java
        ).setOnCheckedChangeListener { _, aIsChecked ->
            SPUtils.getInstance().put("APP_FACE_ID_OPEN", aIsChecked)
        }
    }

    /**
     * Only LoginResult is handled; any other entity is ignored. The phone row is rebuilt from the
     * server's number with the stored area code, replacing the value initData read from
     * preferences.
     */
    override fun onGetServerEntity(data: Any) {
        when (data) {
            is LoginResult -> {
                val phoneCode = SPUtils.getInstance().getString("SP_PHONE_CODE_AREA", "86")
                findViewByIdCached(
                    this,
                    R.id.htv_change_phone,
                    HorizontalMessageWidget::class.java
                ).setRightStr("+$phoneCode ${data.phoneNo.phoneNoHide()}")

                // When idCardSta is 1 the row shows the has_really_name text in the theme colour
                // and stays disabled. Any other value enables the row so the listener can open the
                // real-name screen, and shows a fixed label in the slight text colour.
                if (data.idCardSta == 1) {
                    findViewByIdCached(this, R.id.rl_really_name, QMUIRelativeLayout::class.java).isEnabled = false
                    findViewByIdCached(this, R.id.tv_really_name_status, TextView::class.java).text =
                        getString(R.string.has_really_name)
                    findViewByIdCached(this, R.id.tv_really_name_status, TextView::class.java)
                        .setTextColor(ColorUtils.getColor(R.color.app_color_theme))
                } else {
                    findViewByIdCached(this, R.id.rl_really_name, QMUIRelativeLayout::class.java).isEnabled = true
                    findViewByIdCached(this, R.id.tv_really_name_status, TextView::class.java)
                        .setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                    findViewByIdCached(this, R.id.tv_really_name_status, TextView::class.java).text = "未实名"
                }
            }
        }
    }

    override fun onSupportVisible() {
        // The back arrow and title are set on every visibility, not once in initData. The arrow
        // delegates to the activity's back handling.
        findViewByIdCached(this, R.id.ivBack, ImageView::class.java).setOnClickListener {
            activity?.onBackPressed()
        }
        findViewByIdCached(
            this,
            R.id.tvTitle,
            TextView::class.java
        ).text = StringUtils.getString(R.string.account_and_security)
        // The trading-password flag is reread each time the screen becomes visible. A change to
        // the stored flag made on another screen shows up on return. The flag defaults to false,
        // which shows no_setting.
        if (SPUtils.getInstance().getBoolean("PAY_PASSWORD_EXIST", false)) {
            findViewByIdCached(this, R.id.htv_traders_password, HorizontalMessageWidget::class.java)
                .setRightStr(
                    getString(
                        R.string.has_setting
                    )
                )
        } else {
            findViewByIdCached(this, R.id.htv_traders_password, HorizontalMessageWidget::class.java)
                .setRightStr(
                    getString(
                        R.string.no_setting
                    )
                )
        }
        // Requests fresh user info on every visibility. The null-safe call skips the request when
        // no presenter is set.
        mPresenter?.requestUserInfo()
    }

    companion object {
        fun newInstance(): AccountSecurityFragment = AccountSecurityFragment()
    }
}
