/*
 * Looks up a third-party recharge order and then opens ClubActivity on either the invest screen or
 * the failure screen, passing the order number in both cases. A "200" response passes the amount
 * divided by 100, the account and the order id. Any other code, or any request error, opens the
 * failure screen with a message. Errors are mapped to user-facing text by exception type, and HTTP
 * errors go to the presenter's convertStatusCode.
 */
package com.fenlara.goweb3.home.mvp.presenter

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

class ThirdAppRechargeInfoSubscriber(
    private val context: Context,
    private val orderNo: String,
    private val presenter: HomePresenter,
    handler: RxErrorHandler,
) : ErrorHandleSubscriber<BaseResponse<ThirdAppSportRechargeResult>>(handler) {
    override fun onNext(result: BaseResponse<ThirdAppSportRechargeResult>) {
        if (result.code == "200") {
            // The raw amount is divided by 100 and rendered with Double.toString, so 12345 becomes
            // "123.45" and 500 becomes "5.0".
            val amount = (result.data.amount.toDouble() / 100).toString()
            val intent = Intent(context, ClubActivity::class.java)
            intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_THIRD_APP_SPORT_INVEST")
            intent.putExtra("FRAGMENT_AMOUNT", amount)
            intent.putExtra("SP_USER_ID", result.data.account)
            intent.putExtra("ORDER_ID", orderNo)
            // Set to true here, whereas the pay-password path opens the same screen with false and
            // an order id supplied by its caller.
            intent.putExtra("IS_ORDER_NO", true)
            context.startActivity(intent)
        } else {
            val intent = Intent(context, ClubActivity::class.java)
            // The failure screen reads the order under ORDER_NO, not under the ORDER_ID key that
            // the success screen uses.
            intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_THIRD_APP_SPORT_INVEST_FAILED")
            intent.putExtra("ERROR_MESSAGE", result.msg)
            intent.putExtra("ORDER_NO", orderNo)
            context.startActivity(intent)
        }
    }

    /**
     * Replaces the base error handling, so the error reaches the user only through this failure
     * screen.
     */
    override fun onError(t: Throwable) {
        // Exception types not listed here map to an empty message, and the failure screen still
        // opens with it.
        val errorMessage = when (t) {
            is UnknownHostException -> "网络不可用"
            is SocketTimeoutException -> "请求网络超时"
            is HttpException -> presenter.convertStatusCode(t)
            is JsonParseException,
            is ParseException,
            is JSONException,
            is JsonIOException -> "数据有误"
            is ConnectException -> "服务器连接失败"
            is CompositeException -> "网络异常,请切换线路后重试"
            else -> ""
        }
        val intent = Intent(context, ClubActivity::class.java)
        intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_THIRD_APP_SPORT_INVEST_FAILED")
        intent.putExtra("ERROR_MESSAGE", errorMessage)
        intent.putExtra("ORDER_NO", orderNo)
        context.startActivity(intent)
    }
}
