/*
 * Handles the string given by the pay-password dialog: it either confirms payment for the order
 * directly or uploads a list of certificate URLs through the fragment's presenter.
 */
package com.fenlara.goweb3.home.ui.fragment

import com.fenlara.goweb3.home.mvp.model.OrderDetail
import com.fenlara.goweb3.home.mvp.model.OrderReceiveOrPayBody
import com.fenlara.goweb3.home.widget.PayPasswordDialog

class MineBuyOrderPayCallback(private val fragment: MineBuyOrderFragment,private val detail:OrderDetail ) : PayPasswordDialog.OnPayPasswordCorrect {
    override fun correct(password: String) {
        // An empty result means no certificate images were uploaded
        if (password == ""){
            fragment.mPresenter?.requestConfirmPay(
                OrderReceiveOrPayBody(detail.orderNo, null))
        }else{
            // Splitting on commas turns "a,b" into ["a","b"]; Kotlin keeps empty pieces, so "a,"
            // gives ["a",""].
            val split = password.split(",")
            val urlList = ArrayList<String>()
            urlList.addAll(split)
            fragment.mPresenter?.upLoadCertificateUrl(
                urlList, detail.orderNo
            )
        }
    }
}
