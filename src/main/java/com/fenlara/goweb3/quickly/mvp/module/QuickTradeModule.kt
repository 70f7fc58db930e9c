/*
 * Supplies the quick-trade screen's Dagger bindings from the View passed to the constructor. Every
 * provider is @ActivityScope, so one component hands out one shared instance per binding.
 */
package com.fenlara.goweb3.quickly.mvp.module

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.quickly.adapter.QuickTradeOrderAdapter
import com.fenlara.goweb3.quickly.adapter.QuickTradePaymentWaysAdapter
import com.fenlara.goweb3.quickly.adapter.QuicklyTradeMerchantMarketListAdapter
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderItemEntity
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentFatherEntity
import com.fenlara.goweb3.quickly.entity.QuicklyTradeMerchantMarketEntity
import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract
import com.fenlara.goweb3.quickly.mvp.model.QuickTradeModel
import com.zennolin.mcas.di.scope.ActivityScope
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import dagger.Module
import dagger.Provides

import java.util.ArrayList

/**
 * The three ArrayList providers differ only in their type argument. Dagger keys include type
 * arguments, so they do not clash, but a second ArrayList of the same element type would.
 */
@Module
class QuickTradeModule(private val view: QuickTradeContract.View) {

    /**
     * Returns the same view object the module was built with.
     */
    @ActivityScope
    @Provides
    fun provideHomeView(): QuickTradeContract.View = view

    /**
     * Binds the Model interface to QuickTradeModel; Dagger constructs that class.
     */
    @ActivityScope
    @Provides
    fun provideHomeModel(model: QuickTradeModel): QuickTradeContract.Model = model

    /**
     * Calls provideContext on first request, so the view must already be able to supply a Context
     * by then.
     */
    @Provides
    @ActivityScope
    fun provideLinearLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(view.provideContext())

    /**
     * The dialog is created once per scope from the view's Context and is then reused.
     */
    @Provides
    @ActivityScope
    fun provideQMUITipDialog(): QMUITipDialog = view.provideContext().showGifLoadingDialog()

    /**
     * Because the list is scoped, whoever injects it receives the same instance that the order
     * adapter is built on.
     */
    @Provides
    @ActivityScope
    fun provideQuickTradeOrderList() = ArrayList<QuickTradeOrderItemEntity>()

    /**
     * Receives the scoped order list above rather than a new one.
     */
    @Provides
    @ActivityScope
    fun provideQuickTradeOrderAdapter(items: ArrayList<QuickTradeOrderItemEntity>) = QuickTradeOrderAdapter(items)

    /**
     * Shared with the payment-ways adapter in the same way as the order list.
     */
    @Provides
    @ActivityScope
    fun provideQuickTradePaymentWaysList() = ArrayList<QuickTradePaymentFatherEntity>()

    @Provides
    @ActivityScope
    fun provideQuickTradePaymentWaysAdapter(items: ArrayList<QuickTradePaymentFatherEntity>) = QuickTradePaymentWaysAdapter(items)

    /**
     * Shared with the merchant market adapter in the same way.
     */
    @Provides
    @ActivityScope
    fun provideQuicklyTradeMerchantMarketEntityList() = ArrayList<QuicklyTradeMerchantMarketEntity>()

    @Provides
    @ActivityScope
    fun provideQuicklyTradeMerchantMarketListAdapter(items: ArrayList<QuicklyTradeMerchantMarketEntity>) = QuicklyTradeMerchantMarketListAdapter(items)
}
