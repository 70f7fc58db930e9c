/*
 * Identity Function1 for a BaseResponse<CommentOrderDetailResult> stream.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

val RequestCommentOrderDetailMapper = object : Function1<Observable<BaseResponse<CommentOrderDetailResult>>, ObservableSource<out BaseResponse<CommentOrderDetailResult>>> {
    // The detail payload passes through without being read, so its shape is set wholly by the
    // response type.
    override fun invoke(it: Observable<BaseResponse<CommentOrderDetailResult>>): ObservableSource<out BaseResponse<CommentOrderDetailResult>> {
        return it
    }
}
