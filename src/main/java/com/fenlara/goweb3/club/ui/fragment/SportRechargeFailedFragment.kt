package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.SwitchHomeTab
import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.base.utils.getAllLineUrl
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import kotlinx.android.synthetic.main.fragment_sports_platform_recharge_failed.*

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import org.simple.eventbus.EventBus

import timber.log.Timber

/**
 * Screen shown after a recharge fails: it shows the error with the index of the current network
 * line, offers a way back to the home tab, and offers a retry that moves to another line and asks
 * the presenter again.
 */
class SportRechargeFailedFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View,
    View.OnClickListener {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
            .builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sports_platform_recharge_failed, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both keys match the ones written in newInstance; orderNo stays null when the caller
        // leaves it out.
        mErrorMessage = requireArguments().getString("errorMessage")
        mOrderNo = requireArguments().getString("orderNo")
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        tvTitle.text = StringUtils.getString(R.string.string_invest)
        ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        val currentUrl = SPUtils.getInstance().getString("BASE_URL")
        // indexOf gives -1 when the saved BASE_URL is not in the list, so the text reads e.g.
        // "Timeout(-1)"; with the third line saved it reads "Timeout(2)".
        val indexOf = mNetUrlLines.indexOf(currentUrl)
        tv_content_failed_reason.text="$mErrorMessage($indexOf)"

        // Must run before any presenter callback, because showLoading and hideLoading use the
        // lateinit loadDialog.
        iniQmuiLoadDialog()
        // Without an order number there is nothing to retry; INVISIBLE hides the button but keeps
        // its layout space.
        qbtn_sport_recharge_retry.visibility= if(null==mOrderNo) View.INVISIBLE else View.VISIBLE

        //返回首页
        ClickUtils.applySingleDebouncing(qbtn_sport_platform_recharge_back_home) {
            // Switches the home tab to index 0, finishes every open activity except MainActivity,
            // then finishes this host activity as well.
            EventBus.getDefault().post(SwitchHomeTab(0))
            ActivityUtils.getActivityList().forEach {
                if (it !is MainActivity){
                    ActivityUtils.finishActivity(it)
                }
            }
            requireActivity().finish()
        }

        //重试
        ClickUtils.applySingleDebouncing(qbtn_sport_recharge_retry) {
            //直接使用下一条线路重试
            mOrderNo?.let {
                val currentUrl = SPUtils.getInstance().getString("BASE_URL")
                // Rotates to the next line and wraps around: with 3 lines, index 0 becomes 1,
                // index 2 (the last) becomes 0, and -1 (not found) becomes 0.
                var index=getAllLineUrl().indexOf(currentUrl)
                index = if(-1==index) 0 else if(index!=mNetUrlLines.size-1) index+1 else 0
                val requestUrl = mNetUrlLines[index]
                // Saves the new line for later reads of BASE_URL and points the "baseUrl" domain
                // at it, so the request below goes to the new line.
                SPUtils.getInstance().put("BASE_URL",requestUrl)
                RetrofitUrlManager.getInstance().putDomain("baseUrl",requestUrl)
                Timber.e("切换新线路重试:$requestUrl")
                // Nothing is requested if the presenter is null.
                mPresenter?.requestThirdAppRechargeInfo(requireContext(),it)
            }
        }
    }

    private lateinit var loadDialog: QMUITipDialog
    private fun iniQmuiLoadDialog() {
        loadDialog = showGifLoadingDialog(requireContext())
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }

    override fun onGetServerEntity(data: Any) {

    }

    override fun onClick(v: View?) {

    }

    override fun onSupportInvisible() {

    }

    /**
     * Hides the soft keyboard before the host activity finishes.
     */
    override fun killMyself() {
        //处理键盘关闭问题
        KeyboardUtils.hideSoftInput(requireActivity())
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOldPasswordSuccess() {
        super.onOldPasswordSuccess()
    }

    override fun onLotteryNoBindResult() {
        super.onLotteryNoBindResult()
    }

    private var mErrorMessage:String?=null
    private var mOrderNo:String?=null

    companion object {
        /**
         * orderNo defaults to null, and a null value hides the retry button.
         */
        fun newInstance(errorMessage:String,orderNo:String?=null) :SportRechargeFailedFragment{
            val fragment = SportRechargeFailedFragment()
            fragment.arguments = Bundle().apply { putString("errorMessage", errorMessage); putString("orderNo", orderNo) }
            return fragment
        }
    }

    /**
     * Uses the same "message(lineIndex)" format as initData, so results from the presenter replace
     * the first error text.
     */
    override fun showMessage(message: String) {
        val currentUrl = SPUtils.getInstance().getString("BASE_URL")
        val indexOf = mNetUrlLines.indexOf(currentUrl)
        tv_content_failed_reason.text="$message($indexOf)"
    }

    /**
     * Filled once when the fragment is built, so it is the list of lines that both the shown index
     * and the retry rotation use.
     */
    var mNetUrlLines : ArrayList<String> = getAllLineUrl()//所有线路 包含备用线路
}
