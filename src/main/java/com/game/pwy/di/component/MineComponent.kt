/*
 * Lists the screens this Dagger component can fill. For each overload, Dagger generates code at
 * compile time that sets the given screen's injected members from MineModule's bindings and from
 * what AppComponent exposes. The targets are fragments from the mine, home, login and picture
 * packages, plus two activities. A screen's injected fields stay unset until it calls its overload
 * on a built component. A binding that neither source provides fails the build, not the app at run
 * time.
 */
package com.game.pwy.di.component

import com.fenlara.goweb3.home.ui.fragment.HomeWalletCoinDetailFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletCoinFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletExchangeFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtDetailFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtReceiveFragment
import com.fenlara.goweb3.home.ui.fragment.HomeWalletUsdtSendFragment
import com.fenlara.goweb3.home.ui.fragment.MerchantOrderListChildFragment
import com.fenlara.goweb3.home.ui.fragment.MineOrderListChildFragment
import com.fenlara.goweb3.home.ui.fragment.MinePublishListChildFragment
import com.fenlara.goweb3.home.ui.fragment.MinePublishListFragment
import com.fenlara.goweb3.login.SplashFragment
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.fenlara.goweb3.mine.ui.fragment.AccountSecurityFragment
import com.fenlara.goweb3.mine.ui.fragment.AddMeWayFragment
import com.fenlara.goweb3.mine.ui.fragment.AppHelpCenterFragment
import com.fenlara.goweb3.mine.ui.fragment.AppSuggestionFragment
import com.fenlara.goweb3.mine.ui.fragment.MineCommissionFragment
import com.fenlara.goweb3.mine.ui.fragment.MineExchangeChildFragment
import com.fenlara.goweb3.mine.ui.fragment.MineFinancialServicesBuyFragment
import com.fenlara.goweb3.mine.ui.fragment.MineFinancialServicesFragment
import com.fenlara.goweb3.mine.ui.fragment.MineFinancialServicesSellFragment
import com.fenlara.goweb3.mine.ui.fragment.MineFragment
import com.fenlara.goweb3.mine.ui.fragment.MineInviteCommissionFragment
import com.fenlara.goweb3.mine.ui.fragment.MineOTCCommissionFragment
import com.fenlara.goweb3.mine.ui.fragment.PayPassWordFragment
import com.fenlara.goweb3.mine.ui.fragment.PersonalDataFragment
import com.fenlara.goweb3.mine.ui.fragment.PersonalNickNameFragment
import com.fenlara.goweb3.mine.ui.fragment.PersonalReallyNameFragment
import com.fenlara.goweb3.mine.ui.fragment.ReallyNameChooseLineFragment
import com.fenlara.goweb3.mine.ui.fragment.RedPacketDetailFragment
import com.fenlara.goweb3.mine.ui.fragment.ResetPasswordFragment
import com.fenlara.goweb3.mine.ui.fragment.SecretSettingFragment
import com.fenlara.goweb3.mine.ui.fragment.SendRedPacketFragment
import com.fenlara.goweb3.mine.ui.fragment.SettingFragment
import com.fenlara.goweb3.mine.ui.fragment.TaskSettNickNameFragment
import com.fenlara.goweb3.mine.ui.fragment.TxIdCardAndNameFragment
import com.fenlara.goweb3.picture.ui.activity.LookAvatarActivity
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.di.scope.ActivityScope
import dagger.Component

/**
 * One component instance serves the mine screens and the wallet sub-screens below; it is built with
 * AppComponent as a dependency, so only what AppComponent exposes is visible here. Everything
 * MineModule binds under ActivityScope (the presenter, its lists and adapters) lives as long as the
 * component instance. There is no custom builder: the generated DaggerMineComponent.Builder takes
 * mineModule(..) and appComponent(..) and build() returns this interface.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MineModule::class])
interface MineComponent {

    /**
     * Overloads are told apart by parameter type alone, so each screen type appears once. A screen
     * passed to another screen's overload would get only that type's fields.
     */
    fun inject(fragment: MineFragment)

    /**
     * Two screens injected from the same component instance get the same ActivityScope objects, so
     * sharing depends on which instance each screen is given.
     */
    fun inject(fragment: PersonalDataFragment)

    fun inject(fragment: PersonalNickNameFragment)

    fun inject(fragment: ResetPasswordFragment)

    fun inject(fragment: AppSuggestionFragment)

    fun inject(fragment: MineOTCCommissionFragment)

    fun inject(fragment: TaskSettNickNameFragment)

    fun inject(fragment: SecretSettingFragment)

    fun inject(fragment: AddMeWayFragment)

    /**
     * One of two activity targets, with MineActivity further down; the parameter name differs, but
     * the overload is chosen by type alone.
     */
    fun inject(activity: LookAvatarActivity)

    fun inject(fragment: SettingFragment)

    fun inject(fragment: PayPassWordFragment)

    /**
     * The list fragment and its child fragment below are separate overloads: injecting the parent
     * does not reach the child, which needs its own call.
     */
    fun inject(fragment: MinePublishListFragment)

    fun inject(fragment: MinePublishListChildFragment)

    fun inject(fragment: MineOrderListChildFragment)

    fun inject(fragment: MerchantOrderListChildFragment)

    fun inject(fragment: SendRedPacketFragment)

    fun inject(fragment: RedPacketDetailFragment)

    /**
     * A screen from outside the mine package is listed here too, so its injected members must be
     * met by MineModule and AppComponent.
     */
    fun inject(fragment: SplashFragment)

    fun inject(fragment: MineCommissionFragment)

    fun inject(fragment: MineInviteCommissionFragment)

    fun inject(activity: MineActivity)

    fun inject(fragment: AccountSecurityFragment)

    fun inject(fragment: MineFinancialServicesFragment)

    fun inject(fragment: TxIdCardAndNameFragment)

    fun inject(fragment: ReallyNameChooseLineFragment)

    fun inject(fragment: MineFinancialServicesBuyFragment)

    fun inject(fragment: MineFinancialServicesSellFragment)

    fun inject(fragment: PersonalReallyNameFragment)

    /**
     * The home wallet screens follow, mixed with mine-package ones; the order of overloads in the
     * interface has no effect on injection.
     */
    fun inject(fragment: HomeWalletUsdtFragment)

    fun inject(fragment: HomeWalletUsdtSendFragment)

    fun inject(fragment: HomeWalletUsdtReceiveFragment)

    fun inject(fragment: HomeWalletUsdtDetailFragment)

    fun inject(fragment: HomeWalletExchangeFragment)

    fun inject(fragment: MineExchangeChildFragment)

    fun inject(fragment: HomeWalletCoinFragment)

    fun inject(fragment: AppHelpCenterFragment)

    /**
     * Adding a screen means adding an overload here; a screen type without its own overload gets
     * at most a listed supertype's fields.
     */
    fun inject(fragment: HomeWalletCoinDetailFragment)
}
