/*
 * Supplies an ActivityScope Dagger component with one instance each of the constructor's View, the
 * Model binding, a loading dialog, empty lists and an adapter.
 */
package com.fenlara.goweb3.rotary

import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.zennolin.mcas.di.scope.ActivityScope
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import dagger.Module
import dagger.Provides

@Module
class GameModule(private val view: GameContract.View){

    @ActivityScope
    @Provides
    fun provideGameContractView(): GameContract.View = view

    @ActivityScope
    @Provides
    fun provideGameModel(model: GameModel): GameContract.Model = model as GameContract.Model

    @ActivityScope
    @Provides
    fun provideRGameHomeListData(): ArrayList<GameAwardListData> = arrayListOf()

    @ActivityScope
    @Provides
    fun provideQMUITipDialog(): QMUITipDialog = view.provideContext().showGifLoadingDialog()

    @ActivityScope
    @Provides
    fun provideRotaryRecodeListResult(): ArrayList<RotaryRecodeListResult> = arrayListOf()

    @ActivityScope
    @Provides
    fun provideRotaryRecodeAdapter(list: ArrayList<RotaryRecodeListResult>): RotaryRecodeListAdapter =
            RotaryRecodeListAdapter(list)

    @ActivityScope
    @Provides
    fun provideGameRouletteRecodeData(): ArrayList<GameRouletteRecodeList> = arrayListOf()

}
