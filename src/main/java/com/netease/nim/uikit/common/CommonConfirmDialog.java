/*
 * Shows a confirm/cancel dialog built from the dialog_confirm_delete layout. Each constructor
 * stores its optional text ids first and then calls initView, which builds and immediately shows a
 * separate QMUIDialog; the CommonConfirmDialog instance itself is not the one shown. The confirm
 * callback is read only when the button is clicked, so setOnConfirmClick may be called after
 * construction.
 */
package com.netease.nim.uikit.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.netease.nim.uikit.R;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 二次确认弹窗
 */
public class CommonConfirmDialog extends QMUIDialog {

    private OnConfirmClick onConfirmClick;
    /**
     * Zero means the layout's own text is kept.
     */
    private int contentId, confirmId;
    /**
     * When not empty, it fills the format placeholder in the contentId string.
     */
    private String appendText;

    public CommonConfirmDialog(Context mContext) {
        super(mContext);
        initView(mContext);
    }

    public CommonConfirmDialog(Context mContext, int contentId) {
        super(mContext);
        this.contentId = contentId;
        initView(mContext);
    }

    public CommonConfirmDialog(Context mContext, int contentId, int confirmId) {
        super(mContext);
        this.contentId = contentId;
        this.confirmId = confirmId;
        initView(mContext);
    }

    public CommonConfirmDialog(Context mContext, int contentId, String appendText) {
        super(mContext);
        this.contentId = contentId;
        this.appendText = appendText;
        initView(mContext);
    }

    protected void initView(Context mContext) {
        QMUIDialog.CustomDialogBuilder customDialogBuilder = new QMUIDialog.CustomDialogBuilder(mContext);
        customDialogBuilder.setSkinManager(QMUISkinManager.defaultInstance(mContext));
        customDialogBuilder.setLayout(R.layout.dialog_confirm_delete);
        // Back presses and outside touches cannot close the dialog, so only the two buttons
        // dismiss it.
        customDialogBuilder.setCancelable(false);
        customDialogBuilder.setCanceledOnTouchOutside(false);
        QMUIDialog qmuiDialog = customDialogBuilder.create(R.style.PayPasswordStyle);
        QMUIRoundButton tvConfirm = qmuiDialog.findViewById(R.id.tvConfirm);
        QMUIRoundButton cancelTv = qmuiDialog.findViewById(R.id.tvCancel);
        ClickUtils.applyPressedViewAlpha(cancelTv, 0.7f);
        TextView tvContent = qmuiDialog.findViewById(R.id.tvContent);
        if (contentId != 0 && tvContent != null) {
            if (TextUtils.isEmpty(appendText)) {
                tvContent.setText(mContext.getString(contentId));
            } else {
                // The content string needs a format specifier such as %s. For example, "Delete
                // %s?" with appendText "note" shows "Delete note?".
                tvContent.setText(String.format(mContext.getString(contentId), appendText));
            }
        }
        if (confirmId != 0 && tvConfirm != null) {
            tvConfirm.setText(confirmId);
        }
        ClickUtils.applySingleDebouncing(cancelTv, v -> qmuiDialog.dismiss());
        // Debouncing ignores rapid repeat taps, so the callback runs once and then the dialog
        // dismisses.
        ClickUtils.applySingleDebouncing(tvConfirm, v -> {
            if (onConfirmClick != null) {
                onConfirmClick.onClick();
            }
            qmuiDialog.dismiss();
        });
        qmuiDialog.show();
    }

    public void setOnConfirmClick(OnConfirmClick onConfirmClick) {
        this.onConfirmClick = onConfirmClick;
    }

    public interface OnConfirmClick {
        void onClick();
    }
}
