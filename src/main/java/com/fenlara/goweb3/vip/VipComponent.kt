/*
 * Dagger component, scoped per activity, that takes app-wide bindings from AppComponent and VIP
 * bindings from VipModule, then injects them into each VIP screen listed; fragments build it with
 * VipModule(this) before their presenter is used.
 */
package com.fenlara.goweb3.vip

import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [VipModule::class])
interface VipComponent {
    fun inject(activity: VipCenterFragment)
    fun inject(activity: VipDetailFragment)
    fun inject(activity: VipContainerActivity)
    fun inject(activity: VipFunctionFragment)
    fun inject(activity: VipFanliListFragment)
    fun inject(activity: VipBalanceListFragment)
    fun inject(activity: VipAccountManagerFragment)
    fun inject(activity: VipOrderDetailFragment)
    fun inject(activity: VipWithDrawFragment)
}
