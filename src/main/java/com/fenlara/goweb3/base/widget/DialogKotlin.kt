/*
 * Builds the app's popup dialogs on DialogPlus and on QMUI bottom sheets, custom dialogs and tip
 * dialogs. Each function inflates a fixed layout, finds its views by id and wires its close or
 * cancel controls to dismiss. Most return the dialog so the caller can dismiss it later or reach
 * its views. showChangeAvatarDialog and showGifLoadingDialog leave showing to the caller, while
 * the others call show() before returning. Input the user enters, such as a pay password or an
 * order comment, goes out only through callbacks the caller supplies.
 */
package com.fenlara.goweb3.base.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.home.ui.activity.GetOrderRatingCallback
import com.fenlara.goweb3.home.widget.TradePasswordEditText
import com.netease.nim.uikit.skin.QDSkinManager
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Bottom DialogPlus sheet with a transparent content background, so the layout's own shape shows.
 * Only cancel is wired here; the caller reaches any other views through holderView and must call
 * show().
 */
fun showChangeAvatarDialog(context: Context): DialogPlus {
    val dialog = DialogPlus.newDialog(context)
            .setExpanded(false)
            .setGravity(Gravity.BOTTOM)
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(R.layout.dialog_bottom_group_icon))
            .create()

    val contentView = dialog.holderView
    val tvGalleryPhoto = contentView.findViewById<LinearLayout>(R.id.llSave)
    val tvCancel = contentView.findViewById<TextView>(R.id.tvCancel)
    // Removes the llSave row from this sheet, so it takes no space.
    tvGalleryPhoto.visibility = View.GONE
    tvCancel.setOnClickListener { dialog.dismiss() }
    return dialog
}

/**
 * Centered DialogPlus that is shown at once and has no views wired. With setCancelable(true) it
 * can be closed by back or an outside touch, or by the caller through the returned dialog.
 */
fun showRedPacketDialog(context: Context): DialogPlus {
    val dialog = DialogPlus.newDialog(context)
            .setExpanded(false)
            .setGravity(Gravity.CENTER)
            .setCancelable(true)
            .setContentBackgroundResource(ContextCompat.getColor(context, R.color.transparent))
            .setMargin(ConvertUtils.dp2px(38f), 0, ConvertUtils.dp2px(38f), 0)
            .setContentHolder(ViewHolder(R.layout.dialog_red_packet))
            .create()
    dialog.show()
    return dialog
}

/**
 * QMUIBottomSheet built from the same layout as showChangeAvatarDialog, with the llSave row hidden
 * and cancel wired to dismiss. It is shown before its views are looked up.
 */
fun showChoosePictureDialog(context: Context): QMUIBottomSheet {
    val builder = QMUIBottomSheet(context)
    builder.setSkinManager(QMUISkinManager.defaultInstance(context))
    builder.addContentView(R.layout.dialog_bottom_group_icon)
    builder.show()
    // The !! throws a NullPointerException if the layout has no view with this id.
    val tvGalleryPhoto = builder.findViewById<LinearLayout>(R.id.llSave)!!
    val tvCancel = builder.findViewById<TextView>(R.id.tvCancel)!!
    tvGalleryPhoto.visibility = View.GONE
    tvCancel.setOnClickListener { builder.dismiss() }
    return builder
}

/**
 * 显示加载动画弹框
 */
fun showGifLoadingDialog(context: Context): QMUITipDialog {
    val layout = LayoutInflater.from(context).inflate(R.layout.layout_common_loading_view, null)
    // The tip dialog is first built from the same layout; its content is then replaced by the
    // inflated copy whose animation is set up below.
    val tip = QMUITipDialog.CustomBuilder(context).setContent(R.layout.layout_common_loading_view).create();
    layout?.let {
        val animationView = it.findViewById<LottieAnimationView>(R.id.animation_view)
        if (QDSkinManager.getCurrentSkin() == 1) {
            // Lottie finds the images named in the animation JSON in imageAssetsFolder, so the
            // folder is set before the animation is loaded.
            animationView.imageAssetsFolder = "images_dark/"
            animationView.setAnimation("loading_dark.json")
        } else {
            animationView.imageAssetsFolder = "images_dark/"
            animationView.setAnimation("loading_dark.json")
        }

        tip.setContentView(it)

    }
    return tip
}

/**
 * Dialog that back and outside touches cannot close; only the close icon dismisses it. When
 * TradePasswordEditText reports its input complete, the text goes as is to onPayPasswordCorrect.
 * The dialog stays open, so the caller dismisses it through the returned reference.
 */
