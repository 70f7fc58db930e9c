/*
 * Shows a bottom sheet of eight option rows and reports the tapped row as an integer code from 0
 * to 7. Each constructor stores one setting and calls initView, which builds and shows a separate
 * QMUIBottomSheet rather than this instance. The Boolean constructor only toggles the QQ row,
 * while the String constructor chooses the visible rows from the digits in payWay. The OnMenuClick
 * field is read when a row is tapped, so setting it after construction still takes effect.
 */
package com.fenlara.goweb3.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenlara.goweb3.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class BottomPayWayDialog extends QMUIBottomSheet {
    private Boolean isSupportQQ = true;
    private String payWay;

    /**
     * Leaves payWay null, so initView skips the digit block and only isSupportQQ decides the QQ
     * row; the other seven rows keep the visibility set in the layout.
     */
    public BottomPayWayDialog(Context mContext, Boolean isSupportQQ) {
        super(mContext);
        this.isSupportQQ = isSupportQQ;
        initView(mContext);
    }

    /**
     * isSupportQQ stays at its default of true here, but a non-empty payWay then overrides the QQ
     * row through the check for the digit 3.
     */
    public BottomPayWayDialog(Context mContext, String payWay) {
        super(mContext);
        this.payWay = payWay;
        initView(mContext);
    }

    private OnMenuClick onMenuClick;


    public void setOnMenuClick(OnMenuClick onMenuClick) {
        this.onMenuClick = onMenuClick;
    }

    /**
     * type equals the digit that controls the tapped row's visibility, so the codes callers
     * receive match the digits they put in payWay.
     */
    public interface OnMenuClick {
        void menuClick(int type);
    }

    protected QMUIBottomSheet initView(Context context) {
        QMUIBottomSheet dialogBuilder = new QMUIBottomSheet(context);
        dialogBuilder.setSkinManager(QMUISkinManager.defaultInstance(context));
        dialogBuilder.addContentView(R.layout.dialog_bottom_pay_way);

        QMUIRelativeLayout llBC = dialogBuilder.findViewById(R.id.llBC);
        QMUIRelativeLayout llAlipay = dialogBuilder.findViewById(R.id.llAlipay);
        QMUIRelativeLayout llWechat = dialogBuilder.findViewById(R.id.llWechat);
        QMUIRelativeLayout llQQ = dialogBuilder.findViewById(R.id.llQQ);
        QMUIRelativeLayout llyunpay = dialogBuilder.findViewById(R.id.llyunpay);
        QMUIRelativeLayout llrmbPay = dialogBuilder.findViewById(R.id.llrmbpay);
        QMUIRelativeLayout lljingdong = dialogBuilder.findViewById(R.id.lljingdong);
        QMUIRelativeLayout llTiktok = dialogBuilder.findViewById(R.id.llTiktok);

        // This runs before the payWay block so that a non-empty payWay can override it.
        llQQ.setVisibility(isSupportQQ ? View.VISIBLE : View.GONE);
        // payWay lists the enabled methods as digit codes, one per row below
        if (!TextUtils.isEmpty(payWay)) {
            // contains matches a single character anywhere in the string, so order and separators
            // do not matter. For example, payWay "13" shows only the Alipay and QQ rows (codes 1
            // and 3) and hides the other six. "10" means codes 1 and 0, not ten, and a digit
            // outside 0 to 7 has no effect.
            if (payWay.contains("0")) {
                llBC.setVisibility(View.VISIBLE);
            } else {
                llBC.setVisibility(View.GONE);
            }
            if (payWay.contains("1")) {
                llAlipay.setVisibility(View.VISIBLE);
            } else {
                llAlipay.setVisibility(View.GONE);
            }
            if (payWay.contains("2")) {
                llWechat.setVisibility(View.VISIBLE);
            } else {
                llWechat.setVisibility(View.GONE);
            }
            if (payWay.contains("3")) {
                llQQ.setVisibility(View.VISIBLE);
            } else {
                llQQ.setVisibility(View.GONE);
            }
            if (payWay.contains("4")) {
                llyunpay.setVisibility(View.VISIBLE);
            } else {
                llyunpay.setVisibility(View.GONE);
            }
            if (payWay.contains("5")) {
                llrmbPay.setVisibility(View.VISIBLE);
            } else {
                llrmbPay.setVisibility(View.GONE);
            }
            if (payWay.contains("6")) {
                lljingdong.setVisibility(View.VISIBLE);
            } else {
                lljingdong.setVisibility(View.GONE);
            }
            if (payWay.contains("7")) {
                llTiktok.setVisibility(View.VISIBLE);
            } else {
                llTiktok.setVisibility(View.GONE);
            }
        }


        // Each row dismisses the sheet first and then notifies the listener with its fixed code;
        // if no listener is set, the tap only closes the sheet.
        llBC.setOnClickListener(view -> {
            dialogBuilder.dismiss();
            if (onMenuClick != null) onMenuClick.menuClick(0);
        });
        llAlipay.setOnClickListener(view -> {
            dialogBuilder.dismiss();
            if (onMenuClick != null) onMenuClick.menuClick(1);
        });
        llWechat.setOnClickListener(view -> {
            dialogBuilder.dismiss();
            if (onMenuClick != null) onMenuClick.menuClick(2);
        });
        llQQ.setOnClickListener(view -> {
            dialogBuilder.dismiss();
            if (onMenuClick != null) onMenuClick.menuClick(3);
        });

        llyunpay.setOnClickListener(view -> {
            dialogBuilder.dismiss();
            if (onMenuClick != null) onMenuClick.menuClick(4);
        });

        llrmbPay.setOnClickListener(view -> {
            dialogBuilder.dismiss();
            if (onMenuClick != null) onMenuClick.menuClick(5);
        });

        lljingdong.setOnClickListener(view -> {
            dialogBuilder.dismiss();
            if (onMenuClick != null) onMenuClick.menuClick(6);
        });
        llTiktok.setOnClickListener(view -> {
            dialogBuilder.dismiss();
            if (onMenuClick != null) onMenuClick.menuClick(7);
        });

        // The close button dismisses the sheet without calling onMenuClick, so a listener sees no
        // event when the user closes the sheet this way.
        View ivClose = dialogBuilder.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> {
            dialogBuilder.dismiss();
        });
        // The sheet is shown from within the constructor, so it is already on screen when the
        // constructor returns, and every row listener was attached before this call.
        dialogBuilder.show();

        return dialogBuilder;
    }


}
