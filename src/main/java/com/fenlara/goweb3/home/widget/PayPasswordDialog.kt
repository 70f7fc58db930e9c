/*
 * Shows a trade-password entry dialog that, once the password field reports complete input,
 * dismisses itself and passes the entered text to a callback. The callback is set only through
 * newInstance, so a dialog built with the plain constructor ignores completed input.
 */
package com.fenlara.goweb3.home.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.BaseDialog

class PayPasswordDialog(context: Context) : BaseDialog(context){

    interface OnPayPasswordCorrect {
        fun correct(password: String)
    }

    lateinit var vetPwd: TradePasswordEditText
    private var onPayPasswordCorrect: OnPayPasswordCorrect? = null

    override fun initView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay_password, null)

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissDialog()
        }

        vetPwd = view.findViewById(R.id.vet_pwd)
        vetPwd.addInputCompleteListener(object : TradePasswordEditText.InputCompleteListener {
            override fun complete(content: String?) {
                // The dialog is dismissed before the callback runs. The content is
                // force-unwrapped, so a null completion value throws instead of being passed on.
                if (onPayPasswordCorrect != null) {
                    dismissDialog()
                    onPayPasswordCorrect?.correct(content!!)
                }
            }

            override fun inInput() {

            }
        })

        setContentView(view, false,0.8f)
    }

    /**
     * The soft keyboard is hidden before dismissing, so it does not stay open after the dialog
     * closes.
     */
    fun finishDialog() {
        vetPwd.hideSoftKeyBoard()
        dismissDialog()
    }

    fun clearPassword() {
        vetPwd.clearContent()
    }

    companion object{
        fun newInstance(context: Context, onPayPasswordCorrect: OnPayPasswordCorrect): PayPasswordDialog{
            val dialog = PayPasswordDialog(context)
            dialog.onPayPasswordCorrect = onPayPasswordCorrect
            return dialog
        }
    }

}
