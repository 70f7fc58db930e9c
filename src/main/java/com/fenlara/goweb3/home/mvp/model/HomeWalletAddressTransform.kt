/*
 * Returns a BaseResponse<String> Observable unchanged, typed as an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * It has the same input and output shape as HomeWalletExistTransform and
 * MineOnlineServerTransform, and only the name differs.
 */
internal object HomeWalletAddressTransform : Function1<Observable<BaseResponse<String>>, ObservableSource<out BaseResponse<String>>> {
    /**
     * The string payload is not read or checked.
     */
    override fun invoke(it: Observable<BaseResponse<String>>): ObservableSource<out BaseResponse<String>> =
        it as ObservableSource<out BaseResponse<String>>
}
