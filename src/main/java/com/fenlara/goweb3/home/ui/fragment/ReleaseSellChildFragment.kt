/*
 * Builds and checks the form for publishing a sell order. The user enters a count, a minimum and
 * maximum trade amount, an optional six-character private password and, for merchants, a maximum
 * limit, then picks receiving accounts in SellPayWayActivity. initData asks the presenter for the
 * fixed price, the user info and the description list. The replies come back through
 * onGetServerEntity, which stores the balance, unit price and minimum amount that the quick-fill
 * buttons and release checks read later. checkInput enables the release button when the fields are
 * filled in, the release handler checks the values in a fixed order before opening
 * ReleaseTradingDialog, and event-bus subscribers rebuild the amount watchers or reload the
 * descriptions.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.TradeSellNumberEvent
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.AmountTextWatcher
import com.fenlara.goweb3.base.widget.CountTextWatcher
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.adapter.ReleaseDescriptionSellFragmentAdapter
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.FixedPrice
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity
import com.fenlara.goweb3.home.mvp.model.TradingWay
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.activity.SellPayWayActivity
import com.fenlara.goweb3.home.widget.ReleaseTradingDialog
import com.fenlara.goweb3.home.widget.TradePrivateReleaseEditText
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.util.DecimalDigitsInputFilter
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.ReleaseSellDescritionEvent
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import javax.inject.Inject

import org.simple.eventbus.Subscriber

/**
 * Implements HomeContract.View. The injected presenter reports back through showLoading,
 * hideLoading, showMessage, onGetServerEntity and showLoadSuccess, so each request made here gets
 * its answer in one of those callbacks.
 */
class ReleaseSellChildFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    /**
     * Content view of the description popup. initPopupView builds it and showPopup displays it, so
     * it must be set before showPopup runs; the long-click handler calls the two in that order.
     */
    private var contentView: View? = null
    /**
     * Holds the popup most recently built by showPopup.
     */
    private var mNormalPopup: QMUIPopup? = null

    /**
     * Written by the release handler just before the account and agreement checks. A merchant gets
     * the limit field truncated to an Int (for example "5000" becomes 5000), and everyone else
     * gets 0.
     */
    var maxNumber: Int = 0

    companion object {
        /**
         * Request code for SellPayWayActivity. onActivityResult does not compare request codes; it
         * reacts to any OK result that carries a "payWay" extra.
         */
        const val SELL_PAY_WAY = 1001
        fun newInstance(): ReleaseSellChildFragment {
            return ReleaseSellChildFragment()
        }
    }

    /**
     * Taken from LoginResult. The Max button and CountTextWatcher read it, and it stays 0.0 until
     * the user info arrives.
     */
    private var balance: Double = 0.0
    private var clubId: Int = 0

    /**
     * Assigned in initData before any presenter request is made, so showLoading and hideLoading
     * find it set.
     */
    private lateinit var loadDialog: QMUITipDialog

    /**
     * True while the private-password panel is expanded. The panel click handler flips it only
     * after it has updated the views, so inside that handler it still describes the state before
     * the tap.
     */
    private var tradePasswordVisible: Boolean = false

    /**
     * Injected list that the adapter's click handlers index by adapter position. The description
     * reload event clears it before it requests a new list.
     */
    @Inject
    lateinit var mReleaseDescriptionList: ArrayList<ReleaseDescriptionListEntity>

    @Inject
    lateinit var mReleaseDescriptionSellFragmentAdapter: ReleaseDescriptionSellFragmentAdapter


    /**
     * Accounts returned by SellPayWayActivity. Each result replaces the whole list, and the delete
     * icons remove single entries. Release is refused while the list is empty.
     */
    val sellPayWay = ArrayList<TradingWay>()
    /**
     * User account ids kept alongside sellPayWay. They are sent back to SellPayWayActivity as
     * CHOOSE_ACCOUNT_ID, and checkInput uses their emptiness to gate the release button.
     */
    private var chooserUserAccountId = ArrayList<Int>()
    /**
     * Unit price as a formatted decimal string. It stays "0" until FixedPrice arrives, so any
     * total computed before then is 0.
     */
    var unitPrice: String = "0"
    /**
     * Lowest allowed trade amount as a formatted string. setPriceAndMin fills it from the server,
     * and it is the floor for both the min and max amount fields.
     */
    private var minAmount: String = "0"
    /**
     * Entries of type 1 copied from the description list. They are passed to
     * ReleaseDescriptionListFragment when the edit link is tapped.
     */
    private var mCustomDescriptionList = ArrayList<ReleaseDescriptionListEntity>()
    /**
     * Read once when the fragment is constructed. It decides whether the max-limit row is shown,
     * whether checkInput needs etMaxNum, and whether the merchant checks run on release.
     */
    private var isMerchant = SPUtils.getInstance().getBoolean("SP_IS_MERCHANT", false)

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    /**
     * Inflates the layout without attaching it to the container. Every later lookup goes through
     * requireView(), so view code belongs in initData or later, not here.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ButterKnife.bind(requireActivity())
        val view = inflater.inflate(R.layout.fragment_release_sell, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the title bar down by the status bar height so the two do not overlap.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        // Installs the listener that scrolls the password field into view when it gains focus.
        tradeExplainFocusChangeListener()
        loadDialog = showGifLoadingDialog(requireContext())
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.string_release)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            requireActivity().onBackPressed()
        }
        //request fix price
        mPresenter?.requestFixedPrice()
        //get account balance
        mPresenter?.requestUserInfo()

        // The list needs a layout manager before the adapter is bound to it.
        requireView().findViewById<RecyclerView>(R.id.rv_trading_edit).layoutManager = LinearLayoutManager(requireContext())

        mReleaseDescriptionSellFragmentAdapter.bindToRecyclerView(requireView().findViewById(R.id.rv_trading_edit))

        // The reply arrives as a List in onGetServerEntity, which then rebuilds
        // mCustomDescriptionList.
        mPresenter?.requestReleaseDescriptionList(false)

        initOnclick()


        // The amount fields stay disabled until FixedPrice arrives, because their quick-fill
        // values depend on unitPrice and minAmount. Text selection and long-click are turned off
        // here as well, so the context menu cannot be used on them.
        requireView().findViewById<EditText>(R.id.etMinAmount).isEnabled = false
        requireView().findViewById<TextView>(R.id.tvAmountMin).isEnabled = false
        requireView().findViewById<EditText>(R.id.etMaxAmount).isEnabled = false
        requireView().findViewById<TextView>(R.id.tvAmountMax).isEnabled = false
        requireView().findViewById<EditText>(R.id.etMinAmount).setTextIsSelectable(false)
        requireView().findViewById<EditText>(R.id.etMinAmount).isLongClickable = false
        requireView().findViewById<EditText>(R.id.etMaxAmount).setTextIsSelectable(false)
        requireView().findViewById<EditText>(R.id.etMaxAmount).isLongClickable = false
        requireView().findViewById<TextView>(R.id.tvAmountMax).setTextIsSelectable(false)
        requireView().findViewById<TextView>(R.id.tvAmountMax).isLongClickable = false
        requireView().findViewById<TextView>(R.id.tv_sell_number).text = StringUtils.getString(R.string.sell_number)
        // Count input goes through DecimalDigitsInputFilter, which limits what can be typed.
        requireView().findViewById<EditText>(R.id.etCount).filters = arrayOf<InputFilter>(
                DecimalDigitsInputFilter()
        )
        // Only merchants see the max-limit row, to match the merchant-only checks on release.
        requireView().findViewById<RelativeLayout>(R.id.rl_release_sell_max).visibility =
                if (isMerchant) View.VISIBLE else View.GONE
        requireView().findViewById<EditText>(R.id.etMaxNum).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Clears the text when it is a single "0", so the limit cannot start with zero as it
            // is typed. Only text of length one is looked at; pasting "05" leaves it unchanged.
            override fun afterTextChanged(s: Editable?) {
                val content: String = s.toString()
                val length = content.length
                if (length == 1) {

                    if (content == "0") {
                        if (s != null) {
                            s.clear()
                        }
                    }
                }


                // The clear icon is shown only while the field has text.
                val view = requireView().findViewById<ImageView>(R.id.ivClearPrice)
                view.visibility = if (requireView().findViewById<EditText>(R.id.etMaxNum).text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // Copies the password into the collapsed summary text as it is typed, and hides the
        // keyboard once input is complete. The panel toggle reads this summary to choose its
        // label.
        requireView().findViewById<TradePrivateReleaseEditText>(R.id.vet_trade_sell_setting_password).addInputCompleteListener(object : TradePrivateReleaseEditText.InputCompleteListener {
            override fun inInput() {
                requireView().findViewById<TextView>(R.id.tv_private_trade_content).text = requireView().findViewById<TradePrivateReleaseEditText>(
                        R.id.vet_trade_sell_setting_password).content.toString()
            }

            override fun complete(s: String) {
                requireView().findViewById<TextView>(R.id.tv_private_trade_content).text = s
                KeyboardUtils.hideSoftInput(requireActivity())
            }
        })
        // Debounced so a double tap opens one description screen. The custom entries go in with
        // request code 10101.
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<TextView>(R.id.tv_string_trading_edit), 0.7f)
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_string_trading_edit)) {

            startForResult(ReleaseDescriptionListFragment.newInstance(mCustomDescriptionList), 10101)

        }

        // Single selection: only the tapped position ends up checked. The whole list is then
        // redrawn so the old choice loses its mark.
        mReleaseDescriptionSellFragmentAdapter.setOnItemClickListener { _, _, position ->


            mReleaseDescriptionList.forEachIndexed { index, releaseDescritionEntityEdit ->
                releaseDescritionEntityEdit.isCheck = index == position
            }
            mReleaseDescriptionSellFragmentAdapter.notifyDataSetChanged()

        }
        // Builds the popup for the pressed entry before showing it over the item view. Returning
        // true consumes the long press.
        mReleaseDescriptionSellFragmentAdapter.setOnItemLongClickListener { _, view, position ->

            initPopupView(mReleaseDescriptionList[position])
            showPopup(view)
            true
        }


    }

    /**
     * Wires the fixed click handlers. It is called from initData after the view exists, because
     * every handler looks its views up through requireView().
     */
    private fun initOnclick() {
        // Fills the count with the whole balance, formatted.
        requireView().findViewById<TextView>(R.id.tvCountMax).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etCount).setText(transformPriceByDecimalFormat(balance))
        }
        requireView().findViewById<ImageView>(R.id.ivClearCount).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etCount).setText("")
        }

        requireView().findViewById<ImageView>(R.id.ivClearPrice).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etMaxNum).setText("")
        }

        // Fills the min amount with the server minimum.
        requireView().findViewById<TextView>(R.id.tvAmountMin).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etMinAmount).setText(minAmount)
        }
        // Fills the max amount with count × unitPrice, or clears it when the count is empty or the
        // total is below minAmount. For example, a count of 100 at a unit price of 7.25 gives 725
        // when minAmount is 100, and a count of 10 gives 72.5, which is below 100, so the field is
        // cleared.
        requireView().findViewById<TextView>(R.id.tvAmountMax).setOnClickListener {
            if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etCount).text) || requireView().findViewById<EditText>(R.id.etCount).text.toString()
                            .toDouble() * unitPrice.toDouble() < minAmount.toDouble()) {
                requireView().findViewById<EditText>(R.id.etMaxAmount).setText("")
            } else {
                val maxPrice = if (requireView().findViewById<EditText>(R.id.etCount).text.toString()
                                .toDouble() * unitPrice.toDouble() < minAmount.toDouble()) minAmount else transformPriceByDecimalFormat(
                        requireView().findViewById<EditText>(R.id.etCount).text.toString()
                                .toDouble() * unitPrice.toDouble())
                // maxTextWatcher exists only after a TradeSellNumberEvent, and until then the safe
                // call skips setting its cap.
                maxTextWatcher?.setMax(maxPrice.toDouble())
                requireView().findViewById<EditText>(R.id.etMaxAmount).setText(maxPrice)
            }
        }


        // Quick-count buttons write fixed counts of 100, 500, 1000, 2000, 5000 and 10000.
        requireView().findViewById<TextView>(R.id.tv_release_sell_one_bei).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etCount).setText(100.toString())
        }
        requireView().findViewById<TextView>(R.id.tv_release_sell_five_bei).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etCount).setText(500.toString())
        }
        requireView().findViewById<TextView>(R.id.tv_release_sell_ten_bei).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etCount).setText(1000.toString())
        }
        requireView().findViewById<TextView>(R.id.tv_release_sell_20_bei).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etCount).setText(2000.toString())
        }
        requireView().findViewById<TextView>(R.id.tv_release_sell_50_bei).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etCount).setText(5000.toString())
        }
        requireView().findViewById<TextView>(R.id.tv_release_sell_100_bei).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etCount).setText(10000.toString())
        }

        // Sends the ids already chosen so the account screen can start from the current selection;
        // the result is handled in onActivityResult.
        requireView().findViewById<QMUIConstraintLayout>(R.id.qrl_choose_way).setOnClickListener {
            val intent = Intent(requireActivity(), SellPayWayActivity::class.java)
            intent.putExtra("CHOOSE_ACCOUNT_ID", chooserUserAccountId)
            startActivityForResult(intent, SELL_PAY_WAY)
        }

        // Runs its checks in order and stops at the first failure with a toast: the three fields
        // are filled, min and max are at least minAmount, the merchant limit rules, at least one
        // account, the agreement, the total against the min amount, and the password length.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.btnRelease)) {
            if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etCount).text)) {
                CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_input_sell_count_hint))
                return@applySingleDebouncing
            }
            if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etMinAmount).text)) {
                CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_min_amount_hint))
                return@applySingleDebouncing
            }
            if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etMaxAmount).text)) {
                CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_max_amount_hint))
                return@applySingleDebouncing
            }

            // 检查最小金额
            val min = requireView().findViewById<EditText>(R.id.etMinAmount).text.toString().toDouble()
            // For example, with minAmount "100" an entered min of 50 is rejected, and the field is
            // reset to 100 so a second tap passes this check.
            if (min < minAmount.toDouble()) {
                CommonUtil.showDarkToasty(requireContext(), String.format(getString(R.string.string_min_amount_tip), minAmount))
                requireView().findViewById<EditText>(R.id.etMinAmount).setText(minAmount)
                return@applySingleDebouncing
            }

            // A max below the server minimum is cleared rather than corrected, so the user has to
            // enter it again.
            if (requireView().findViewById<EditText>(R.id.etMaxAmount).text.toString().toDouble() < minAmount.toDouble()) {
                CommonUtil.showDarkToasty(requireContext(), String.format(getString(R.string.string_max_amount_tip), minAmount))
                requireView().findViewById<EditText>(R.id.etMaxAmount).setText("")
                return@applySingleDebouncing
            }
            if (isMerchant) {

                if (requireView().findViewById<EditText>(R.id.etMaxNum).text.toString().isEmpty()) {
                    showMessage(getString(R.string.string_input_max_price_hint))
                    return@applySingleDebouncing
                }


                // The limit is first parsed as a double and truncated, then compared with
                // 1,000,000.
                if (requireView().findViewById<EditText>(R.id.etMaxNum).text.toString().toDouble().toInt() > 1000000) {
                    showMessage(getString(R.string.input_max_amount_hint))
                    return@applySingleDebouncing
                }
                // The limit must be a whole multiple of 1000: 25000 passes and 25500 is rejected.
                if (requireView().findViewById<EditText>(R.id.etMaxNum).text.toString().toInt() % 1000 != 0) {
                    showMessage("最大额度输入有误，必须为1000的倍数并且不能出现连续3个一样的数字")
                    return@applySingleDebouncing
                }
                // digits of the limit in thousands; three equal digits are rejected
                val numArr = (requireView().findViewById<EditText>(R.id.etMaxNum).text.toString().toInt() / 1000).toString().toCharArray().map { it.toString().toInt() }.toIntArray()
                // Only limits whose value in thousands has exactly three digits are checked for
                // repeats. 222000 gives 222 and is rejected, 22000 gives 22 and skips this check,
                // and 1000000 gives 1000 and skips it too.
                if (numArr.size == 3) {
                    val first = numArr[0]
                    val second = numArr[1]
                    val third = numArr[2]
                    if (second == third && first == second) {
                        showMessage("最大额度输入有误，必须为1000的倍数并且不能出现连续3个一样的数字")
                        return@applySingleDebouncing
                    }

                }
                // The limit may not be lower than the count: a count of 5000 with a limit of 3000
                // is rejected.
                if (requireView().findViewById<EditText>(R.id.etMaxNum).text.toString().toDouble() < requireView().findViewById<EditText>(R.id.etCount).text.toString()
                                .toDouble()) {
                    showMessage("最大额度一定要大于等于出售数量")
                    return@applySingleDebouncing
                }

                maxNumber = requireView().findViewById<EditText>(R.id.etMaxNum).text.toString().toDouble().toInt()
            } else {
                maxNumber = 0
            }

            // Checked after the merchant rules, so maxNumber may already be written when this
            // fails.
            if (sellPayWay.isEmpty()) {
                CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_empty_trading_way_toast))
                return@applySingleDebouncing
            }

            // The agreement box must be ticked; checkInput enforces the same rule for the button
            // state.
            if (!requireView().findViewById<CheckBox>(R.id.cb_agree_payment_way).isChecked) {
                CommonUtil.showDarkToasty(requireContext(), "请先勾选同意收款方式信息")
                return@applySingleDebouncing
            }

            // When count × unitPrice is below the entered min, the toast shows the smallest count
            // that would reach it, min ÷ unitPrice. With a min of 100 and a unit price of 7.25,
            // that is about 13.79, formatted.
            if (requireView().findViewById<EditText>(R.id.etCount).text.toString()
                            .toDouble() * unitPrice.toDouble() < requireView().findViewById<EditText>(R.id.etMinAmount).text.toString().toDouble()) {

                val tempMin: Double = (requireView().findViewById<EditText>(R.id.etMinAmount).text.toString().toDouble()) / (unitPrice.toDouble())

                CommonUtil.showDarkToasty(requireContext(), String.format(getString(R.string.string_min_count_tip), transformPriceByDecimalFormat(tempMin)))
                return@applySingleDebouncing
            }
            // An empty password becomes null, meaning no private trade; any other value must be
            // exactly six characters long.
            val privatePassword = if (requireView().findViewById<TradePrivateReleaseEditText>(R.id.vet_trade_sell_setting_password).content.toString().isNotEmpty()) {
                requireView().findViewById<TradePrivateReleaseEditText>(R.id.vet_trade_sell_setting_password).content.toString()
            } else {
                null
            }
            if (privatePassword != null) {
                if (privatePassword.length != 6) {
                    showMessage("私密交易密码输入有误")
                    return@applySingleDebouncing

                }
            }

            // The button is disabled while the dialog is open and re-enabled when it is dismissed,
            // so repeated taps cannot stack several dialogs.
            requireView().findViewById<QMUIRoundButton>(R.id.btnRelease).isEnabled = false

            // The dialog gets the unit price, the raw count text and the formatted total. The
            // callback carries this fragment and the private password into the next step.
            val dialog: QMUIDialog = ReleaseTradingDialog.newInstance(mContext,
                    PayPasswordCorrectCallback(this, privatePassword),
                    0, unitPrice,
                    requireView().findViewById<EditText>(R.id.etCount).text.toString(),
                    transformPriceByDecimalFormat(requireView().findViewById<EditText>(R.id.etCount).text.toString().toDouble() * unitPrice.toDouble()))
            dialog.setOnDismissListener {
                requireView().findViewById<QMUIRoundButton>(R.id.btnRelease).isEnabled = true
            }
            dialog.show()

        }

        // Toggles the private-password panel. Collapsing clears focus, shows the summary and sets
        // the down arrow; expanding opens the keyboard and hides the summary. In both cases the
        // label shows whether a password has been typed.
        requireView().findViewById<QMUIRelativeLayout>(R.id.rl_private_trade).setOnClickListener {
            if (tradePasswordVisible) {
                requireView().findViewById<TradePrivateReleaseEditText>(R.id.vet_trade_sell_setting_password).getmEditText().clearFocus()
                requireView().findViewById<TextView>(R.id.tv_private_trade_content).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_private_trade_status).background = ResourceUtils.getDrawable(
                        R.drawable.vector_drawable_arrow_down)
                requireView().findViewById<RelativeLayout>(R.id.rl_private_trade_info).visibility = View.GONE
                if (requireView().findViewById<TextView>(R.id.tv_private_trade_content).text.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_xuan_tian).text = "(已填写)"

                } else {
                    requireView().findViewById<TextView>(R.id.tv_xuan_tian).text = "(选填)"
                }
            } else {
                requireView().findViewById<TradePrivateReleaseEditText>(R.id.vet_trade_sell_setting_password).showSoftKeyBoard()
                requireView().findViewById<TextView>(R.id.tv_private_trade_content).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_private_trade_status).background = ResourceUtils.getDrawable(
                        R.drawable.vector_drawable_expand)
                requireView().findViewById<RelativeLayout>(R.id.rl_private_trade_info).visibility = View.VISIBLE
                if (requireView().findViewById<TextView>(R.id.tv_private_trade_content).text.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_xuan_tian).text = "(已填写)"

                } else {
                    requireView().findViewById<TextView>(R.id.tv_xuan_tian).text = "(选填)"
                }
            }
            tradePasswordVisible = !tradePasswordVisible
        }

        // Mirrors the checkbox into the CheckedTextView, hides the prompt once it is ticked, and
        // then re-evaluates the release button.
        requireView().findViewById<CheckBox>(R.id.cb_agree_payment_way).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                requireView().findViewById<CheckedTextView>(R.id.tv_agree_payment_way).isChecked = true
                requireView().findViewById<TextView>(R.id.tv_click_agree).visibility = View.GONE
            } else {
                requireView().findViewById<CheckedTextView>(R.id.tv_agree_payment_way).isChecked = false
                requireView().findViewById<TextView>(R.id.tv_click_agree).visibility = View.VISIBLE

            }

            checkInput()
        }


    }

    /**
     * When the password field gains focus, the scroll view moves to its bottom so the field is not
     * left under the keyboard.
     */
    private fun tradeExplainFocusChangeListener() {
        requireView().findViewById<TradePrivateReleaseEditText>(R.id.vet_trade_sell_setting_password).getmEditText().apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    scrollToBottom(
                            requireView().findViewById<NestedScrollView>(R.id.scroll),
                            requireView().findViewById<LinearLayout>(R.id.ll_innerview))
                }
            }
        }


    }

    /**
     * A successful publish closes the host activity.
     */
    override fun showLoadSuccess() {
        requireActivity().finish()
    }

    /**
     * Ignores cancelled results and results without "payWay". The extra is cast to
     * ArrayList<TradingWay> and rebuilds the account rows from scratch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("payWay")) {
                    // Both lists are cleared before they are filled again, so the ids always match
                    // the rows on screen.
                    sellPayWay.clear()
                    chooserUserAccountId.clear()
                    sellPayWay.addAll(data.getSerializableExtra("payWay") as ArrayList<TradingWay>)
                    if (sellPayWay.isNotEmpty()) {

                        requireView().findViewById<QMUIFrameLayout>(R.id.fl_agree_payment_way).visibility = View.VISIBLE
                        requireView().findViewById<QMUILinearLayout>(R.id.llWay).removeAllViews()
                        val inflater = LayoutInflater.from(mContext)
                        val payWays = mContext.resources.getStringArray(R.array.pay_way_type)
                        sellPayWay.forEachIndexed { index, purchasePayWay ->
                            val view = inflater.inflate(R.layout.layout_trading_way, null)
                            val ivDelete = view.findViewById<ImageView>(R.id.ivDelete)
                            // Type 0 rows show the bank name; other types take their label from
                            // pay_way_type, indexed by type, so type must stay within that array.
                            view.findViewById<TextView>(R.id.tvContent).text = if (purchasePayWay.type == 0) {
                                purchasePayWay.bankName + "  " + purchasePayWay.accountName + "  " + purchasePayWay.accountNo + " "
                            } else {
                                payWays[purchasePayWay.type] + "  " + purchasePayWay.accountName + "  " + purchasePayWay.accountNo + " "
                            }
                            // Every row after the first gets a 5dp top margin to space it from the
                            // row above.
                            if (index != 0) {
                                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT)
                                params.topMargin = ConvertUtils.dp2px(5f)
                                view.layoutParams = params
                            }
                            val userAccountId = purchasePayWay.userAccountId
                            chooserUserAccountId.add(userAccountId)
                            // Deleting a row drops its entry, its view and its id. When the last
                            // one goes, the agreement and the list are hidden and the placeholder
                            // comes back. checkInput then runs so the button reflects the change.
                            ivDelete.setOnClickListener {
                                sellPayWay.remove(purchasePayWay)
                                requireView().findViewById<QMUILinearLayout>(R.id.llWay).removeView(view)
                                chooserUserAccountId.remove(userAccountId)
                                if (chooserUserAccountId.size == 0) {
                                    requireView().findViewById<QMUIFrameLayout>(R.id.fl_agree_payment_way).visibility = View.GONE
                                    requireView().findViewById<QMUILinearLayout>(R.id.llWay).visibility = View.GONE
                                    requireView().findViewById<TextView>(R.id.tv_llway).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.view_next_way).visibility = View.GONE
                                }
                                checkInput()
                            }

                            requireView().findViewById<QMUILinearLayout>(R.id.llWay).addView(view)


                        }
                        requireView().findViewById<QMUILinearLayout>(R.id.llWay).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_llway).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.view_next_way).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<QMUILinearLayout>(R.id.llWay).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_llway).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.view_next_way).visibility = View.GONE
                        requireView().findViewById<QMUIFrameLayout>(R.id.fl_agree_payment_way).visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The server prices are divided by 100 before formatting: sellPrice 725 becomes 7.25. The
     * minimum is also written into the min amount field.
     */
    private fun setPriceAndMin(sellPrice: Int, minPrice: Int) {
        unitPrice = transformPriceByDecimalFormat(sellPrice / 100.0)
        minAmount = transformPriceByDecimalFormat(minPrice / 100.0)
        requireView().findViewById<EditText>(R.id.etMinAmount).setText(minAmount)
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Dispatches on the runtime type of the reply: user info, fixed price, the string "211", or a
     * list.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is LoginResult) {
            balance = data.balance
            clubId = data.clubId
            requireView().findViewById<TextView>(R.id.tvBalance).text = transformPriceByDecimalFormat(balance)
            // Adds a new CountTextWatcher with the balance at this moment each time user info
            // arrives.
            requireView().findViewById<EditText>(R.id.etCount).addTextChangedListener(
                    CountTextWatcher(requireView().findViewById(R.id.etCount),
                            requireView().findViewById(R.id.ivClearCount),
                            balance,
                            requireView().findViewById(R.id.etMaxAmount)))
        } else if (data is FixedPrice) {
            if (data.privateTime != null) {
                // privateTime is divided by 60 as an integer, so 900 shows "15min" and 59 shows
                // "0min".
                requireView().findViewById<TextView>(R.id.tv_release_sell_private_time).text = "${data.privateTime!! / 60}" + "min"
            }
            // The price is now known, so the amount fields can be edited.
            requireView().findViewById<EditText>(R.id.etMinAmount).isEnabled = true
            requireView().findViewById<TextView>(R.id.tvAmountMin).isEnabled = true
            requireView().findViewById<EditText>(R.id.etMaxAmount).isEnabled = true
            requireView().findViewById<TextView>(R.id.tvAmountMax).isEnabled = true

            setPriceAndMin(data.sellUnitPrice, data.sellMinPrice)

        } else if (data is String) {
            if (data == "211") {
                showNoReallyName(requireContext())
            }

        } else if (data is List<*>) {
            // The custom list is rebuilt from the injected list, keeping entries of type 1; the
            // List passed in as data is not read.
            mCustomDescriptionList.clear()
            mCustomDescriptionList.addAll(mReleaseDescriptionList.filter { it.type == 1 })
        }
    }

    /**
     * Each of these change hooks only re-runs checkInput, so any edit updates the release button.
     */
    fun moneyChanged(s: Editable?) {
        checkInput()
    }

    fun etMinAmountChanged(s: Editable?) {
        checkInput()
    }

    fun etMaxAmountChanged(s: Editable?) {
        checkInput()
    }

    fun etMaxNumChanged(s: Editable?) {
        checkInput()
    }

    /**
     * Reads every field from the view on each call, so it can be called from any listener once the
     * view exists.
     */
    fun checkInput() {
        val count = requireView().findViewById<EditText>(R.id.etCount).text.toString()
        val min = requireView().findViewById<EditText>(R.id.etMinAmount).text.toString()
        val max = requireView().findViewById<EditText>(R.id.etMaxAmount).text.toString()
        val etMaxNum = requireView().findViewById<EditText>(R.id.etMaxNum).text.toString()
        val isChecked = requireView().findViewById<CheckBox>(R.id.cb_agree_payment_way).isChecked
        // Release is enabled only when every field shown has text (the max number is a merchant's
        // alone), at least one account is chosen and the agreement is checked. The values
        // themselves are checked again on tap.
        requireView().findViewById<QMUIRoundButton>(R.id.btnRelease).isEnabled = !StringUtils.isEmpty(count) &&
                !StringUtils.isEmpty(min) &&
                !StringUtils.isEmpty(max) && (!isMerchant || !StringUtils.isEmpty(etMaxNum)) && chooserUserAccountId.isNotEmpty() && isChecked
    }

    /**
     * Kept so the old watchers can be removed before new ones are added; otherwise repeated events
     * would stack caps on the same fields.
     */
    private var minTextWatcher: AmountTextWatcher? = null
    private var maxTextWatcher: AmountTextWatcher? = null

    /**
     * On a non-empty number, both amount fields get fresh watchers capped at count × unitPrice, so
     * a count of 100 at 7.25 caps them at 725. The cap is computed from etCount, not from
     * event.number.
     */
    @Subscriber
    fun onTradeSellNumberEvent(event: TradeSellNumberEvent) {
        if (!StringUtils.isEmpty(event.number)) {
            minTextWatcher?.let { requireView().findViewById<EditText>(R.id.etMinAmount).removeTextChangedListener(minTextWatcher) }
            maxTextWatcher?.let { requireView().findViewById<EditText>(R.id.etMaxAmount).removeTextChangedListener(maxTextWatcher) }
            val max: Double =
                    transformPriceByDecimalFormat(requireView().findViewById<EditText>(R.id.etCount).text.toString()
                            .toDouble() * unitPrice.toDouble()).toDouble()
            minTextWatcher = AmountTextWatcher(requireView().findViewById<EditText>(R.id.etMinAmount), max)
            maxTextWatcher = AmountTextWatcher(requireView().findViewById<EditText>(R.id.etMaxAmount), max)
            requireView().findViewById<EditText>(R.id.etMinAmount).addTextChangedListener(minTextWatcher)
            requireView().findViewById<EditText>(R.id.etMaxAmount).addTextChangedListener(maxTextWatcher)
        }
    }

    /**
     * Clears both lists and requests them again; the List reply in onGetServerEntity then refills
     * the custom entries.
     */
    @Subscriber
    fun onReleaseSellDescritionEvent(event: ReleaseSellDescritionEvent) {
        mReleaseDescriptionList.clear()
        mCustomDescriptionList.clear()
        mPresenter?.requestReleaseDescriptionList(false)
    }

    override fun onConnectTimeOutRetryEvent() {

    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {

    }

    /**
     * Builds the confirm dialog. Confirming dismisses it and then passes the host activity to the
     * presenter's face-URL request.
     */
    private fun showNoReallyName(mContext: Context) {
        val dialog: CommonConfirmDialog = CommonConfirmDialog(mContext, R.string.not_really_name_hint, R.string.string_go_ocr)
        dialog.setOnConfirmClick {

            dialog.dismiss()
            //去实名认证
            mPresenter?.requestBaiDuFaceUrl(requireActivity())
        }
    }

    /**
     * Created on first use by scrollToBottom; onDestroy clears its queue.
     */
    private var handler: Handler? = null
    /**
     * Posted so it runs after layout, when the heights have been measured. It scrolls by innerView
     * height minus scroll view height, with a floor of 0: 2400 against 1600 scrolls 800, and 1200
     * against 1600 does not scroll.
     */
    private fun scrollToBottom(scroll: NestedScrollView?, innerView: View?) {
        if (handler == null) {
            handler = Handler()
        }
        handler!!.post {
            if (null == scroll || null == innerView) return@post

            // innerView height
            val offset = innerView.measuredHeight - scroll.height
            scroll.smoothScrollBy(0, if (offset < 0) 0 else offset)
        }
    }

    /**
     * Drops any scroll still queued so it does not run after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Inflates new popup content on every long press and fills it with that entry's text.
     */
    private fun initPopupView(releaseDescritionEntityEdit: ReleaseDescriptionListEntity) {
        val layoutInflater = LayoutInflater.from(requireContext())
        contentView = layoutInflater.inflate(R.layout.pop_window_sell_description_detail, null)
        contentView?.findViewById<TextView>(R.id.tv_detail)?.text = releaseDescritionEntityEdit.content
    }

    /**
     * Shows contentView anchored to v, with 16dp edge protection, a -28dp vertical offset when
     * placed above, and no shadow or arrow.
     */
    private fun showPopup(v: View) {
        mNormalPopup = QMUIPopups.popup(context)
                .preferredDirection(0
                )
                .view(contentView)
                .radius(14)
                .skinManager(QMUISkinManager.defaultInstance(context))
                .edgeProtection(QMUIDisplayHelper.dp2px(context, 16))
                .offsetX(QMUIDisplayHelper.dp2px(context, 0))
                .offsetYIfTop(QMUIDisplayHelper.dp2px(context, -28))
                .shadow(false)
                .arrow(false)
                .animStyle(3)
                .onDismiss { }
                .show(v)

    }
}
