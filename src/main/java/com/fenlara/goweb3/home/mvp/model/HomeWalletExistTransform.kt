/*
 * Returns a BaseResponse<String> Observable unchanged, typed as an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

// 转换钱包是否存在
internal object HomeWalletExistTransform : Function1<Observable<BaseResponse<String>>, ObservableSource<out BaseResponse<String>>> {
    /**
     * The cast never fails because Observable implements ObservableSource, and the string is
     * passed on unread.
     */
    override fun invoke(it: Observable<BaseResponse<String>>): ObservableSource<out BaseResponse<String>> =
        it as ObservableSource<out BaseResponse<String>>
}
