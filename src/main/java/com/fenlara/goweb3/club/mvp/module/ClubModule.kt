/*
 * Dagger module that wires a club screen: it hands out the view it was built with, exposes
 * ClubModel as the contract's model, and for each kind of row data provides an empty ArrayList
 * plus an adapter built on that list. Every provider is @ActivityScope, so within a component of
 * that scope each runs once and its result is reused. An adapter and any class injected with the
 * same list type therefore hold one shared list, and filling that list is how data reaches the
 * adapter. Some lists back more than one adapter.
 */
package com.fenlara.goweb3.club.mvp.module

import com.fenlara.goweb3.club.adapter.LotteryRecodeListAdapter
import com.fenlara.goweb3.club.adapter.MerchantWelFareListAdapter
import com.fenlara.goweb3.club.adapter.MineExchangeTeamLevelAdapter
import com.fenlara.goweb3.club.adapter.MineExchangeTeamThirdLevelAdapter
import com.fenlara.goweb3.club.adapter.MineTeamDetailAdapter
import com.fenlara.goweb3.club.adapter.MineTeamDetailListAdapter
import com.fenlara.goweb3.club.adapter.MineTeamLevelAdapter
import com.fenlara.goweb3.club.adapter.RecommendClubAdapter
import com.fenlara.goweb3.club.adapter.RecommendClubSearchAdapter
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRecodeListEntity
import com.fenlara.goweb3.club.mvp.data.MerchantWelFareList
import com.fenlara.goweb3.club.mvp.data.RecommendClubResult
import com.fenlara.goweb3.club.mvp.model.ClubModel
import com.fenlara.goweb3.mine.entity.MineTeamDetailEntity
import com.fenlara.goweb3.mine.entity.MineTeamDetailListData
import com.fenlara.goweb3.mine.entity.MineTeamListEntity
import com.zennolin.mcas.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import java.util.ArrayList

@Module
class ClubModule(private val view: ClubContract.View) {

    @ActivityScope
    @Provides
    fun provideClubView(): ClubContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideClubModel(model: ClubModel): ClubContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideRecommendClubList(): ArrayList<RecommendClubResult> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun providePromoteUserAdapter(list: ArrayList<RecommendClubResult>): RecommendClubAdapter {
        return RecommendClubAdapter(list)
    }

    @ActivityScope
    @Provides
    fun provideRecommendClubSearchAdapter(list: ArrayList<RecommendClubResult>): RecommendClubSearchAdapter {
        return RecommendClubSearchAdapter(list)
    }

    @ActivityScope
    @Provides
    fun provideMerchantWelFareList(): ArrayList<MerchantWelFareList> {
        return ArrayList()
    }
    @ActivityScope
    @Provides
    fun provideMerchantWelFareListAdapter(list: ArrayList<MerchantWelFareList>): MerchantWelFareListAdapter {
        return MerchantWelFareListAdapter(list)
    }

    @ActivityScope
    @Provides
    fun provideMineTeamMemberList(): ArrayList<MineTeamListEntity> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideMineTeamLevelAdapter(list: ArrayList<MineTeamListEntity>): MineTeamLevelAdapter {
        return MineTeamLevelAdapter(list)
    }
    @ActivityScope
    @Provides
    fun provideMineExchangeTeamLevelAdapter(list: ArrayList<MineTeamListEntity>): MineExchangeTeamLevelAdapter {
        return MineExchangeTeamLevelAdapter(list)
    }

    @ActivityScope
    @Provides
    fun provideMineExchangeTeamThirdLevelAdapter(list: ArrayList<MineTeamListEntity>): MineExchangeTeamThirdLevelAdapter {
        return MineExchangeTeamThirdLevelAdapter(list)
    }

    @ActivityScope
    @Provides
    fun provideMineTeamDetailEntityList(): ArrayList<MineTeamDetailEntity> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideMineTeamDetailAdapter(list: ArrayList<MineTeamDetailEntity>): MineTeamDetailAdapter {
        return MineTeamDetailAdapter(list)
    }

    @ActivityScope
    @Provides
    fun provideLotteryRechargeRecodeList(): ArrayList<LotteryRechargeRecodeListEntity> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideLotteryRecodeListAdapter(list: ArrayList<LotteryRechargeRecodeListEntity>): LotteryRecodeListAdapter {
        return LotteryRecodeListAdapter(list)
    }

    @ActivityScope
    @Provides
    fun provideMineExchangeChildList(): ArrayList<MineTeamDetailListData> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideMineTeamDetailListAdapter(list: ArrayList<MineTeamDetailListData>): MineTeamDetailListAdapter {
        return MineTeamDetailListAdapter(list)
    }

}
