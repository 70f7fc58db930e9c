/*
 * Builds and shows a non-cancelable confirmation dialog for a receive or pay step, with layout and
 * behaviour chosen by releaseType. Type 0 shows a password field and requires non-blank input,
 * type 1 shows a certificate picture grid and reports the chosen pictures' paths, and type 2 shows
 * neither and reports the password field's text. The visible dialog is a separate QMUIDialog
 * created in initView and kept in contentView, so every lookup and dismiss goes through it.
 * setAddPicClickListener must be called before initView, and updatePictureList and
 * getCurrentPictureSize only after it.
 */
package com.fenlara.goweb3.home.widget

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.home.mvp.model.OrderDetail
import com.fenlara.goweb3.picture.adapter.SuggestGridImageAdapter
import com.fenlara.goweb3.picture.utils.FullyGridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * 转入或者转出时，输入交易密码的弹出层
 */
class ReceiveOrPayDialog(
    val mContext: Context,
    val listener: PayPasswordDialog.OnPayPasswordCorrect,
    val releaseType: Int = 0,
    val orderDetail: OrderDetail
) : QMUIDialog(mContext) {

    /**
     * Read only when initView builds the picture adapter, so setting it later does not reach an
     * adapter that already exists.
     */
    private var onAddPicClickListener: SuggestGridImageAdapter.onAddPicClickListener? = null
    private var dynamicGridImageAdapter: SuggestGridImageAdapter? = null
    private lateinit var btnConfirm: QMUIRoundButton
    private lateinit var noUploadCertificate: TextView
    private lateinit var contentView: QMUIDialog


    fun initView() {
        val builder = QMUIDialog.CustomDialogBuilder(context)
        builder.setSkinManager(QMUISkinManager.defaultInstance(context))
        builder.setLayout(R.layout.dialog_receive_or_pay)

        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        // Back and outside taps cannot close this dialog, so it closes only through the close
        // icon, the cancel button or a confirm path.
        contentView = builder.create(R.style.QmuiDialogMaxStyle)

        btnConfirm = contentView.findViewById(R.id.btnConfirm)!!
        noUploadCertificate = contentView.findViewById(R.id.no_upload_certificate)!!

        contentView.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            contentView.dismiss()
        }

        // 标题：确认转入 amount：转入数量
        contentView.findViewById<TextView>(R.id.tvTitle)?.text =
            if (releaseType == 0 || releaseType == 2) {
                mContext.getString(R.string.string_confirm_receive)
            } else mContext.getString(R.string.string_confirm_pay)

        contentView.findViewById<TextView>(R.id.amount)?.text =
            if (releaseType == 0 || releaseType == 2) {
                mContext.getString(R.string.string_receive_amount)
            } else mContext.getString(R.string.string_buy_amount)

        contentView.findViewById<TextView>(R.id.tvWarning)?.text =
            if (releaseType == 0 || releaseType == 2) {
                mContext.getString(R.string.string_receive_money_warning)
            } else mContext.getString(R.string.string_pay_money_warning)

        val groupPay = contentView.findViewById<Group>(R.id.groupPay)
        val groupPwd = contentView.findViewById<Group>(R.id.groupPwd)
        val groupImg = contentView.findViewById<Group>(R.id.groupCertificate)

        // The pay group is hidden for every releaseType.
        groupPay?.visibility = View.GONE
        // 仅付款场景显示「无法上传凭证」入口，仅 releaseType 为 0 时显示交易密码输入
        noUploadCertificate.visibility = if (releaseType == 0 || releaseType == 2) View.GONE else View.VISIBLE
        groupPwd?.visibility = if (releaseType == 0) View.VISIBLE else View.GONE
        // In certificate mode confirm starts disabled and is enabled only by updatePictureList.
        // Other modes can confirm at once.
        if (releaseType == 1) {
            groupImg?.visibility = View.VISIBLE
            btnConfirm.isEnabled = false
        } else {
            groupImg?.visibility = View.GONE
            btnConfirm.isEnabled = true
        }

        // The product is computed before dividing by 10000.0. For example, unitPrice 25000 and num
        // 2 give 50000 / 10000.0 = 5.0 before formatting.
        contentView.findViewById<TextView>(R.id.tvAmount)?.text = transformPriceByDecimalFormat(orderDetail.unitPrice * orderDetail.num / 10000.0).toString()

        val etPassword = contentView.findViewById<EditText?>(R.id.etPassword)

        val btnCancel = contentView.findViewById<QMUIRoundButton>(R.id.btnCancel)
        btnCancel?.setOnClickListener {
            // 点击取消按钮，销毁弹层
            contentView.dismiss()
        }

        btnConfirm.setOnClickListener {
            when (releaseType) {
                1 -> {
                    // 提交已上传凭证的本地路径，以逗号分隔
                    KeyboardUtils.hideSoftInput(etPassword!!)
                    val list = mutableListOf<String>()

                    // Each picture's realPath is collected in adapter order. Two pictures give
                    // "a.jpg,b.jpg", and an empty adapter gives an empty string.
                    dynamicGridImageAdapter?.data!!.forEach {
                        list.add(it.realPath)
                    }
                    listener.correct(list.joinToString(","))
                    contentView.dismiss()
                }
                2 -> {
                    // Mode 2 passes the field's text without the blank check that the default
                    // branch applies.
                    KeyboardUtils.hideSoftInput(etPassword!!)
                    listener.correct(etPassword.text.toString())
                    contentView.dismiss()
                }

                else -> {
                    // This branch covers releaseType 0 and any value other than 1 or 2. The check
                    // trims whitespace, but the untrimmed text is what gets sent, so " 1234 " is
                    // passed with its spaces.
                    if (etPassword?.text.toString().trim().isEmpty()) {
                        CommonUtil.showDarkToasty(mContext, StringUtils.getString(R.string.string_enter_password_toast))
                    } else {
                        KeyboardUtils.hideSoftInput(etPassword!!)
                        listener.correct(etPassword.text.toString())
                        contentView.dismiss()
                    }
                }
            }

        }

        noUploadCertificate.setOnClickListener {
            // 当前不上传凭证，弹一个层告诉用户你现在不上传凭证会有什么后果
            showNotUploadPingzhengDialog()
        }

        val picList = contentView.findViewById<RecyclerView>(R.id.rvPicture)!!
        // Four columns with 12dp spacing. The decoration's span count matches the layout manager's
        // column count.
        val manager = FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
        picList.layoutManager = manager
        picList.addItemDecoration(
            GridSpacingItemDecoration(4, ScreenUtils.dip2px(mContext, 12f), false)
        )
        // The adapter receives whichever add-picture listener was set before this call, and its
        // selectMax is set to 6.
        dynamicGridImageAdapter = SuggestGridImageAdapter(mContext, onAddPicClickListener).apply {
            selectMax = 6
        }
        // Confirm is disabled again only when the reported value is zero or less. Larger values
        // leave the button as it is.
        dynamicGridImageAdapter?.setDelListener { position ->
            if (position <= 0) {
                btnConfirm.isEnabled = false
            }
        }
        picList.adapter = dynamicGridImageAdapter

        contentView.show()
    }

    fun setAddPicClickListener(onAddPicClickListener: SuggestGridImageAdapter.onAddPicClickListener) {
        this.onAddPicClickListener = onAddPicClickListener
    }

    /**
     * New pictures are added to the adapter's current list, and confirm is re-enabled. Calling
     * this before initView throws, because btnConfirm is not yet initialised.
     */
    fun updatePictureList(list: List<LocalMedia>) {
        dynamicGridImageAdapter?.addList(list)
        dynamicGridImageAdapter?.notifyDataSetChanged()
        btnConfirm.isEnabled = true
    }

    /**
     * Throws if initView has not run, because the adapter is still null.
     */
    fun getCurrentPictureSize(): Int {
        return dynamicGridImageAdapter?.data!!.size
    }

    /**
     * Opens a second non-cancelable dialog explaining what happens when no certificate is
     * uploaded. Its confirm button repeats the main confirm branches.
     */
    private fun showNotUploadPingzhengDialog() {
        val builder = QMUIDialog.CustomDialogBuilder(context)
        builder.setSkinManager(QMUISkinManager.defaultInstance(context))
        builder.setLayout(R.layout.dialog_cannot_upload_credentials)

        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        val dialog = builder.create(R.style.QmuiDialogMaxStyle)

        dialog?.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener {
            dialog.dismiss()
        }

        dialog?.findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener {
            // 和上面的逻辑一致

            val etPassword = contentView.findViewById<EditText>(R.id.etPassword)!!

            when (releaseType) {
                // In certificate mode, confirming from this dialog sends an empty string instead
                // of picture paths.
                1 -> {
                    KeyboardUtils.hideSoftInput(etPassword)
                    listener.correct("")
                    contentView.dismiss()
                }
                2 -> {
                    KeyboardUtils.hideSoftInput(etPassword)
                    listener.correct(etPassword.text.toString())
                    contentView.dismiss()
                }

                else -> {
                    if (etPassword.text.toString().trim().isEmpty()) {
                        CommonUtil.showDarkToasty(mContext, StringUtils.getString(R.string.string_enter_password_toast))
                    } else {
                        KeyboardUtils.hideSoftInput(etPassword)
                        listener.correct(etPassword.text.toString())
                        contentView.dismiss()
                    }
                }
            }

            // The warning dialog closes even when a blank password only showed a toast, which
            // leaves the main dialog open for another try.
            dialog.dismiss()
        }

        dialog.show()
    }

}
