/*
 * Identity step for a RedPacketDetail response stream, in which the Observable comes back as the
 * ObservableSource.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.RedPacketDetail

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RedPacketDetailMapper :
        (Observable<BaseResponse<RedPacketDetail>>)
        -> ObservableSource<BaseResponse<RedPacketDetail>> {
    /**
     * The response is not checked, so whatever it holds reaches subscribers as sent.
     */
    override fun invoke(mClient: Observable<BaseResponse<RedPacketDetail>>):
            ObservableSource<BaseResponse<RedPacketDetail>> {
        return mClient
    }


}
