/*
 * Asks whether a wallet exists on the server and toggles two layouts. A non-empty data string
 * shows rl_have_address, hides rl_no_address and passes the string to the view through
 * onGetServerEntity. Null or empty data shows the no-address layout instead.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import android.view.View
import android.widget.LinearLayout

import com.fenlara.goweb3.bean.base.BaseResponse

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

//查询服务器钱包是否存在
class HomeWalletExistSubscriber(
    private val rl_no_address: LinearLayout?,
    private val rl_have_address: LinearLayout?,
    private val presenter: MinePresenter?,
    errorHandler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {

    override fun onNext(responseWallet: BaseResponse<String>) {
        // Non-"200" codes change nothing, so both layouts keep their previous visibility. Either
        // layout may be null; the safe calls then skip it.
        if (responseWallet.code == "200") {
            if (responseWallet.data != null && responseWallet.data.length > 0) {
                rl_no_address?.visibility = View.GONE
                rl_have_address?.visibility = View.VISIBLE
                presenter!!.mRootView.onGetServerEntity(responseWallet.data)
            } else {
                rl_no_address?.visibility = View.VISIBLE
                rl_have_address?.visibility = View.GONE
            }
        }
    }

    //查询失败时不做处理
    override fun onError(t: Throwable) {
    }
}
