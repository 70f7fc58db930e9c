/*
 * Runs a two-sided coin exchange screen: the user picks a coin to send and a coin to receive,
 * types an amount on either side, and submits the trade through the MinePresenter. Presenter
 * answers arrive in onGetExchangeData, whose isOwner flag selects the sender or receiver branch,
 * and in onGetServerEntity; these fill the coin lists and wallet records that the chooser sheets
 * and the UI setters read. The current coin types, balances and mCurrentRateDouble are shared
 * between setExchangeOwnerCoinUi, setBeExchangeCoinUi and the two TextWatchers, which keep the
 * fields in step as receive = send × rate. Each watcher is attached only while its field has
 * focus. Server balances and rates are divided by 100 for display, and the submitted amount is
 * multiplied by 100.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat2
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.mine.entity.EventBusUpdateInfo
import com.fenlara.goweb3.mine.entity.WalletExchangeRequest
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeExchangeData
import com.netease.nim.uikit.common.event.HomeWalletExchangeCoinEntity
import com.netease.nim.uikit.common.event.HomeWalletOwnerExchangeCoin
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import org.simple.eventbus.Subscriber

/**
 * Implements MineContract.View so the presenter can push wallet records, loading state and
 * messages into this screen.
 */
class HomeWalletExchangeFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    /**
     * Both balances are in display units: the server figure divided by 100, formatted, then parsed
     * back, so clamping compares against the number shown.
     */
    private var mOwnerBalance = 0.0//左侧余额
    private var mBeExchangeBalance = 0.0//右侧余额

    /**
     * -1 means no sender coin is chosen yet; the same 0/1/2 codes are used by getCoinName, the
     * chooser entries and getCurrentExchangeType.
     */
    private var mCurrentOwnerExchangeCoinType = -1//发送者当前币种(0 24coin, 1 48coin, 2 USDT)
    private var mOwnerExchangeCoinList = ArrayList<HomeWalletExchangeCoinEntity>() //发送者可兑换类型列表
    private var mOwnerExchangeCoinTypeEntity: HomeWalletOwnerExchangeCoin? = null //拥有者当前兑换类型信息

    /**
     * Receiver coin in the same codes, -1 while none is chosen; only setBeExchangeCoinUi assigns
     * it.
     */
    private var mCurrentBeExchangeCoinType = -1
    private var mBeExchangeCoinList = ArrayList<HomeWalletExchangeCoinEntity>() //接收者可兑换类型列表
    private var mBeExchangeCoinTypeEntity: HomeWalletOwnerExchangeCoin? = null //接收者当前兑换类型信息

    /**
     * Receiver units per one sender unit, the server rate divided by 100.0; 0.0 means no rate is
     * known, which makes the receive-side watcher clamp instead of dividing.
     */
    private var mCurrentRateDouble: Double = 0.0

    /**
     * Read only by the two TextWatchers to prefix a lone decimal point; nothing here assigns it,
     * so at 0.0 a typed "." becomes "0.".
     */
    private var min = 0.0

    /**
     * Backing list for whichever chooser sheet is open; it is rebuilt before each sheet and handed
     * to the adapter by reference, so item clicks index straight into it.
     */
    private val mCoinChooseAdapterList = ArrayList<HomeWalletCoinTypeExchangeData>()


    companion object {
        // Presets the sender coin; the value lives only in the field, not in the arguments Bundle,
        // so an instance recreated by the framework through the no-arg constructor starts at -1.
        fun newInstance(initCoinType: Int): HomeWalletExchangeFragment {
            val fragment = HomeWalletExchangeFragment()
            fragment.mCurrentOwnerExchangeCoinType = initCoinType
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger-generated component with a MineModule bound to this view and injects
        // the fragment, wiring the presenter used below.
        DaggerMineComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_wallet_usdt_exchange, container, false)

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the title bar down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        // Puts the cursor after any text already in the send field.
        requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setSelection(requireView().findViewById<EditText>(
            R.id.ed_exchange_send_amount).text.length)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener { requireActivity().onBackPressed() }
        // Assigned here for showLoading and hideLoading; the lateinit field throws if either runs
        // before this line.
        loadDialog = showGifLoadingDialog(requireContext())
        requireView().findViewById<TextView>(R.id.tvTitle).text = StringUtils.getString(R.string.exchange)
        // The receive side stays disabled until receiver options arrive.
        setBeExchangeEnable(false)
        // First request of the screen; the sender chooser stays inert until onGetExchangeData
        // fills mOwnerExchangeCoinList and mOwnerExchangeCoinTypeEntity.
        mPresenter?.requestHomeWalletOwnerExchangeCoin()

        // Tapping the sender coin name opens the sender chooser. An entry is added for each code
        // present in the list, always in the order 0, 1, 2 whatever order the server used, each
        // with its own balance field: 0 → "24Coin" with balance, 1 → "48Coin" with betBalance, 2 →
        // "USDT" with usdt.
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_exchange_send_coin_name)) {

            // Both must be loaded or the tap does nothing; the !! reads below rely on this check.
            if (mOwnerExchangeCoinList.isNotEmpty() && mOwnerExchangeCoinTypeEntity != null) {
                mCoinChooseAdapterList.clear()
                val usdtEntity = mOwnerExchangeCoinList.find { it.coinType == 0 }
                val coin48Entity = mOwnerExchangeCoinList.find { it.coinType == 1 }
                val coin24Entity = mOwnerExchangeCoinList.find { it.coinType == 2 }
                if (usdtEntity != null) {
                    mCoinChooseAdapterList.add(HomeWalletCoinTypeExchangeData("24Coin",mOwnerExchangeCoinTypeEntity!!.balance,0))
                }
                if (coin48Entity != null) {
                    mCoinChooseAdapterList.add(HomeWalletCoinTypeExchangeData("48Coin",mOwnerExchangeCoinTypeEntity!!.betBalance,1))

                }
                if (coin24Entity!= null){
                    mCoinChooseAdapterList.add(HomeWalletCoinTypeExchangeData("USDT",mOwnerExchangeCoinTypeEntity!!.usdt,2))

                }
                showChoosePictureDialog(true,null)
            }

        }

        // Same sender chooser, opened from the hint that is visible while the sender side is
        // disabled.
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_exchange_send_choose_hint)) {

            if (mOwnerExchangeCoinList.isNotEmpty() && mOwnerExchangeCoinTypeEntity != null) {
                mCoinChooseAdapterList.clear()
                val usdtEntity = mOwnerExchangeCoinList.find { it.coinType == 0 }
                val coin48Entity = mOwnerExchangeCoinList.find { it.coinType == 1 }
                val coin24Entity = mOwnerExchangeCoinList.find { it.coinType == 2 }
                if (usdtEntity != null) {
                    mCoinChooseAdapterList.add(HomeWalletCoinTypeExchangeData("24Coin",mOwnerExchangeCoinTypeEntity!!.balance,0))
                }
                if (coin48Entity != null) {
                    mCoinChooseAdapterList.add(HomeWalletCoinTypeExchangeData("48Coin",mOwnerExchangeCoinTypeEntity!!.betBalance,1))

                }
                if (coin24Entity!= null){
                    mCoinChooseAdapterList.add(HomeWalletCoinTypeExchangeData("USDT",mOwnerExchangeCoinTypeEntity!!.usdt,2))

                }
                showChoosePictureDialog(true,null)
            }

        }

        // Receiver options depend on the chosen sender coin, so nothing is requested while it is
        // still -1.
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_exchange_receive_coin_name)) {

            if (mCurrentOwnerExchangeCoinType != -1) {
                mPresenter?.requestHomeWalletBeExchangeCoin(mCurrentOwnerExchangeCoinType)
            }

        }

        // Same request from the receive hint that is visible while the receive side is disabled.
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_exchange_receive_choose_hint)) {

            if (mCurrentOwnerExchangeCoinType != -1) {
                mPresenter?.requestHomeWalletBeExchangeCoin(mCurrentOwnerExchangeCoinType)
            }

        }

        // Submit handler; checks run in the order pair support, send amount, receive amount, and
        // the first failure shows a toast and returns.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRoundButton>(R.id.qbtn_mine_exchange)) {

            // Only the three sender/receiver pairs mapped by getCurrentExchangeType may be
            // submitted.
            if (getCurrentExchangeType() == -1) {
                showMessage("不支持当前兑换方式,请重新选择")
                return@applySingleDebouncing
            }

            val sendAmount = requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).text
            val receiveAmount = requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).text

            // Only the exact text "0" counts as zero here; "0.00" passes this check and is
            // submitted as 0.0.
            if (sendAmount.isEmpty() || sendAmount.toString() == "0") {
                showMessage("请输入发送金额")
                return@applySingleDebouncing
            }

            if (receiveAmount.isEmpty() || receiveAmount.toString() == "0") {
                showMessage("请输入接受金额")
                return@applySingleDebouncing
            }

            //界面使用的为1:1 接口请求时 转换为100倍的请求值
            val exchangeValue = sendAmount.toString().toDouble() * 100

            // Worked example: a send field of "12.5" submits 1250.0 together with the pair code;
            // the receive amount is only validated, never sent.
            mPresenter?.requestMineExchange(WalletExchangeRequest(exchangeValue, getCurrentExchangeType()))
        }

        // Fills the send field with the whole sender balance and the receive field with balance ×
        // rate, e.g. balance 20 at rate 6.5 gives 130.
        ClickUtils.applySingleDebouncing(requireView().findViewById<TextView>(R.id.tv_exchange_send_all)) {

            requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setText(transformPriceByDecimalFormat(
                mOwnerBalance))
            val receiveCount = mOwnerBalance * mCurrentRateDouble
            requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setText(transformPriceByDecimalFormat(
                receiveCount))

        }


        //左侧输入数量监听
        requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // On focus a placeholder "0" is cleared so the user's typing does not append to
                // it.
                if (requireView().findViewById<EditText>(
                        R.id.ed_exchange_send_amount
                    ).text.toString() == "0"
                ) {
                    requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setText("")
                }
                // The watcher is live only while this field has focus, so writes from the other
                // side's watcher into this field do not bounce back.
                requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).addTextChangedListener(mOwnerTextChange)
            } else {
                // On blur an empty field is restored to the "0" placeholder, and the watcher is
                // detached below.
                if (requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).text.toString().isEmpty()) {
                    requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setText("0")
                }
                requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).removeTextChangedListener(mOwnerTextChange)
            }
        }


        //右侧输入数量监听
        requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).text.toString() == "0") {
                    requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setText("")
                }
                // Mirror of the send field: with only the focused field's watcher attached, the
                // two watchers cannot keep rewriting each other.
                requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).addTextChangedListener(mBeExchangeTextChange)
            } else {
                if (requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).text.toString().isEmpty()) {
                    requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setText("0")
                }
                requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).removeTextChangedListener(mBeExchangeTextChange)
            }
        }
    }

    /**
     * 0使用24coin兑换USDT,
     * 1使用USDT兑换48coin,
     * 2使用USDT兑换24coin,
     * -1不支持当前兑换方式
     */
    fun getCurrentExchangeType(): Int {

        // Sender 0 with receiver 2 gives 0, sender 2 with receiver 1 gives 1, sender 2 with
        // receiver 0 gives 2; every other pair, including either side still at -1, gives -1.
        return if (mCurrentOwnerExchangeCoinType == 0 && mCurrentBeExchangeCoinType == 2) {
            0
        } else if (mCurrentOwnerExchangeCoinType == 2 && mCurrentBeExchangeCoinType == 1) {
            1
        } else if (mCurrentOwnerExchangeCoinType == 2 && mCurrentBeExchangeCoinType == 0) {
            2
        } else {
            -1
        }
    }

    /**
     * Both delegate to checkInput; the Editable argument is not read.
     */
    fun sendAddressChanged(s: Editable) {
        checkInput()
    }

    fun sendNumberChanged(s: Editable) {
        checkInput()
    }

    private fun checkInput() {
        val sendNumber = requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).text.toString()
        val receiveNumber = requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).text.toString()

        if (sendNumber.isNotEmpty() && sendNumber.toDouble() == 0.0) {
            requireView().findViewById<QMUIRoundButton>(R.id.qbtn_mine_exchange).isEnabled = false
            return
        }

        if (receiveNumber.isNotEmpty() && receiveNumber.toDouble() == 0.0) {
            requireView().findViewById<QMUIRoundButton>(R.id.qbtn_mine_exchange).isEnabled = false
            return
        }

        requireView().findViewById<QMUIRoundButton>(R.id.qbtn_mine_exchange).isEnabled =
            !StringUtils.isEmpty(sendNumber) && !StringUtils.isEmpty(receiveNumber)
    }

    /**
     * Callback for a receiver-options record. A null list disables the send side and puts an arrow
     * on the send hint; an empty list only disables the send side; a non-empty list becomes the
     * receiver list, refreshes the sender UI for the current coin, enables the receive side and
     * preselects the first entry.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is HomeWalletOwnerExchangeCoin) {
            //关联接受者兑换信息通过发送者兑换能力的兑换能力与发送者兑换能力的当前种类


            val ablePointList = data.list

            if (ablePointList == null) {
                //无可兑换列表
                setOwnerExchangeEnable(false)
                val rightDrawable = ResourceUtils.getDrawable(R.drawable.vector_drawable_gray_next_step)
                rightDrawable.setBounds(0, 0,rightDrawable.minimumWidth,rightDrawable.minimumHeight);
                requireView().findViewById<TextView>(R.id.tv_exchange_send_choose_hint).setCompoundDrawables(null,null,rightDrawable,null)

            }else{
                if (ablePointList.isEmpty()) {
                    //禁止兑换
                    setOwnerExchangeEnable(false)
                } else {
                    //愿意兑换
                    setOwnerExchangeEnable(true)
                    mBeExchangeCoinList.clear()
                    mBeExchangeCoinList.addAll(ablePointList);

                    // Kept as the receiver record, the source of balances for receiver chooser
                    // entries.
                    mBeExchangeCoinTypeEntity = data
                    // Re-applies the current sender coin so its balance label reflects the latest
                    // state.
                    setExchangeOwnerCoinUi(mCurrentOwnerExchangeCoinType);
                    val rightDrawable = ResourceUtils.getDrawable(R.drawable.vector_drawable_gray_next_step)
                    rightDrawable.setBounds(0, 0,rightDrawable.minimumWidth,rightDrawable.minimumHeight);
                    requireView().findViewById<TextView>(R.id.tv_exchange_receive_coin_name).setCompoundDrawables(null,null,rightDrawable,null)

                    // Enabled before the preselection so the receive row is visible when its
                    // labels are filled.
                    setBeExchangeEnable(true)

                    // The list was checked non-empty above, so index 0 exists; this record's
                    // rateType decides which rate the preselected coin uses.
                    val firstEntity = ablePointList.get(0)
                    setBeExchangeCoinUi(firstEntity.coinType,data)
                }
            }
        }
    }

    /**
     * Second presenter callback; isOwner says whether the record describes the sender side or the
     * receiver options.
     */
    override fun onGetExchangeData(data: HomeWalletOwnerExchangeCoin,isOwner:Boolean) {
        if (isOwner) {
            // A null list leaves the sender list empty, which keeps the sender chooser from
            // opening.
            mOwnerExchangeCoinList.clear()
            data.list?.run {
                mOwnerExchangeCoinList.addAll(this)
            }
            mOwnerExchangeCoinTypeEntity = data

            // With a preset sender coin from newInstance the receiver options are fetched at once;
            // otherwise the send side is enabled with coin -1, which matches no branch in
            // setExchangeOwnerCoinUi and leaves the balance label untouched.
            if (mCurrentOwnerExchangeCoinType != -1) {
                mPresenter?.requestHomeWalletBeExchangeCoin2(mCurrentOwnerExchangeCoinType)
            }else{
                setOwnerExchangeEnable(true)
                setExchangeOwnerCoinUi(mCurrentOwnerExchangeCoinType);
            }

            // The arrow needs explicit bounds because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, does not size the drawable.
            val rightDrawable = ResourceUtils.getDrawable(R.drawable.vector_drawable_gray_next_step)
            rightDrawable.setBounds(0, 0,rightDrawable.minimumWidth,rightDrawable.minimumHeight);
            requireView().findViewById<TextView>(R.id.tv_exchange_send_coin_name).setCompoundDrawables(null,null,rightDrawable,null)

        } else {
            //关联接受者兑换信息通过发送者兑换能力的兑换能力与发送者兑换能力的当前种类
            val ablePointList = data.list

            // Receiver branch: the same null and empty handling as onGetServerEntity, but a
            // non-empty list opens the receiver chooser instead of preselecting a coin.
            if (ablePointList == null) {
                //无可兑换列表
                setOwnerExchangeEnable(false)
                val rightDrawable = ResourceUtils.getDrawable(R.drawable.vector_drawable_gray_next_step)
                rightDrawable.setBounds(0, 0,rightDrawable.minimumWidth,rightDrawable.minimumHeight);
                requireView().findViewById<TextView>(R.id.tv_exchange_send_choose_hint).setCompoundDrawables(null,null,rightDrawable,null)

            }else{
                if (ablePointList.isEmpty()) {
                    //禁止兑换
                    setOwnerExchangeEnable(false)
                } else {
                    //愿意兑换
                    setOwnerExchangeEnable(true)
                    mBeExchangeCoinList.clear()
                    mBeExchangeCoinList.addAll(ablePointList);

                    // Stored before the chooser is built because the entries read their balances
                    // from this record.
                    mBeExchangeCoinTypeEntity = data
                    val rightDrawable = ResourceUtils.getDrawable(R.drawable.vector_drawable_gray_next_step)
                    rightDrawable.setBounds(0, 0,rightDrawable.minimumWidth,rightDrawable.minimumHeight);
                    requireView().findViewById<TextView>(R.id.tv_exchange_receive_coin_name).setCompoundDrawables(null,null,rightDrawable,null)


                    // Entries are built in the fixed 0, 1, 2 order from this receiver record.
                    if (mBeExchangeCoinList.isNotEmpty() && mBeExchangeCoinTypeEntity != null) {
                        mCoinChooseAdapterList.clear()
                        val usdtEntity = mBeExchangeCoinList.find { it.coinType == 0 }
                        val coin48Entity = mBeExchangeCoinList.find { it.coinType == 1 }
                        val coin24Entity = mBeExchangeCoinList.find { it.coinType == 2 }
                        if (usdtEntity != null) {
                            mCoinChooseAdapterList.add(HomeWalletCoinTypeExchangeData("24Coin",mBeExchangeCoinTypeEntity!!.balance,0))
                        }
                        if (coin48Entity != null) {
                            mCoinChooseAdapterList.add(HomeWalletCoinTypeExchangeData("48Coin",mBeExchangeCoinTypeEntity!!.betBalance,1))

                        }
                        if (coin24Entity!= null){
                            mCoinChooseAdapterList.add(HomeWalletCoinTypeExchangeData("USDT",mBeExchangeCoinTypeEntity!!.usdt,2))

                        }
                        // The record travels with the sheet so a receiver pick can read its
                        // rateType.
                        showChoosePictureDialog(false,data)
                    }
                }
            }

        }
    }

    /**
     * Toggles the send side: the choose hint and the coin row swap visibility, and the amount
     * field is enabled at full opacity or disabled at half opacity.
     */
    fun setOwnerExchangeEnable(isAble: Boolean) {
        if (isAble) {
            requireView().findViewById<TextView>(R.id.tv_exchange_send_choose_hint).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_exchange_send_coin).visibility =View.VISIBLE
            requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).isEnabled = true
            requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).alpha = 1.0f
        } else {
            requireView().findViewById<TextView>(R.id.tv_exchange_send_choose_hint).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_exchange_send_coin).visibility =View.GONE
            requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).isEnabled = false
            requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).alpha = 0.5f
        }
    }

    /**
     * Receive-side counterpart of setOwnerExchangeEnable with the same visibility and alpha rules.
     */
    private fun setBeExchangeEnable(isAble: Boolean) {
        if (isAble) {
            requireView().findViewById<TextView>(R.id.tv_exchange_receive_choose_hint).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_exchange_receive_coin).visibility =View.VISIBLE
            requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).isEnabled = true
            requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).alpha = 1.0f
        } else {
            requireView().findViewById<TextView>(R.id.tv_exchange_receive_choose_hint).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_exchange_receive_coin).visibility =View.GONE
            requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).isEnabled = false
            requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).alpha = 0.5f
        }

    }

    /**
     * Stores the sender coin and shows its balance, name and icon from
     * mOwnerExchangeCoinTypeEntity, dividing by 100. A null balance field or a code outside 0..2
     * leaves the labels and mOwnerBalance unchanged, although the type is still stored.
     */
    private fun setExchangeOwnerCoinUi(coinType: Int) {
        mCurrentOwnerExchangeCoinType = coinType
        //设置左侧币种类型UI
        if (coinType == 0) {
            //24币
            mOwnerExchangeCoinTypeEntity?.balance?.run {
                val balance = this / 100
                mOwnerBalance = transformPriceByDecimalFormat(balance).toDouble()

                requireView().findViewById<TextView>(R.id.tv_exchange_send_balance).text = transformPriceByDecimalFormat(balance)
                requireView().findViewById<TextView>(R.id.tv_exchange_send_coin_name).text = "24coin"
                requireView().findViewById<ImageView>(R.id.iv_exchange_send_coin).background =ResourceUtils.getDrawable(R.mipmap.icon_24_wallet)

            }
        } else if (coinType == 1) {
            //48币
            mOwnerExchangeCoinTypeEntity?.betBalance?.run {
                val balance = this / 100
                mOwnerBalance = transformPriceByDecimalFormat(balance).toDouble()

                requireView().findViewById<TextView>(R.id.tv_exchange_send_balance).text = transformPriceByDecimalFormat(balance)
                requireView().findViewById<ImageView>(R.id.iv_exchange_send_coin).background =ResourceUtils.getDrawable(R.mipmap.icon_24_wallet)
                requireView().findViewById<TextView>(R.id.tv_exchange_send_coin_name).text = "48coin"
            }
        }else if (coinType == 2) {
            //USDT
            mOwnerExchangeCoinTypeEntity?.usdt?.run {
                val balance = this / 100
                mOwnerBalance = transformPriceByDecimalFormat(balance).toDouble()

                requireView().findViewById<TextView>(R.id.tv_exchange_send_balance).text = transformPriceByDecimalFormat(balance)
                requireView().findViewById<ImageView>(R.id.iv_exchange_send_coin).background = ResourceUtils.getDrawable(R.drawable.vector_drawable_usdt_middle)
                requireView().findViewById<TextView>(R.id.tv_exchange_send_coin_name).text = "USDT"
            }
        }


        // After a coin switch a send amount above the new balance is cut to it, written with
        // Double.toString rather than through the price formatter.
        if (!(requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).text.toString().isEmpty())) {
            val first = requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).text.toString().toDouble()
            if (first > mOwnerBalance) {
                requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setText(mOwnerBalance.toString())
            }
        }
    }

    /**
     * Applies a receiver coin: finds its list entry, takes the rate according to entity.rateType,
     * recomputes the receive amount and shows the receiver balance. coinType -1 instead clears the
     * rate, zeroes the receive field and hides both rate labels.
     */
    private fun setBeExchangeCoinUi( coinType: Int,entity: HomeWalletOwnerExchangeCoin?) {

        if (coinType != -1) {
            // Detached first so the programmatic receive update below does not feed back into the
            // send field; only the focus listener attaches it again.
            requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).removeTextChangedListener(mBeExchangeTextChange)
            // A code missing from the list skips the rate and amount work, but the type and
            // balance below are still set.
            mBeExchangeCoinList.find {
                it.coinType == coinType
            }?.let { coinEntity ->
                //设置汇率
                entity?.run {
                    // A null entity leaves mCurrentRateDouble at its previous value.
                    when(this.rateType){
                        0 ->{
                            coinEntity.rate?.run {
                                // Worked example: a rate of 650 gives 6.5, shown after "1 " and
                                // the sender name from getCoinName, formatted by
                                // transformPriceByDecimalFormat2.
                                mCurrentRateDouble = this / 100.0
                                val rateText = mCurrentRateDouble
                                requireView().findViewById<TextView>(R.id.tv_exchange_rate).text = "当前汇率：1 ${getCoinName(mCurrentOwnerExchangeCoinType)}=${transformPriceByDecimalFormat2(rateText)}"
                                requireView().findViewById<TextView>(R.id.tv_exchange_rate_actually).visibility = View.GONE
                                requireView().findViewById<TextView>(R.id.tv_exchange_rate).visibility = View.VISIBLE
                            }

                        }
                        // rateType 1 uses actualRate on the separate label, whose text is written
                        // only when handlingFee is also non-null; the rate value is stored either
                        // way.
                        1 ->{

                            requireView().findViewById<TextView>(R.id.tv_exchange_rate_actually).visibility =View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_exchange_rate).visibility =View.GONE
                            coinEntity.actualRate?.run {
                                mCurrentRateDouble = this / 100.0
                                val rateText = mCurrentRateDouble
                                coinEntity.handlingFee?.run {
                                    this.toDouble()

                                    val rateText1 = rateText
                                    requireView().findViewById<TextView>(R.id.tv_exchange_rate_actually).text = "当前汇率：1 ${getCoinName(mCurrentOwnerExchangeCoinType)}=${transformPriceByDecimalFormat2(rateText1)}"

                                }
                            }

                        }
                        else -> {}
                    }
                }

                //按当前汇率换算接收数量
                if (!(requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).text.toString().isEmpty())) {
                    val first = requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).text.toString().toDouble()
                    // Receive = send × rate, e.g. 20 × 6.5 = 130.
                    requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setText(transformPriceByDecimalFormat(first * mCurrentRateDouble))
                }

            }

            // Set even when no list entry matched, so getCurrentExchangeType may accept the pair.
            mCurrentBeExchangeCoinType = coinType
            //右侧余额
            if (mCurrentBeExchangeCoinType == 2) {
                //接收者USDT
                mOwnerExchangeCoinTypeEntity?.usdt?.run {
                    // Receiver balances are read from the sender-side record
                    // mOwnerExchangeCoinTypeEntity by coin code and divided by 100, like the
                    // sender side.
                    val balance = this / 100
                    mBeExchangeBalance = transformPriceByDecimalFormat(balance).toDouble()

                    requireView().findViewById<TextView>(R.id.tv_exchange_receive_balance).text = transformPriceByDecimalFormat(balance)
                    requireView().findViewById<ImageView>(R.id.iv_receive_icon).background =
                        ResourceUtils.getDrawable(R.drawable.vector_drawable_usdt_middle)
                    requireView().findViewById<TextView>(R.id.tv_exchange_receive_coin_name).text = "USDT"
                }
            } else if (mCurrentBeExchangeCoinType == 1) {
                //接收者48币
                mOwnerExchangeCoinTypeEntity?.betBalance?.run {
                    val balance = this / 100
                    mBeExchangeBalance = transformPriceByDecimalFormat(balance).toDouble()

                    requireView().findViewById<TextView>(R.id.tv_exchange_receive_balance).text = transformPriceByDecimalFormat(balance)
                    requireView().findViewById<ImageView>(R.id.iv_receive_icon).background =
                        ResourceUtils.getDrawable(R.mipmap.icon_24_wallet)
                    requireView().findViewById<TextView>(R.id.tv_exchange_receive_coin_name).text = "48coin"
                }
            }else if (mCurrentBeExchangeCoinType == 0) {
                //接收者24币
                mOwnerExchangeCoinTypeEntity?.balance?.run {
                    val balance = this / 100
                    mBeExchangeBalance = transformPriceByDecimalFormat(balance).toDouble()

                    requireView().findViewById<TextView>(R.id.tv_exchange_receive_balance).text = transformPriceByDecimalFormat(balance)
                    requireView().findViewById<TextView>(R.id.tv_exchange_receive_coin_name).text = "24coin"
                    requireView().findViewById<ImageView>(R.id.iv_receive_icon).background =
                        ResourceUtils.getDrawable(R.mipmap.icon_24_wallet)
                }
            }

        } else {
            // Reset path for coinType -1, which a new sender pick triggers before new receiver
            // options arrive.
            mCurrentRateDouble = 0.0
            requireView().findViewById<TextView>(R.id.tv_exchange_receive_balance).text = "0"
            requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setText("0")

            requireView().findViewById<TextView>(R.id.tv_exchange_rate).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_exchange_rate_actually).visibility = View.GONE

        }
    }

    /**
     * USDT is shortened to "U" in the rate label; unknown codes give an empty string.
     */
    fun getCoinName(coinType:Int):String{
        return when(coinType){
            0->{//24币
                "24coin"
            }
            1->{//48币
                "48coin"
            }
            2->{//usdt
                "U"
            }
            else ->{
                ""
            }
        }
    }

    /**
     * Watcher for the send field: onTextChanged normalises the typed text, then afterTextChanged
     * clamps it to mOwnerBalance and writes the receive amount.
     */
    private val mOwnerTextChange = object : TextWatcher {
        override fun onTextChanged(ss: CharSequence, start: Int, before: Int, count: Int) {
            var s = ss
            if (s.toString().contains(".")) {//最多保留两位小数
                // Example: "1.234" has three digits after the point at index 1, so it is cut to
                // subSequence(0, 4) = "1.23"; setText re-enters this watcher with the shorter
                // text.
                if (s.length - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1)
                    requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setText(s)
                    requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setSelection(s.length)
                }
            }

            // A lone "." gets min as its integer prefix, "0." while min is 0.0, and the cursor is
            // placed after those two characters.
            if (s.toString().trim { it <= ' ' } == ".") {
                if (min > 0.0 && min < 1.0) {//0~1之间前面补0
                    s = "0$s"
                } else {
                    s = "" + min.toInt() + s
                }
                requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setText(s)
                requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setSelection(2)
            }

            if (s.toString().startsWith("0")) {//第一个字符如果是0，后面不能再跟数字
                // Example: "05" is cut back to "0", while "0.5" is kept.
                if (s.toString().trim { it <= ' ' }.length > 1 && s.toString().get(1) != '.') {
                    requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setText(s.subSequence(0, 1))
                    requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setSelection(1)
                    return
                }
            }


        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Reads the field rather than s, so it sees any text onTextChanged rewrote. Example:
        // balance 10, typed 25 → the field is reset to 10 and the receive field gets 10 × rate.
        override fun afterTextChanged(s: Editable) {
            if (requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).text.toString().isNotEmpty()) {
                var first = requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).text.toString().toDouble()

                if (first > mOwnerBalance) {
                    first = mOwnerBalance
                    requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setText(transformPriceByDecimalFormat(first))
                    requireView().findViewById<EditText>(R.id.ed_exchange_send_amount)
                        .setSelection(requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).text.toString().length)
                }
                val receiveCount = first * mCurrentRateDouble
                requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setText(transformPriceByDecimalFormat(receiveCount))

            } else {
                // Clearing the send field zeroes the receive field.
                requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setText("0")
            }


        }
    }

    /**
     * Watcher for the receive field; onTextChanged applies the same normalisation as the send
     * watcher, and afterTextChanged works the rate backwards to fill the send field.
     */
    private val mBeExchangeTextChange = object : TextWatcher {
        override fun onTextChanged(ss: CharSequence, start: Int, before: Int, count: Int) {
            var s = ss
            if (s.toString().contains(".")) {//最多保留两位小数
                if (s.length - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1)
                    requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setText(s)
                    requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setSelection(s.length)
                }
            }

            if (s.toString().trim { it <= ' ' } == ".") {
                if (min > 0.0 && min < 1.0) {//0~1之间前面补0
                    s = "0$s"
                } else {
                    s = "" + min.toInt() + s
                }
                requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setText(s)
                requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setSelection(2)
            }

            if (s.toString().startsWith("0")) {//第一个字符如果是0，后面不能再跟数字
                if (s.toString().trim { it <= ' ' }.length > 1 && s.toString().get(1) != '.') {
                    requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setText(s.subSequence(0, 1))
                    requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setSelection(1)
                    return
                }
            }


        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Example at rate 6.5 and balance 10: typing 13 sets send to 2; typing 130 gives 20, over
        // the balance, so send becomes "10.0" and receive is rewritten to 65.
        override fun afterTextChanged(s: Editable) {
            if (requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).text.toString().isNotEmpty()) {
                var first = requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).text.toString().toDouble()

                // Without a rate the receive amount is clamped to the sender balance, and the send
                // field is set to "0" further down.
                if (mCurrentRateDouble == 0.0 && first > mOwnerBalance) {
                    first = mOwnerBalance
                    requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setText(transformPriceByDecimalFormat(first))
                    requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount)
                        .setSelection(requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).text.toString().length)
                }
                if (mCurrentRateDouble != 0.0) {
                    val receiveCount = first / mCurrentRateDouble
                    if (receiveCount > mOwnerBalance) {
                        requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setText(mOwnerBalance.toString())
                        requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setText(
                            transformPriceByDecimalFormat(
                                mOwnerBalance * mCurrentRateDouble
                            )
                        )
                    } else {
                        requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setText(transformPriceByDecimalFormat(receiveCount))
                    }
                } else {
                    requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setText("0")
                }
            } else {
                requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setText("0")
            }


        }
    }

    /**
     * Builds and shows the bottom sheet that lists mCoinChooseAdapterList, then returns it; the !!
     * lookups throw if the layout lacks any of the three ids.
     */
    private fun showChoosePictureDialog(isOwner:Boolean,data: HomeWalletOwnerExchangeCoin?): QMUIBottomSheet {
        val builder = QMUIBottomSheet(context)
        builder.setSkinManager(QMUISkinManager.defaultInstance(context))
        builder.addContentView(R.layout.dialog_bottom_exchange_choose_coin)

        builder.show()
        val qbtn_cancel = builder.findViewById<QMUIRoundButton>(R.id.qbtn_cancel)!!
        val ivClose = builder.findViewById<ImageView>(R.id.ivClose)!!
        val rv_choose_coin_exchange = builder.findViewById<RecyclerView>(R.id.rv_choose_coin_exchange)!!

        rv_choose_coin_exchange.layoutManager = LinearLayoutManager(requireContext())
        val coinChooseAdapter = HomeCoinChooseAdapter(mCoinChooseAdapterList)

        coinChooseAdapter.bindToRecyclerView(rv_choose_coin_exchange)

        // A sender pick applies the coin, resets and disables the receive side, then requests
        // receiver options for the new coin. A receiver pick enables the receive side and applies
        // the coin with the record passed in, which supplies the rateType. Either way the sheet
        // closes.
        coinChooseAdapter.setOnItemClickListener { _, view, position ->
            view.determineTriggerSingleClick {
                if(isOwner){
                    setExchangeOwnerCoinUi(mCoinChooseAdapterList[position].type)
                    setOwnerExchangeEnable(true);
                    setBeExchangeEnable(false)
                    setBeExchangeCoinUi(-1,null)
                    mPresenter?.requestHomeWalletBeExchangeCoin2(mCurrentOwnerExchangeCoinType)
                }else{
                    setBeExchangeEnable(true)
                    setBeExchangeCoinUi(mCoinChooseAdapterList[position].type,data)
                }
                builder.dismiss()
            }
        }
        ivClose.setOnClickListener { builder.dismiss() }
        qbtn_cancel.setOnClickListener { builder.dismiss() }
        return builder
    }

    /**
     * Event-bus handler; on a refresh event both amounts go back to "0" and the sender record is
     * requested again, restarting the data chain.
     */
    @Subscriber
    private fun onTalkServiceStateEvent(event: EventBusUpdateInfo) {
        if (event.isRefresh) {
            requireView().findViewById<EditText>(R.id.ed_exchange_send_amount).setText("0")
            requireView().findViewById<EditText>(R.id.ed_exchange_receive_amount).setText("0")
            mPresenter?.requestHomeWalletOwnerExchangeCoin()
        }
    }



    /**
     * Messages from the presenter and the submit checks are shown as a dark toast.
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)

    }

    lateinit var loadDialog: QMUITipDialog
    override fun showLoading() {

        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }


    /**
     * Retries the screen's first request after a connection timeout.
     */
    override fun onConnectTimeOutRetryEvent() {

        mPresenter?.requestHomeWalletOwnerExchangeCoin()

    }

    /**
     * Requests from the presenter to launch an activity are ignored.
     */
    override fun launchActivity(intent: Intent) {
    }

    /**
     * Chooser row adapter over the shared list. A non-null balance is divided by 100 and
     * formatted; a null balance leaves the row's balance text as it was, and type codes outside
     * 0..2 set no icon.
     */
    public class HomeCoinChooseAdapter(listData: ArrayList<HomeWalletCoinTypeExchangeData>) :
        BaseQuickAdapter<HomeWalletCoinTypeExchangeData, BaseViewHolder>(
            R.layout.recycle_item_wallet_exchange_choose_coin,
            listData
        ) {
        override fun convert(helper: BaseViewHolder, item: HomeWalletCoinTypeExchangeData) {

            helper.setText(R.id.tv_home_wallet_coin_name, item.name)
            item.balance?.run {
                helper.setText(
                    R.id.tv_home_wallet_coin_balance,
                    transformPriceByDecimalFormat(this / 100)
                )
            }

            when(item.type){
                0 ->helper.setImageResource(R.id.tv_home_wallet_coin_type,R.mipmap.icon_24_wallet)
                1 ->helper.setImageResource(R.id.tv_home_wallet_coin_type,R.mipmap.icon_48_wallet)
                2 ->helper.setImageResource(R.id.tv_home_wallet_coin_type,R.drawable.vector_drawable_usdt_big)
            }

        }
    }

}
