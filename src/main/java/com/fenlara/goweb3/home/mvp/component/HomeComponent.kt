/*
 * Declares a Dagger component that fills the injected fields of the home, trading, wallet and
 * message screens listed below. A screen obtains an instance of this component and calls the
 * inject overload that matches its own class. Dagger picks the overload by the static type of the
 * argument, so each screen class needs its own method here. Bindings come from HomeModule and from
 * whatever AppComponent exposes. Scoped bindings live as long as a single component instance.
 */
package com.fenlara.goweb3.home.mvp.component

import com.fenlara.goweb3.base.ui.activity.MainActivity
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.ui.activity.ReleaseTradingActivity
import com.fenlara.goweb3.home.ui.activity.SellPayWayActivity
import com.fenlara.goweb3.home.ui.activity.TradingOrderActivity
import com.fenlara.goweb3.home.ui.fragment.AddSellPayWayFragment
import com.fenlara.goweb3.home.ui.fragment.ChooseSellPayWayFragment
import com.fenlara.goweb3.home.ui.fragment.ComplaintFragment
import com.fenlara.goweb3.home.ui.fragment.EditSellPayWayFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletRootCoinFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletRootFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletRootZixunFragment
import com.fenlara.goweb3.home.ui.fragment.MerchantOrderListFragment
import com.fenlara.goweb3.home.ui.fragment.MineBuyOrderFragment
import com.fenlara.goweb3.home.ui.fragment.MineOrderListFragment
import com.fenlara.goweb3.home.ui.fragment.MineSellOrderFragment
import com.fenlara.goweb3.home.ui.fragment.NewTradingFloorFragment
import com.fenlara.goweb3.home.ui.fragment.NoSellPayWayFragment
import com.fenlara.goweb3.home.ui.fragment.ReleaseDescriptionAddFragment
import com.fenlara.goweb3.home.ui.fragment.ReleaseDescriptionListFragment
import com.fenlara.goweb3.home.ui.fragment.ReleaseSellChildFragment
import com.fenlara.goweb3.home.ui.fragment.TradingMerchantRootFragment
import com.fenlara.goweb3.home.ui.fragment.TradingUserBuyFragment
import com.fenlara.goweb3.home.ui.fragment.TradingUserQuickFirstFragment
import com.fenlara.goweb3.home.ui.fragment.TradingUserQuickFragment
import com.fenlara.goweb3.home.ui.fragment.TradingUserQuickSecondFragment
import com.fenlara.goweb3.home.ui.fragment.TradingUserRootFragment
import com.fenlara.goweb3.home.ui.fragment.TradingUserSellFragment
import com.fenlara.goweb3.home.ui.fragment.TradingUserSellInfoFragment
import com.fenlara.goweb3.home.ui.fragment.TradingUserSellRootFragment
import com.fenlara.goweb3.yxim.ui.activity.TeamNoticeMessageActivity
import com.fenlara.goweb3.yxim.ui.fragment.MessageMainFragment
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.di.scope.ActivityScope
import dagger.Component

/**
 * Only bindings that AppComponent exposes as provision methods can be used here, next to those
 * that HomeModule supplies. Bindings annotated with ActivityScope are created once per
 * HomeComponent instance, so a screen that builds its own component gets its own copies.
 */
@ActivityScope
@Component(modules = arrayOf(HomeModule::class), dependencies = arrayOf(AppComponent::class))
interface HomeComponent {

    /**
     * Dagger injects only the fields declared on the exact parameter type, so a subclass of a
     * listed screen needs its own overload to have its own fields filled.
     */
    fun inject(activity: TradingUserRootFragment)
    fun inject(activity: TradingUserQuickFragment)
    fun inject(activity: TradingUserBuyFragment)
    /**
     * Parameter names such as activity or fragmentBuy do not affect which overload Dagger uses;
     * only the parameter type does.
     */
    fun inject(fragmentBuy: TradingUserQuickFirstFragment)
    fun inject(fragmentBuy: TradingUserQuickSecondFragment)
    fun inject(activity: TradingUserSellFragment)
    fun inject(activity: TradingUserSellInfoFragment)
    fun inject(activity: TradingOrderActivity)
    fun inject(fragment: AddSellPayWayFragment)
    fun inject(fragment: EditSellPayWayFragment)
    fun inject(fragment: ChooseSellPayWayFragment)
    fun inject(fragment: NoSellPayWayFragment)
    fun inject(activity: MineOrderListFragment)
    fun inject(activity: MerchantOrderListFragment)
    fun inject(activity: ReleaseTradingActivity)
    fun inject(fragmentBuy: ReleaseSellChildFragment)
    fun inject(activity: SellPayWayActivity)
    fun inject(fragment: ComplaintFragment)
    fun inject(activity: TradingMerchantRootFragment)
    fun inject(activity: TradingUserSellRootFragment)
    fun inject(fragmentBuy: MineBuyOrderFragment)
    fun inject(fragmentBuy: MineSellOrderFragment)
    fun inject(activity: HomeWalletRootFragment)
    fun inject(activity: HomeWalletFragment)
    fun inject(activity: HomeWalletRootCoinFragment)
    fun inject(activity: HomeWalletRootZixunFragment)
    fun inject(fragmentBuy: NewTradingFloorFragment)
    /**
     * Non-fragment types are mixed in with the fragments. Dagger treats them alike: it injects
     * each type's annotated fields from the same module and AppComponent bindings.
     */
    fun inject(activity: MainActivity)
    fun inject(activity: TeamNoticeMessageActivity)
    fun inject(activity: MessageMainFragment)
    fun inject(activity: ReleaseDescriptionListFragment)
    fun inject(activity: ReleaseDescriptionAddFragment)
}
