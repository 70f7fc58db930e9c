/*
 * Shows a confirm dialog with a fixed layout, optional message text, an optional confirm label and
 * a confirm callback. Each constructor stores its arguments before calling initView. initView
 * builds a separate QMUIDialog from the confirm layout, fills in the texts, wires both buttons and
 * shows it at once. The confirm button reads onConfirmClick at click time, so setOnConfirmClick
 * can be called after construction.
 */
package com.fenlara.goweb3.yxim.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ClickUtils;
import com.fenlara.goweb3.R;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CommonConfirmDialog extends QMUIDialog {
    /**
     * String resource ids; 0 means unset and leaves the layout's own text in place.
     */
    private int contentId;
    private int confirmId;
    private OnConfirmClick onConfirmClick;
    /**
     * When non-empty, this is substituted into the content string with String.format.
     */
    private String appendText;

    public interface OnConfirmClick {
        void onClick();
    }

    public CommonConfirmDialog(Context mContext) {
        super(mContext);
        initView(mContext);
    }

    public CommonConfirmDialog(Context mContext, @StringRes int contentId) {
        super(mContext);
        this.contentId = contentId;
        initView(mContext);
    }

    public CommonConfirmDialog(Context mContext, @StringRes int contentId, @StringRes int confirmId) {
        super(mContext);
        this.contentId = contentId;
        this.confirmId = confirmId;
        initView(mContext);
    }

    public CommonConfirmDialog(Context mContext, @StringRes int contentId, String appendText) {
        super(mContext);
        this.contentId = contentId;
        this.appendText = appendText;
        initView(mContext);
    }

    /**
     * The dialog built here, not this object, is what appears on screen and what the buttons
     * dismiss. Cancel and outside taps are both disabled, so only the two buttons close it.
     */
    protected void initView(Context mContext) {
        CustomDialogBuilder builder = new CustomDialogBuilder(mContext);
        builder.setSkinManager(QMUISkinManager.defaultInstance(mContext));
        builder.setLayout(R.layout.dialog_confirm_delete);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        @SuppressLint("ResourceType") final QMUIDialog dialog = builder.create(R.style.PayPasswordStyle);
        //render view.
        QMUIRoundButton tvConfirm = dialog.findViewById(R.id.tvConfirm);
        QMUIRoundButton tvCancel = dialog.findViewById(R.id.tvCancel);
        ClickUtils.applyPressedViewAlpha(tvCancel,0.7f);
        TextView tvContent = dialog.findViewById(R.id.tvContent);
        // With a resource "Delete %s?" and appendText "this item", the text becomes "Delete this
        // item?"; without appendText, the resource string is shown as is.
        if (contentId != 0 && tvContent != null) {
            if (TextUtils.isEmpty(appendText)) {
                tvContent.setText(mContext.getString(contentId));
            } else {
                tvContent.setText(String.format(mContext.getString(contentId), appendText));
            }

        }
        if (confirmId != 0 && tvConfirm != null) {
            tvConfirm.setText(confirmId);
        }
        // Debouncing drops rapid repeat taps, so each handler runs once per burst of taps.
        ClickUtils.applySingleDebouncing(tvCancel,v->
                dialog.dismiss()
        );
        // The callback runs before dismissal; if no callback is set, confirm only closes the
        // dialog.
        ClickUtils.applySingleDebouncing(tvConfirm,v->{
                    if (onConfirmClick != null) {
                        onConfirmClick.onClick();
                    }
                    dialog.dismiss();
                }
        );
        dialog.show();
    }

    public void setOnConfirmClick(OnConfirmClick onConfirmClick) {
        this.onConfirmClick = onConfirmClick;
    }
}
