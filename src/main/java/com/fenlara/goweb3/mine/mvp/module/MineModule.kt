/*
 * Supplies the Dagger dependencies for the "mine" screens: the contract View passed in by the
 * caller, the Model implementation, and pairs of empty lists and the list adapters built on them.
 * Each list provider feeds the adapter provider of the same element type, because Dagger matches
 * them by that type. Most providers are @ActivityScope, so one component hands out a single list
 * per type, and the adapter is built with that same instance.
 */
package com.fenlara.goweb3.mine.mvp.module

import com.fenlara.goweb3.club.adapter.MineFinancialServiceAdapter
import com.fenlara.goweb3.home.adapter.MineOrderAdapter
import com.fenlara.goweb3.home.adapter.MinePublishAdapter
import com.fenlara.goweb3.mine.entity.AppPromoteUserBean
import com.fenlara.goweb3.mine.entity.HelperCenterList
import com.fenlara.goweb3.mine.entity.MineFinancialServiceList
import com.fenlara.goweb3.mine.entity.MineOrderResult
import com.fenlara.goweb3.mine.entity.MinePublishResult
import com.fenlara.goweb3.mine.entity.MineTaskRecodeData
import com.fenlara.goweb3.mine.entity.NewPeopleTaskListResult
import com.fenlara.goweb3.mine.entity.WalletBillListData
import com.fenlara.goweb3.mine.entity.WalletInvertItemData
import com.fenlara.goweb3.mine.mvp.adapter.AppPromoteUserAdapter
import com.fenlara.goweb3.mine.mvp.adapter.HelperCenterListAdapter
import com.fenlara.goweb3.mine.mvp.adapter.HomeWalletRecodeListAdapter
import com.fenlara.goweb3.mine.mvp.adapter.MineWalletAdapter
import com.fenlara.goweb3.mine.mvp.adapter.WalletBillAdapter
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.model.MineModel
import com.zennolin.mcas.di.scope.ActivityScope
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity
import com.netease.nim.uikit.common.event.HomeWalletRecodeListtData
import dagger.Module
import dagger.Provides
import java.util.ArrayList

/**
 *   功能描述 : 主页相关界面
 */
@Module
//构建MineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MineModule(private val view: MineContract.View) {

    /**
     * The caller builds the module with a View and sends it in through the constructor. Scoping
     * means every consumer of MineContract.View in the component gets that one object.
     */
    @ActivityScope
    @Provides
    fun provideMomentsView(): MineContract.View {
        return view
    }

    /**
     * Binds the MineModel implementation to the Model interface. Dagger must be able to build
     * MineModel elsewhere in the graph, since it arrives here as a parameter.
     */
    @ActivityScope
    @Provides
    fun provideMomentsModel(model: MineModel): MineContract.Model {
        return model
    }


    /**
     * Because this list is scoped, the adapter built below and any other injectee asking for
     * ArrayList<AppPromoteUserBean> get the same instance. Filling that list is how data reaches
     * the adapter, so replacing the reference instead of mutating it would separate the two.
     */
    @ActivityScope
    @Provides
    fun providePromoteUserList(): ArrayList<AppPromoteUserBean> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun providePromoteUserAdapter(list: ArrayList<AppPromoteUserBean>): AppPromoteUserAdapter {
        return AppPromoteUserAdapter(list)
    }

    @ActivityScope
    @Provides
    fun provideBillList(): ArrayList<WalletBillListData> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideWalletBillAdapter(list: ArrayList<WalletBillListData>): WalletBillAdapter {
        return WalletBillAdapter(list)
    }

    @ActivityScope
    @Provides
    fun provideMinePublishList(): ArrayList<MinePublishResult> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideMinePublishAdapter(list: ArrayList<MinePublishResult>): MinePublishAdapter {
        return MinePublishAdapter(list)
    }

    @ActivityScope
    @Provides
    fun provideMineOrderList(): ArrayList<MineOrderResult> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideMineOrderAdapter(list: ArrayList<MineOrderResult>): MineOrderAdapter {
        return MineOrderAdapter(list)
    }

    @ActivityScope
    @Provides
    fun provideWalletInvertItemData(): ArrayList<WalletInvertItemData> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideMineWalletAdapter(list: ArrayList<WalletInvertItemData>): MineWalletAdapter {
        return MineWalletAdapter(list)
    }

    /**
     * This list and the two after it have no adapter provider here. They are only injectable as
     * plain lists.
     */
    @ActivityScope
    @Provides
    fun provideTaskRecodeList(): ArrayList<MineTaskRecodeData> {
        return ArrayList()
    }
    @ActivityScope
    @Provides
    fun provideNewPeopleTaskList(): ArrayList<NewPeopleTaskListResult> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideMineFinancialServiceList(): ArrayList<MineFinancialServiceList> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideMineFinancialServiceAdapter(list: ArrayList<MineFinancialServiceList>): MineFinancialServiceAdapter {
        return MineFinancialServiceAdapter(list)
    }

    /**
     * This list has no scope, so every injection point receives a fresh empty ArrayList and not a
     * shared one.
     */
    @Provides
    fun provideHomeWalletRecodeListData(): ArrayList<HomeWalletRecodeListtData> {
        return ArrayList<HomeWalletRecodeListtData>()
    }

    /**
     * The adapter is scoped and built once. It takes whichever list instance Dagger creates for it
     * at that moment.
     */
    @ActivityScope
    @Provides
    fun provideHomeWalletRecodeListAdapter(list: ArrayList<HomeWalletRecodeListtData>): HomeWalletRecodeListAdapter {
        return HomeWalletRecodeListAdapter(list)
    }

    /**
     * The element type is nullable, so the injected list may hold null entries.
     */
    @ActivityScope
    @Provides
    fun provideCoinList(): ArrayList<HomeWalletCoinTypeEntity?> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideHelperCenterList(): ArrayList<HelperCenterList> {
        return ArrayList()
    }

    /**
     * The list parameter is the scoped instance from the provider above.
     */
    @ActivityScope
    @Provides
    fun provideHelperCenterListAdapter(list: ArrayList<HelperCenterList>): HelperCenterListAdapter {
        return HelperCenterListAdapter(list)
    }


}
