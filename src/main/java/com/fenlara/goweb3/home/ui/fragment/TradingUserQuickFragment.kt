/*
 * Hosts a two-step quick-trade flow in fl_trading_user_quick, starting on the first step and
 * telling a listener which step is showing. newInstance sets the price and the listener directly.
 * After recreation, initData restores them from the arguments and the parent fragment, then loads
 * the first step and passes itself to that step. Every step load goes through loadRootFragment2,
 * which reports true for the first step or false for the second before loading it.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.FixedPrice
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent

import me.yokeyword.fragmentation.ISupportFragment

class TradingUserQuickFragment : BaseSupportFragment<HomePresenter>()
    , HomeContract.View {

    private lateinit var mFixedPrice: FixedPrice

    override fun onConnectTimeOutRetryEvent() {
    }

    companion object {
        /**
         * Sets the two lateinit fields and keeps the price in the arguments. A recreated fragment
         * reads the price back in initData and takes its parent, the root that passed itself as
         * the listener, as the listener again.
         */
        fun newInstance(
            fixedPrice: FixedPrice
            , onListener: OnCurrentFristOrSecond
        ): TradingUserQuickFragment {
            val tradingUserQuickFragment = TradingUserQuickFragment()
            tradingUserQuickFragment.mOnCurrentFristOrSecond = onListener
            tradingUserQuickFragment.mFixedPrice = fixedPrice
            tradingUserQuickFragment.arguments = Bundle().apply { putSerializable("fixedPrice", fixedPrice) }
            return tradingUserQuickFragment;
        }
    }

    private lateinit var mOnCurrentFristOrSecond: OnCurrentFristOrSecond

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_trading_user_quick, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only a recreated fragment takes this branch, since newInstance already set both fields.
        // Missing arguments, a missing price or a parent that does not implement the listener all
        // throw here.
        if (!::mFixedPrice.isInitialized) {
            mFixedPrice = requireArguments().getSerializable("fixedPrice") as FixedPrice
            mOnCurrentFristOrSecond = parentFragment as OnCurrentFristOrSecond
        }
        loadRootFragment2(
            TradingUserQuickFirstFragment.newInstance(
                mFixedPrice,
                this
            )
        )
    }

    override fun showMessage(message: String) {
    }

    /**
     * Any fragment other than the two step types is ignored: no callback is made and nothing is
     * loaded.
     */
    fun loadRootFragment2(toFragment: ISupportFragment) {
        if (toFragment is TradingUserQuickFirstFragment) {
            mOnCurrentFristOrSecond.onCurrentFristOrSecond(true)
            loadRootFragment(R.id.fl_trading_user_quick, toFragment)
        } else if (toFragment is TradingUserQuickSecondFragment) {
            mOnCurrentFristOrSecond.onCurrentFristOrSecond(false)
            loadRootFragment(R.id.fl_trading_user_quick, toFragment)
        }
    }


    /**
     * This throws ClassCastException when the parent is not a TradingUserRootFragment.
     */
    fun refreshActionOrder() {
        (parentFragment as TradingUserRootFragment).refreshActionOrder()
    }

}
