/*
 * Wraps an Android Dialog whose style, gravity, height and width all follow from a Gravity value
 * and a fraction of the display width. A subclass builds its layout in initView and must call one
 * of the setContentView overloads there, which runs initDialog to create mDialog. showDialog calls
 * initView lazily on the first show. A dismiss listener is attached only if it is set before
 * initDialog runs. Show and dismiss cast the context to Activity and do nothing while it is
 * finishing.
 */
package com.fenlara.goweb3.base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenlara.goweb3.R;

public abstract class BaseDialog {

    protected Context mContext;
    protected Dialog mDialog;
    private boolean canTouchOutside;
    /**
     * A default of 1 means the full display width.
     */
    private float widthPercent = 1;
    private DialogInterface.OnDismissListener onDismissListener;

    protected View contentView;

    protected Gravity gravity;

    public enum Gravity {
        BOTTOM, CENTER, RIGHT, TOP, TOP_CUSTOM
    }

    public BaseDialog(Context context) {
        mContext = context;
    }

    /**
     * When not given, widthPercent defaults to 1 and gravity defaults to CENTER.
     */
    protected void setContentView(View contentView, boolean canTouchOutside) {
        this.setContentView(contentView, canTouchOutside, 1);
    }

    protected void setContentView(View contentView, boolean canTouchOutside, Gravity gravity) {
        this.setContentView(contentView, canTouchOutside, 1, gravity);
    }

    protected void setContentView(View contentView, boolean canTouchOutside, float widthPercent) {
        this.setContentView(contentView, canTouchOutside, widthPercent, Gravity.CENTER);
    }

    /**
     * Each overload ends here. The fields are stored first because initDialog reads them, and
     * calling this again replaces mDialog with a new Dialog.
     */
    protected void setContentView(View contentView, boolean canTouchOutside, float widthPercent, Gravity gravity) {
        this.contentView = contentView;
        this.canTouchOutside = canTouchOutside;
        this.gravity = gravity;
        this.widthPercent = widthPercent;
        initDialog();
    }

    private void initDialog() {
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        int dialogStyle = R.style.ActionCenterDialogStyle;
        // These defaults apply to TOP, which has no case below: top gravity, full height and the
        // center style.
        int gravity = android.view.Gravity.TOP;

        switch (this.gravity) {
            case TOP_CUSTOM:
                dialogStyle = R.style.ActionCenterDialogStyle;
                gravity = android.view.Gravity.TOP;
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            case BOTTOM:
                dialogStyle = R.style.ActionSheetDialogStyle;
                gravity = android.view.Gravity.BOTTOM;
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            // RIGHT keeps the MATCH_PARENT height, so the dialog fills the screen vertically at
            // the end edge.
            case RIGHT:
                dialogStyle = R.style.ActionRightDialogStyle;
                gravity = android.view.Gravity.END;
                break;
            case CENTER:
                dialogStyle = R.style.ActionCenterDialogStyle;
                gravity = android.view.Gravity.CENTER;
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
        }

        this.mDialog = new Dialog(this.mContext, dialogStyle);
        this.mDialog.setContentView(contentView);

        Window dialogWindow = this.mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager m = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // For example, a 1080 px wide display with widthPercent 0.8 gives a width of 864.
            p.width = (int) (m.getDefaultDisplay().getWidth() * widthPercent);
            p.height = height;
            p.gravity = gravity;
            this.mDialog.onWindowAttributesChanged(p);
        }

        // One flag controls both back-key cancelling and cancelling on an outside touch.
        this.mDialog.setCancelable(canTouchOutside);
        this.mDialog.setCanceledOnTouchOutside(canTouchOutside);

        if (onDismissListener != null) {
            this.mDialog.setOnDismissListener(onDismissListener);
        }

        // onDialogCancel runs only on cancel, from the back key or an outside touch, and not on a
        // plain dismiss.
        mDialog.setOnCancelListener((dialog) -> onDialogCancel());
    }

    protected void onDialogCancel() {
    }

    public View getContentView() {
        return contentView;
    }

    public void showDialog() {
        // initView must end up calling setContentView, because the next line needs mDialog to
        // exist and mContext to be an Activity.
        if (this.mDialog == null) {
            initView();
        }
        if (!this.mDialog.isShowing() && this.mContext != null && !((Activity) this.mContext).isFinishing()) {
            this.mDialog.show();
        }
    }


    /**
     * The listener only reaches dialogs built after this call, because initDialog attaches it
     * once.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Does nothing if the dialog was never built, is not showing, or its Activity is finishing.
     */
    public void dismissDialog() {
        if (this.mDialog != null && this.mDialog.isShowing()
                && this.mContext != null && !((Activity) this.mContext).isFinishing()) {
            this.mDialog.dismiss();
        }
    }

    public boolean isSetDismissListener() {
        return this.onDismissListener != null;
    }

    /**
     * Dialog内部layout的初始化
     */
    protected abstract void initView();

    public Dialog getDialog() {
        return mDialog;
    }

}
