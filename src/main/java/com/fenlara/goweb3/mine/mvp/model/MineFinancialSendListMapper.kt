/*
 * Returns an observable of responses carrying a list of financial service entries, unmodified.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MineFinancialServiceList

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object MineFinancialSendListMapper : Function1<Observable<BaseResponse<List<MineFinancialServiceList>>>, ObservableSource<out BaseResponse<List<MineFinancialServiceList>>>> {
    /**
     * The list inside each response is neither copied, filtered nor checked for emptiness; it
     * reaches subscribers as emitted.
     */
    override fun invoke(it: Observable<BaseResponse<List<MineFinancialServiceList>>>): ObservableSource<BaseResponse<List<MineFinancialServiceList>>> {
        return it
    }
}
