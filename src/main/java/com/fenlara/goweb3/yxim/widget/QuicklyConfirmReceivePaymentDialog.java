/*
 * Shows a dialog with a title, a message and a checkbox that controls the confirm button; the
 * constructor builds it and shows it. Checking the box switches the amount statement from the dark
 * format string to the green one and enables confirm; unchecking reverses both. Confirm runs the
 * callback but leaves the dialog open.
 */
package com.fenlara.goweb3.yxim.widget;

import android.content.Context;
import android.text.Html;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.fenlara.goweb3.R;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class QuicklyConfirmReceivePaymentDialog extends QMUIDialog {
    private OnConfirmClick onConfirmClick;
    private String contentId, titleStr, mAmount;

    /**
     * Fields are assigned before initView because initView reads them; despite its name, contentId
     * holds the message text and goes straight to setText.
     */
    public QuicklyConfirmReceivePaymentDialog(Context mContext, String contentId, String titleStr, String amount) {
        super(mContext);
        this.contentId = contentId;
        this.titleStr = titleStr;
        this.mAmount = amount;
        initView(mContext);
    }

    protected void initView(Context mContext) {
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(mContext);
        // Back press and outside taps cannot close it, so only the close icon dismisses this
        // dialog.
        builder.setLayout(R.layout.dialog_quickly_confirm_receive_payment)
                .setSkinManager(QMUISkinManager.defaultInstance(mContext))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);
        QMUIDialog dialog = builder.create(R.style.PayPasswordStyle);
        TextView tvContent = dialog.findViewById(R.id.tvContent);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        CheckBox cbSureReceivePaymentCheck = dialog.findViewById(R.id.cb_sure_receive_payment_check);
        TextView tvSureReceivePaymentCheck = dialog.findViewById(R.id.tv_sure_receive_payment_check);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);

        // The starting text uses the dark format with the amount inserted, and Html.fromHtml
        // renders the markup in that format. Confirm's starting enabled state comes from the
        // layout.
        tvSureReceivePaymentCheck.setText(Html.fromHtml(StringUtils.format(StringUtils.getString(R.string.sure_receive_payment_format_dark), mAmount)));
        // Each change reformats the statement with the same amount, so the amount text stays the
        // same and only the styling and confirm's enabled state change.
        cbSureReceivePaymentCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                tvSureReceivePaymentCheck.setText(Html.fromHtml(StringUtils.format(StringUtils.getString(R.string.sure_receive_payment_format_green), mAmount)));
                tvConfirm.setEnabled(true);
            } else {
                tvSureReceivePaymentCheck.setText(Html.fromHtml(StringUtils.format(StringUtils.getString(R.string.sure_receive_payment_format_dark), mAmount)));
                tvConfirm.setEnabled(false);
            }
        });
        tvContent.setText(contentId);
        tvTitle.setText(titleStr);
        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());
        // onConfirmClick is read at tap time, so a callback set after construction works. The
        // dialog is not dismissed here.
        tvConfirm.setOnClickListener(v -> {
            if (onConfirmClick != null) {
                onConfirmClick.onClick();
            }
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
