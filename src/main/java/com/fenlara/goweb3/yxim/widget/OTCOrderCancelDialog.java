/*
 * A two-button confirmation dialog that builds and shows its own QMUIDialog inside the
 * constructor, so creating an instance is enough to display it. Cancel just dismisses; confirm
 * runs the callback and then dismisses.
 */
package com.fenlara.goweb3.yxim.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.fenlara.goweb3.R;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class OTCOrderCancelDialog extends QMUIDialog {
    private OnConfirmClick onConfirmClick;
    private String appendText;
    private int contentId;
    private int confirmId;

    public OTCOrderCancelDialog(Context mContext) {
        super(mContext);
        initView(mContext);
    }

    /**
     * contentId is set before initView because initView reads it; with the one-argument
     * constructor it stays 0 and the layout's own text is kept.
     */
    public OTCOrderCancelDialog(Context mContext, int contentId) {
        super(mContext);
        this.contentId = contentId;
        initView(mContext);
    }

    protected void initView(Context mContext) {
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(mContext);
        builder.setLayout(R.layout.dialog_otc_order_cancel)
                .setSkinManager(QMUISkinManager.defaultInstance(mContext))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);
        // The dialog on screen is this builder-made instance, not this object, so every dismiss
        // goes through this local reference.
        QMUIDialog dialog = builder.create(R.style.PayPasswordStyle);
        QMUIRoundButton tvConfirm = dialog.findViewById(R.id.tvConfirm);
        QMUIRoundButton tvCancel = dialog.findViewById(R.id.tvCancel);
        ClickUtils.applyPressedViewAlpha(tvCancel, 0.7f);
        TextView tvContent = dialog.findViewById(R.id.tvContent);
        if (contentId != 0 && tvContent != null) {
            if (TextUtils.isEmpty(appendText)) {
                tvContent.setText(mContext.getString(contentId));
            } else {
                // Here contentId must name a format string with a placeholder for appendText.
                tvContent.setText(String.format(mContext.getString(contentId), appendText));
            }
        }
        if (confirmId != 0  && tvConfirm != null){
            tvConfirm.setText(confirmId);
        }
        // applySingleDebouncing drops repeat taps within its interval.
        ClickUtils.applySingleDebouncing(tvCancel, v -> dialog.dismiss());
        // onConfirmClick is read at tap time, so a callback set after construction is still
        // called.
        ClickUtils.applySingleDebouncing(tvConfirm, v -> {
            if (onConfirmClick != null) {
                onConfirmClick.onClick();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    public void setOnConfirmClick(OnConfirmClick onConfirmClick) {
        this.onConfirmClick = onConfirmClick;
    }

    public interface OnConfirmClick {
        void onClick();
    }
}