fun showPayPasswordDialog(context: Context, money: String, onPayPasswordCorrect: OnPayPasswordCorrect): QMUIDialog {
    val builder = QMUIDialog.CustomDialogBuilder(context)
    builder.setSkinManager(QMUISkinManager.defaultInstance(context))
    builder.setLayout(R.layout.dialog_input_pay_password)
    builder.setCancelable(false)
    builder.setCanceledOnTouchOutside(false)
    val dialog = builder.create(R.style.PayPasswordStyle)
    val closeImageView: ImageView? = dialog.findViewById(R.id.iv_close)

    // The close icon drops to 70% alpha while pressed.
    ClickUtils.applyPressedViewAlpha(closeImageView, 0.7f)
    closeImageView?.setOnClickListener {
        dialog.dismiss()
    }
    val moneyTextView: TextView? = dialog.findViewById(R.id.tv_money)
    moneyTextView?.text = transformPriceByDecimalFormat(money.toDouble())
    val payPasswordEditText: TradePasswordEditText? = dialog.findViewById(R.id.vet_pwd)
    payPasswordEditText?.addInputCompleteListener(object : TradePasswordEditText.InputCompleteListener {

        override fun inInput() {

        }

        override fun complete(content: String?) {
            onPayPasswordCorrect.correct(content!!)
        }
    })
    dialog.show()
    return dialog
}


/**
 * Centered rules dialog: the title and body come from the arguments, and the close icon and the
 * confirm button both just dismiss. Nothing is returned or reported back.
 */
fun showGameRuleDialog(context: Context, title: String, content: String) {
    val dialog = DialogPlus.newDialog(context)
            .setExpanded(false)
            .setGravity(Gravity.CENTER)
            .setCancelable(true)
            .setContentBackgroundResource(R.color.transparent)
            .setMargin(ConvertUtils.dp2px(38f), 0, ConvertUtils.dp2px(38f), 0)
            .setContentHolder(ViewHolder(R.layout.dialog_red_packet_home_dialog))
            .create()
    dialog.show()
    val contentView = dialog.holderView
    val cbEdPacketDialogContent = contentView.findViewById<TextView>(R.id.cb_ed_packet_dialog_content)
    val fgRedPackDialogTitle = contentView.findViewById<TextView>(R.id.title)
    val tvRedPacketDialogContent: TextView = contentView.findViewById(R.id.tv_red_packet_dialog_content)
    val ivClose = contentView.findViewById<ImageView>(R.id.ivClose)
    val btnSure = contentView.findViewById<QMUIRoundButton>(R.id.btnSure)
    fgRedPackDialogTitle.text = title
    tvRedPacketDialogContent.text = content
    // The checkbox label is fixed text, not taken from the arguments.
    cbEdPacketDialogContent.text = "已阅读并同意抽奖转盘用户协议"
    ivClose.setOnClickListener {
        dialog.dismiss()
    }
    btnSure.setOnClickListener {
        dialog.dismiss()
    }
}

/**
 * Order rating dialog that cannot be closed by back or an outside touch. Submit passes the comment
 * text to onGetOrderRatingSuccess and leaves the dialog open. Star changes go straight to
 * onStartChange.
 */
fun showOrderCommentDialog(context: Context, onClickListener: GetOrderRatingCallback, onStartChange: StarBar.OnStarChangeListener): QMUIDialog {
    val builder = QMUIDialog.CustomDialogBuilder(context)
    builder.setSkinManager(QMUISkinManager.defaultInstance(context))
    builder.setLayout(R.layout.dialog_mine_order_comment)
    builder.setCancelable(false)
    builder.setCanceledOnTouchOutside(false)
    val dialog = builder.create(R.style.QmuiDialogMaxStyle)
    val closeImageView: ImageView? = dialog.findViewById(R.id.iv_comment_dialog_close)
    val rbUser: StarBar? = dialog.findViewById(R.id.rating_order_user_dialog)
    val commentEditText: AppCompatEditText? = dialog.findViewById(R.id.et_user_comment_order_dialog)
    val commentSubmitButton: QMUIRoundButton? = dialog.findViewById(R.id.qbtn_user_comment_order_dialog_submit)

    // Single debouncing drops repeat clicks within a short window, so a double tap closes or
    // submits only once.
    ClickUtils.applySingleDebouncing(closeImageView) {
        //关闭
        dialog.dismiss()
    }

    //提交评论
    ClickUtils.applySingleDebouncing(commentSubmitButton) {
        onClickListener.onGetOrderRatingSuccess(commentEditText?.text.toString())
    }
    rbUser?.onStarChangeListener = onStartChange
    dialog.show()
    return dialog
}
