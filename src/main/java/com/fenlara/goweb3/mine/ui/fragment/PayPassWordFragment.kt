/*
 * Drives a payment password screen that either sets a new password or changes an existing one,
 * using one PIN input view and a small state machine. The type field picks the mode (0 add, 1
 * change) and step tracks which entry is expected next. The input view's completion callback
 * advances step, while the presenter callbacks onGetServerEntity, onOldPasswordSuccess and
 * killMyself adjust the mode and step from server results. In add mode the flow is first entry,
 * repeat entry, confirm; in change mode it is old password checked by the presenter, new entry,
 * repeat entry, confirm. The confirm button submits only once the repeated password has six
 * characters.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.widget.TradeResetPayReleaseEditText
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_pay_password.*
import kotlinx.android.synthetic.main.layout_common_title.common_title
import kotlinx.android.synthetic.main.layout_common_title.ivBack

class PayPassWordFragment : BaseSupportFragment<MinePresenter>(), MineContract.View, AndroidExtensions {

    /**
     * Old password typed at step 0 of change mode; it is passed as the second argument of
     * updatePassword on confirm.
     */
    var initialPwd = ""

    var firstPwd = "" //第一次输入的密码

    var againPwd = "" //再次输入的密码

    /**
     * Set by newInstance, and onGetServerEntity may switch it to 0 when the server reports that no
     * password exists.
     */
    var type = 0 //0是新增,1是修改

    /**
     * Add mode uses 0 and 1; change mode uses 0 (old password), 1 (new password) and 2 (repeat). A
     * mismatch resets it to type, the first new-password stage of that mode.
     */
    var step = 0 //当前输入情况

    private var loadDialog: QMUITipDialog? = null
    /**
     * Prompts indexed by stage: setTips[0] is the first entry and [1] the repeat; updateTips[0] is
     * the old password, [1] the new one and [2] the repeat.
     */
    lateinit var setTips: Array<String>
    lateinit var updateTips: Array<String>

    /**
     * Builds the Dagger component with MineModule given this view and injects the fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(MineModule(this)).build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pay_password, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        ivBack.setOnClickListener { activity?.onBackPressed() }
        initDialog()
        // The Boolean answer arrives in onGetServerEntity and may switch the mode.
        mPresenter?.requestPayPasswordExist()
        setTips = resources.getStringArray(R.array.array_add_pay_password_tip)
        updateTips = resources.getStringArray(R.array.array_update_pay_password_tip)
        // complete fires with the full entry; which branch runs depends on step and type.
        vet_pwd.addInputCompleteListener(object : TradeResetPayReleaseEditText.InputCompleteListener {
            override fun complete(content: String?) {
                if (step == 0) {
                    if (type == 0) {
                        //增加密码的第一次输入
                        firstPwd = content!!
                        tv_confirm.visibility = View.VISIBLE
                        if (type == 0) {
                            tv_tips.text = setTips[1]
                        } else {
                            tv_tips.text = updateTips[2]
                        }
                        // Slides the field out, clears it and slides it back in after 300 ms, so
                        // the user sees a fresh field for the repeat entry.
                        vet_pwd.animation = AnimationUtils.makeOutAnimation(mContext, false)
                        vet_pwd.clearContent()
                        vet_pwd.postDelayed({
                            vet_pwd.animation = AnimationUtils.makeInAnimation(mContext, false)
                        }, 300)
                        step = 1
                    } else {
                        // 修改密码的原密码验证输入
                        initialPwd = content!!
                        // step is not advanced here; it moves to 1 only when the presenter calls
                        // onOldPasswordSuccess.
                        mPresenter?.requestOldPassword(initialPwd)
                    }
                } else if (step == 1) {

                    if (type == 0) {
                        //新增密码的第二次输入
                        againPwd = content!!
                        // Confirm is enabled only on an exact match. On a mismatch step becomes
                        // type, which is 0 here, so the user starts over from the first entry.
                        if (firstPwd == againPwd) {
                            tv_confirm.isEnabled = true
                        } else {
                            step = type
                            CommonUtil.showDarkToasty(requireContext(), "两次密码不一致，请重新输入")
                            vet_pwd.clearContent()
                            tv_confirm.visibility = View.GONE
                            tv_tips.text = setTips[0]
                        }
                    } else {
                        //修改密码的新密码第一次输入
                        firstPwd = content!!
                        tv_confirm.visibility = View.VISIBLE
                        if (type == 0) {
                            tv_tips.text = setTips[1]
                        } else {
                            tv_tips.text = updateTips[2]
                        }
                        vet_pwd.animation = AnimationUtils.makeOutAnimation(mContext, false)
                        vet_pwd.clearContent()
                        vet_pwd.postDelayed({
                            vet_pwd.animation = AnimationUtils.makeInAnimation(mContext, false)
                        }, 300)
                        step = 2
                    }
                } else {
                    //第二次确认
                    againPwd = content!!
                    if (firstPwd == againPwd) {
                        tv_confirm.isEnabled = true
                        tv_confirm.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        step = type
                        CommonUtil.showDarkToasty(requireContext(), "两次密码不一致，请重新输入")
                        vet_pwd.clearContent()
                        tv_confirm.visibility = View.GONE
                        tv_tips.text = updateTips[1]
                    }
                }
            }

            // Runs while the user is still typing. It disables confirm during the repeat stage, so
            // an edited entry must be completed and matched again.
            override fun inInput() {
                if (step == 1 && type == 0) {
                    tv_confirm.isEnabled = false
                }
                if (step == 2) {
                    //修改密码的新密码确认输入
                    tv_confirm.isEnabled = false
                }
            }

        })

        // Debounced so a double tap opens the phone verification screen only once.
        ClickUtils.applySingleDebouncing(tv_forgot_pwd) {//忘记密码
            start(VerifyPhoneFragment.newInstance(1))
        }
        ClickUtils.applySingleDebouncing(tv_confirm) {
            // againPwd holds a value only after a repeat entry, so an empty or short value sends
            // nothing. For type 0 the password is added; otherwise it is sent along with
            // initialPwd.
            if (againPwd.length == 6) {
                if (type == 0) {
                    mPresenter?.addPayPassword(againPwd, activity)
                } else {
                    //修改密码
                    mPresenter?.updatePassword(againPwd, initialPwd, activity)
                }
            }
        }
    }

    private fun initDialog() {
        loadDialog = showGifLoadingDialog(requireContext())
    }


    /**
     * Acts only when type is non-zero. For example, newInstance() uses the default type 1; if the
     * server then answers false, type becomes 0 and the screen shows the add title with
     * setTips[0]. A fragment started with type 0 ignores the answer.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is Boolean) {
            if (type != 0) {
                type = if (data) {
                    1 //存在
                } else {
                    0 //不存在
                }
                if (type == 0) {
                    tv_title.text = getString(R.string.title_pay_password)
                    tv_tips.text = setTips[0]
                } else {
                    tv_title.text = getString(R.string.string_update_pay_pwd)
                    tv_tips.text = updateTips[0]
                    tv_forgot_pwd.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Request code 100 with RESULT_OK skips the old-password check. step becomes 1, so the next
     * entry is the new password, and initialPwd keeps whatever it already held.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //验证手机正确，开始通过忘记密码找回原密码
            //修改密码的新密码第一次确认输入
            tv_forgot_pwd.visibility = View.GONE
            vet_pwd.animation = AnimationUtils.makeOutAnimation(mContext, false)
            vet_pwd.clearContent()
            vet_pwd.postDelayed({
                vet_pwd.animation = AnimationUtils.makeInAnimation(mContext, false)
            }, 300)

            tv_tips.text = updateTips[1]
            step = 1
            vet_pwd.showSoftKeyBoard()
        }
    }


    companion object {

        /**
         * 在其他需要启动fragment的地方调用该方法传递参数
         *
         * type  0添加密码 1更新密码
         */
        fun newInstance(type: Int = 1): PayPassWordFragment {
            // type must be set before the fragment starts, because initData and the server
            // callback read it.
            val fragment = PayPassWordFragment()
            fragment.type = type
            return fragment
        }
    }

    /**
     * Same transition as the successful phone check in onFragmentResult, except the keyboard is
     * not reopened.
     */
    override fun onOldPasswordSuccess() {
        //验证原密码输入符合输入要求,然后开始新密码的1次输入
        tv_forgot_pwd.visibility = View.GONE
        vet_pwd.animation = AnimationUtils.makeOutAnimation(mContext, false)
        vet_pwd.clearContent()
        vet_pwd.postDelayed({
            vet_pwd.animation = AnimationUtils.makeInAnimation(mContext, false)
        }, 300)

        tv_tips.text = updateTips[1]
        step = 1
    }

    /**
     * Resets to the start of change mode: step 0, the old-password prompt, confirm hidden and the
     * forgot link shown. The keyboard reopens after 500 ms, once the cleared field is ready.
     */
    override fun killMyself() {
        step = 0
        tv_tips.text = updateTips[0]
        tv_confirm.visibility = View.GONE
        tv_forgot_pwd.visibility = View.VISIBLE
        vet_pwd.clearContent()
        vet_pwd.postDelayed({
            vet_pwd.showSoftKeyBoard()
        }, 500)
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Backing cache for synthetic view properties such as vet_pwd; findViewByIdCached forwards
     * every lookup to it.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }

}
