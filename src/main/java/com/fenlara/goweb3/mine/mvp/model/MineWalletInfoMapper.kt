/*
 * Returns an observable of wallet info responses as is, fitting a function from Observable to
 * ObservableSource.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MineWalletInfo

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object MineWalletInfoMapper : Function1<Observable<BaseResponse<MineWalletInfo>>, ObservableSource<out BaseResponse<MineWalletInfo>>> {
    /**
     * No caching or retry is added, so the stream behaves as the input does.
     */
    override fun invoke(it: Observable<BaseResponse<MineWalletInfo>>): ObservableSource<BaseResponse<MineWalletInfo>> {
        return it
    }
}
