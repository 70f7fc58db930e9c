/*
 * Checks whether the user has a payment password before a third-party recharge. On "200" with data
 * true, it opens ClubActivity on the invest screen with the amount, user id and order id that were
 * passed in. On "200" with data false, it builds a confirm dialog whose confirm button leads to
 * MineActivity's set-password screen. Any other code does nothing here.
 */
package com.fenlara.goweb3.home.mvp.presenter

import android.content.Context
import android.content.Intent

import com.fenlara.goweb3.R
import com.fenlara.goweb3.club.ui.activity.ClubActivity
import com.fenlara.goweb3.mine.entity.PayPasswordExistResult
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.fenlara.goweb3.yxim.widget.CommonConfirmDialog

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ThirdAppRechargePayPasswordExistSubscriber(
    private val context: Context,
    private val amount: String,
    private val userId: String,
    private val orderId: String,
    handler: RxErrorHandler,
) : ErrorHandleSubscriber<PayPasswordExistResult>(handler) {
    override fun onNext(result: PayPasswordExistResult) {
        if (result.code == "200") {
            if (result.data) {
                val intent = Intent(context, ClubActivity::class.java)
                intent.putExtra("EXTRA_KEY_FRAGMENT", "FRAGMENT_THIRD_APP_SPORT_INVEST")
                intent.putExtra("FRAGMENT_AMOUNT", amount)
                intent.putExtra("SP_USER_ID", userId)
                intent.putExtra("ORDER_ID", orderId)
                // False marks this entry as coming from the password check, whereas the
                // order-lookup path sends true.
                intent.putExtra("IS_ORDER_NO", false)
                context.startActivity(intent)
            } else {
                val dialog = CommonConfirmDialog(context, R.string.string_need_set_password, R.string.string_go_set)
                dialog.setOnConfirmClick {
                    // The dialog is dismissed before MineActivity starts, so it does not stay open
                    // under the new screen.
                    dialog.dismiss()
                    val intent = Intent(context, MineActivity::class.java)
                    intent.putExtra("EXTRA_KEY_FRAGMENT", "SET_PAY_PASS_WORD")
                    context.startActivity(intent)
                }
                dialog.setOnDismissListener { dialog.dismiss() }
            }
        }
    }
}
