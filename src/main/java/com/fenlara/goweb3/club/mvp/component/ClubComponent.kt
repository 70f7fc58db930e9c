/*
 * Declares the Dagger component that wires up the club screens. It combines bindings exposed by
 * AppComponent with those from ClubModule and generates one members-injection method for each
 * activity or fragment type listed. A screen builds an instance of this component and calls the
 * inject overload for its own class, which fills its @Inject fields. Every type has to be listed
 * here explicitly, so a screen that is not listed cannot be injected through this component.
 */
package com.fenlara.goweb3.club.mvp.component

import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.ui.activity.ClubDetailActivity
import com.fenlara.goweb3.club.ui.fragment.ApplyClubNoteFragment
import com.fenlara.goweb3.club.ui.fragment.ApplyForMerchantFragment
import com.fenlara.goweb3.club.ui.fragment.ClubFragment
import com.fenlara.goweb3.club.ui.fragment.ClubHomeFragment
import com.fenlara.goweb3.club.ui.fragment.ClubIntroductionFragment
import com.fenlara.goweb3.club.ui.fragment.ClubInvestFragment
import com.fenlara.goweb3.club.ui.fragment.ClubLogoFragment
import com.fenlara.goweb3.club.ui.fragment.ClubQrCodeFragment
import com.fenlara.goweb3.club.ui.fragment.LotteryInvestFatherFragment
import com.fenlara.goweb3.club.ui.fragment.LotteryInvestFragment
import com.fenlara.goweb3.club.ui.fragment.LotteryRecodeListFragment
import com.fenlara.goweb3.club.ui.fragment.LotteryWithdrawFragment
import com.fenlara.goweb3.club.ui.fragment.MerchantWelFareFragment
import com.fenlara.goweb3.club.ui.fragment.MineExchangeTeamDetailFragment
import com.fenlara.goweb3.club.ui.fragment.MineExchangeTeamFragment
import com.fenlara.goweb3.club.ui.fragment.MineExchangeTeamLevelFragment
import com.fenlara.goweb3.club.ui.fragment.MineExchangeTeamThirdLevelFragment
import com.fenlara.goweb3.club.ui.fragment.MineTeamDetailListFragment
import com.fenlara.goweb3.club.ui.fragment.MineTeamFragment
import com.fenlara.goweb3.club.ui.fragment.MineTeamLevelFragment
import com.fenlara.goweb3.club.ui.fragment.NoClubFragment
import com.fenlara.goweb3.club.ui.fragment.RecommendClubFragment
import com.fenlara.goweb3.club.ui.fragment.SearchClubFragment
import com.fenlara.goweb3.club.ui.fragment.SportPlatformRechargeFragment
import com.fenlara.goweb3.club.ui.fragment.SportRechargeFailedFragment
import com.fenlara.goweb3.club.ui.fragment.WalletInvestFragment
import com.fenlara.goweb3.club.ui.fragment.WithDrawFragment
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.di.scope.ActivityScope
import dagger.Component

/**
 * Bindings from ClubModule annotated with ActivityScope are created once per component instance
 * and shared by everything injected through that instance. AppComponent must expose, through
 * provision methods, whatever ClubModule or the injected classes need from the app-wide graph.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [(ClubModule::class)])
interface ClubComponent {

    fun inject(activity: ClubDetailActivity)

    /**
     * The parameter name has no effect on code generation; only the declared type decides which
     * overload is called.
     */
    fun inject(activity: ClubFragment)

    fun inject(fragment:ApplyClubNoteFragment)

    fun inject(activity: NoClubFragment)

    fun inject(activity: RecommendClubFragment)

    fun inject(activity: ClubHomeFragment)

    fun inject(activity: ApplyForMerchantFragment)

    fun inject(activity: MerchantWelFareFragment)

    fun inject(activity: ClubIntroductionFragment)

    fun inject(activity: WalletInvestFragment)

    fun inject(activity: ClubQrCodeFragment)

    fun inject(activity: LotteryInvestFragment)

    fun inject(activity: LotteryInvestFatherFragment)

    fun inject(activity: LotteryRecodeListFragment)

    fun inject(activity: LotteryWithdrawFragment)

    fun inject(activity: ClubInvestFragment)

    fun inject(activity: SportRechargeFailedFragment)

    fun inject(activity: MineTeamFragment)

    fun inject(activity: MineTeamLevelFragment)

    fun inject(activity: MineTeamDetailListFragment)

    fun inject(activity: WithDrawFragment)

    fun inject(activity : MineExchangeTeamFragment)

    fun inject(activity: MineExchangeTeamDetailFragment)

    fun inject(activity: MineExchangeTeamLevelFragment)

    fun inject(activity: MineExchangeTeamThirdLevelFragment)

    fun inject(activity: SportPlatformRechargeFragment)

    fun inject(fragment: ClubLogoFragment)

    fun inject(fragment: SearchClubFragment)

}
