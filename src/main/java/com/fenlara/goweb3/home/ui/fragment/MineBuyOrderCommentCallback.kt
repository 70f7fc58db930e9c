/*
 * Runs when the rating dialog returns its comment text, and submits an order comment only if a
 * star score has been set. The score is read from the shared IntRef at call time, so it reflects
 * any stars chosen after this callback was built.
 */
package com.fenlara.goweb3.home.ui.fragment

import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.home.mvp.model.CommentOrderRequest
import com.fenlara.goweb3.home.mvp.model.OrderDetail
import com.fenlara.goweb3.home.ui.activity.GetOrderRatingCallback
import kotlin.jvm.internal.Ref

class MineBuyOrderCommentCallback(
    private val starNum: Ref.IntRef
    , private val fragment: MineBuyOrderFragment
    , private val detail:OrderDetail
) : GetOrderRatingCallback {
    override fun onGetOrderRatingSuccess(commentContent: String?) {
        // With zero stars it shows a prompt and returns, so nothing is submitted and the dialog
        // stays open.
        if (starNum.element == 0) {
            fragment.showMessage("请先给予订单评分～")
            return
        }
        // A null or empty comment is sent as null, so the request then carries only the order
        // number and the star count.
        if (StringUtils.isEmpty(commentContent)) {
            fragment.mPresenter?.requestCommentOrderSubmit(
                CommentOrderRequest(
                    detail.orderNo,
                    starNum.element,
                    null
                )
            )
        } else {
            fragment.mPresenter?.requestCommentOrderSubmit(
                CommentOrderRequest(
                    detail.orderNo, starNum.element, commentContent
                )
            )
        }
        fragment.mCommentDialog?.dismiss()
    }
}
