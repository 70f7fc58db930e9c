/*
 * Fetches recharge details for an existing order and, on success, opens ClubActivity on the invest
 * fragment with the amount, account and order number as extras. Failures go to the view as a short
 * message instead of to the base error handler.
 */
package com.fenlara.goweb3.club.mvp.presenter

import android.content.Context
import android.content.Intent
import android.net.ParseException

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportRechargeResult
import com.fenlara.goweb3.club.ui.activity.ClubActivity
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException

import io.reactivex.exceptions.CompositeException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.json.JSONException

import retrofit2.HttpException

class ThirdAppRechargeInfoSubscriber( private val context: Context,
                                      private val orderNo:String,
                                      private val presenter:ClubPresenter,rx: RxErrorHandler) : ErrorHandleSubscriber<BaseResponse<ThirdAppSportRechargeResult>>(rx) {

    /**
     * super.onError is not called, so the RxErrorHandler passed in does not handle these errors;
     * this method is the whole error path.
     */
    override fun onError(t: Throwable) {
        var errorMsg = ""
        // Each known exception type maps to a fixed message; HttpException and unlisted types give
        // an empty string, which is still passed to showMessage.
        when (t) {
            is UnknownHostException -> errorMsg = "网络不可用"
            is SocketTimeoutException -> errorMsg = "请求网络超时"
            is HttpException -> errorMsg = ""
            is JsonParseException, is ParseException, is JSONException, is JsonIOException -> errorMsg = "数据有误"
            is ConnectException -> errorMsg = "服务器连接失败"
            is CompositeException -> errorMsg = "网络异常,请切换线路后重试"
            else -> errorMsg = ""
        }
        presenter.mRootView.showMessage(errorMsg)
    }

    override fun onNext(result: BaseResponse<ThirdAppSportRechargeResult>) {
        if(result.code=="200"){
            // startActivity uses the given context, so it must be one that can start activities.
            val intent= Intent(context, ClubActivity::class.java)
            intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_THIRD_APP_SPORT_INVEST")
            // amount is divided by 100 as a double before toString: 1250 becomes "12.5" and 1200
            // becomes "12.0".
            intent.putExtra("FRAGMENT_AMOUNT",(result.data.amount.toDouble()/100).toString())
            intent.putExtra("SP_USER_ID",result.data.account)
            intent.putExtra("ORDER_ID",orderNo)
            // IS_ORDER_NO marks that ORDER_ID holds an existing order number.
            intent.putExtra("IS_ORDER_NO",true)
            context.startActivity(intent)
        }else{
            presenter.mRootView.showMessage(result.msg)
        }
    }
}
