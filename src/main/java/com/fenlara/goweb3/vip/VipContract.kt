/*
 * Defines the two sides of the VIP screens' MVP setup: a View that screens implement, and a Model
 * whose every request returns an RxJava Observable of a server response. VipDetailFragment, for
 * example, starts requests through its presenter and receives the results in onGetServerEntity.
 */
package com.fenlara.goweb3.vip

import android.content.Context
import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.CurrentVipInfoResult
import com.fenlara.goweb3.login.LoginResult
import com.zennolin.mcas.mvp.IModel
import com.zennolin.mcas.mvp.IView
import io.reactivex.Observable
import retrofit2.http.Body

interface VipContract {
    interface View:IView{
        /**
         * The default body is empty, so screens that submit nothing need not override it.
         */
        fun onSubmitFunctionSuccess(){

        }

        fun getCtx(): Context
    }

    interface Model:IModel{
        fun requestVipCenterInfo(): Observable<BaseResponse<VipCenerInfoData>>
        fun requestVipFanliRecode(@Body request: VipFanliRecodeRequest): Observable<BaseResponse<VipExchangeRecodeResult>>
        fun requestVipExchangeRecode(@Body request: VipExchangeRecodeRequest): Observable<BaseResponse<VipExchangeRecodeResult>>
        fun requestVipOrderDetail(request: VipOrderDetailRequest): Observable<BaseResponse<VipOrderDetailResult>>
        fun requestVipExchangeSave(@Body request: VipExchangeRequest): Observable<BaseResponse<Any>>
        fun requestVipWithDrawInfoData():Observable<BaseResponse<VipWithDrawInfoData>>
        fun requestVipWithDrawToken():Observable<BaseResponse<String>>
        /**
         * Unlike every other request here, its result is not wrapped in BaseResponse.
         */
        fun requestQIToken():Observable<BaseQITokenResult>
        fun requestVipWithDraw(request: VipWithDrawRequest):Observable<BaseResponse<Any>>
        fun requestUserInfo(): Observable<BaseResponse<LoginResult>>
        //requestVIPPromotionPicture 俱乐部推广图片
        fun requestVIPPromotionPicture(): Observable<BaseResponse<String>>
        fun requestCurrentVipInfo(): Observable<BaseResponse<CurrentVipInfoResult>>
    }
}
