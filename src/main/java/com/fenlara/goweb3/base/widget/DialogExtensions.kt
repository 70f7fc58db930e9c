package com.fenlara.goweb3.base.widget

import android.content.Context

import com.fenlara.goweb3.home.ui.activity.GetOrderRatingCallback
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/*
 * The receiver forms of the dialogs in DialogKotlin.kt, e.g. `requireContext().showGifLoadingDialog()`;
 * each one is the function of the same name there, with this context.
 */

fun Context.showGifLoadingDialog(): QMUITipDialog = showGifLoadingDialog(this)

fun Context.showPayPasswordDialog(money: String, onPayPasswordCorrect: OnPayPasswordCorrect): QMUIDialog =
    showPayPasswordDialog(this, money, onPayPasswordCorrect)

fun Context.showGameRuleDialog(title: String, content: String) = showGameRuleDialog(this, title, content)

fun Context.showChoosePictureDialog(): QMUIBottomSheet = showChoosePictureDialog(this)

fun Context.showOrderCommentDialog(
    onClickListener: GetOrderRatingCallback,
    onStartChange: StarBar.OnStarChangeListener
): QMUIDialog = showOrderCommentDialog(this, onClickListener, onStartChange)
