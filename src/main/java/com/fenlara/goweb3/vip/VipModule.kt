/*
 * Dagger module that supplies the VIP screens with a view, a model, a loading dialog, an empty
 * bill list and two adapters built on that list. Each provider is marked @ActivityScope, so within
 * one component the same instance is reused.
 */
package com.fenlara.goweb3.vip

import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.zennolin.mcas.di.scope.ActivityScope
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import dagger.Module
import dagger.Provides

@Module
class VipModule constructor(
    private val view: VipContract.View
) {


    @ActivityScope
    @Provides
    fun provideVipView(): VipContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideVipModel(model: VipModel): VipContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideQMUITipDialog(): QMUITipDialog {
        // getCtx must not return null here, or the non-null assertion throws during injection.
        return showGifLoadingDialog(view.getCtx()!!)
    }


    @ActivityScope
    @Provides
    fun provideBillList(): ArrayList<VIPBalanceBillListData> {
        // The list starts empty and is the one handed to the adapters below.
        val billList: ArrayList<VIPBalanceBillListData> = ArrayList()
        return billList
    }

    @ActivityScope
    @Provides
    fun provideWalletBillAdapter(list: ArrayList<VIPBalanceBillListData>): VipBalanceListAdapter {
        return VipBalanceListAdapter(list)
    }


    @ActivityScope
    @Provides
    fun provideVipFanliListAdapter(list: ArrayList<VIPBalanceBillListData>): VipFanliListAdapter {
        return VipFanliListAdapter(list)
    }

}
