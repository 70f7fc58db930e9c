/*
 * Declares an activity-scoped Dagger component that injects the quick-trade activity and its
 * fragments. Its bindings come from QuickTradeModule and from what AppComponent exposes, so the
 * generated builder needs an AppComponent instance before it can create the component. Each inject
 * overload fills the @Inject members of its argument's declared type.
 */
package com.fenlara.goweb3.quickly.mvp.component

import com.fenlara.goweb3.quickly.mvp.module.QuickTradeModule
import com.fenlara.goweb3.quickly.ui.activity.QuickTradeActivity
import com.fenlara.goweb3.quickly.ui.fragment.QuickTradeOrderFatherFragment
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeEditPaymentWaysFragment
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeMerchantMarketFragment
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeMerchantMarketListFragment
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeOrderDetailFragment
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradeOrderListFragment
import com.fenlara.goweb3.quickly.ui.fragment.QuicklyTradePayWaysFragment
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    dependencies = arrayOf(AppComponent::class),
    modules = arrayOf(QuickTradeModule::class)
)
public interface QuickTradeComponent {
    fun inject(fragment: QuickTradeOrderFatherFragment)
    fun inject(fragment: QuicklyTradeOrderListFragment)
    fun inject(fragment: QuicklyTradePayWaysFragment)
    fun inject(fragment: QuicklyTradeEditPaymentWaysFragment)
    fun inject(fragment: QuicklyTradeOrderDetailFragment)
    fun inject(fragment: QuicklyTradeMerchantMarketFragment)
    fun inject(fragment: QuicklyTradeMerchantMarketListFragment)
    fun inject(activity: QuickTradeActivity)
}
