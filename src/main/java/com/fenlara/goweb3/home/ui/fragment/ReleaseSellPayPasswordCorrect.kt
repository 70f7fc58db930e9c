/*
 * Builds a sell-listing request once the pay password dialog reports a correct password, reading
 * the form fields and choices from the given sell fragment. It then hands the request to that
 * fragment's presenter. The private password is read from its Ref only when correct runs, so
 * whatever value the holder has at that moment goes into the request.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.widget.EditText

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.model.ReleaseTradingBody
import com.fenlara.goweb3.home.widget.PayPasswordDialog
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class ReleaseSellPayPasswordCorrect(
    val mSellChildFragment: ReleaseSellChildFragment,
    val privatePwd: Ref.ObjectRef<String>
) : PayPasswordDialog.OnPayPasswordCorrect {

    override fun correct(password: String) {
        val stringBuffer = StringBuilder()
        // Joins the account ids of every sell pay way with commas and no trailing comma, so ids 3
        // and 7 give "3,7" and an empty list gives an empty string.
        mSellChildFragment.sellPayWay.forEachIndexed { index, data ->
            stringBuffer.append(data.userAccountId)
            if (index != mSellChildFragment.sellPayWay.size - 1) {
                stringBuffer.append(",")
            }
        }

        // Content of the first checked description, or empty when none is checked
        val desc = mSellChildFragment.mReleaseDescriptionList.firstOrNull { it.isCheck }?.content ?: ""
        // The cast lets views be looked up through the cached finder, and it throws
        // ClassCastException if the fragment is not an AndroidExtensionsBase.
        val base = mSellChildFragment as AndroidExtensionsBase
        val etCount = base.findViewByIdCached(base, R.id.etCount, EditText::class.java)
        val etMinAmount = base.findViewByIdCached(base, R.id.etMinAmount, EditText::class.java)
        val etMaxAmount = base.findViewByIdCached(base, R.id.etMaxAmount, EditText::class.java)
        val body = ReleaseTradingBody(
            type = 2,
            num = ((etCount.text.toString()).toDouble() * 100).roundToInt(),
            unitPrice = (mSellChildFragment.unitPrice.toDouble() * 100).roundToInt(),
            minPrice = ((etMinAmount.text.toString()).toDouble() * 100).roundToInt(),
            maxPrice = ((etMaxAmount.text.toString()).toDouble() * 100).roundToInt(),
            payType = stringBuffer.toString(),
            payPassword = password,
            instruction = desc,
            maxAmount = (mSellChildFragment.maxNumber * 100),
            privatePwd = privatePwd.element
        )
        // If the presenter is null, no request is sent. The release button is passed along with
        // the body.
        mSellChildFragment.mPresenter?.releaseTradingInfo(
            body,
            base.findViewByIdCached(base, R.id.btnRelease, QMUIRoundButton::class.java)
        )
    }
}
