/*
 * Supplies Dagger bindings for a home screen: the view passed in at construction, the model, empty
 * activity-scoped lists and the list adapters built on them. Within a component of that scope,
 * each scoped provider runs once, so a class that injects a list and the adapter built from it
 * gets the same instance. Filling the injected list therefore changes what the adapter holds.
 * Dagger tells these lists apart only by their element type.
 */
package com.fenlara.goweb3.home.mvp.module

import com.fenlara.goweb3.club.adapter.CoinZixunAdapter
import com.fenlara.goweb3.home.adapter.ReleaseDescriptionListAdapter
import com.fenlara.goweb3.home.adapter.ReleaseDescriptionSellFragmentAdapter
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.data.MissionItemData
import com.fenlara.goweb3.home.mvp.model.APPNotificationEntity
import com.fenlara.goweb3.home.mvp.model.HomeModel
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity
import com.fenlara.goweb3.mine.entity.MineOrderResult
import com.fenlara.goweb3.mine.entity.MinePublishResult
import com.zennolin.mcas.di.scope.ActivityScope
import com.netease.nim.uikit.common.event.CoinDetailListData
import com.netease.nim.uikit.common.event.CoinZixunChildEntity
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity
import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity
import dagger.Module
import dagger.Provides
import java.util.ArrayList

@Module
class HomeModule(private val view: HomeContract.View) {

    @ActivityScope
    @Provides
    fun provideHomeView(): HomeContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideMissionList(): ArrayList<MissionItemData> {
        // Starts empty; whoever injects the list adds its contents.
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideAPPNotificationEntity(): ArrayList<APPNotificationEntity> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideCoinList(): ArrayList<HomeWalletCoinTypeEntity> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideHomeWalletCoinShowEntity(): ArrayList<HomeWalletContinShowEntity> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideMineOrderList(): ArrayList<MineOrderResult> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideMinePublishList(): ArrayList<MinePublishResult> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideCoinDetailList(): ArrayList<CoinDetailListData> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideCoinZixunChildList(): ArrayList<CoinZixunChildEntity> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideCoinZixunAdapter(list: ArrayList<CoinDetailListData>):CoinZixunAdapter {
        return CoinZixunAdapter(list)
    }

    @ActivityScope
    @Provides
    fun provideReleaseDescriptionListEntity(): ArrayList<ReleaseDescriptionListEntity> {
        return java.util.ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideReleaseDescriptionListAdapter(list: java.util.ArrayList<ReleaseDescriptionListEntity>): ReleaseDescriptionListAdapter {
        return ReleaseDescriptionListAdapter(list)
    }

    @ActivityScope
    @Provides
    fun provideReleaseDescriptionSellFragmentAdapter(list: ArrayList<ReleaseDescriptionListEntity>):ReleaseDescriptionSellFragmentAdapter {
        return ReleaseDescriptionSellFragmentAdapter(list)
    }
}
