/*
 * Builds and shows a bottom sheet for picking a payment type as soon as the dialog is constructed.
 * The constructor stores the list of existing payment entries and calls initView. initView marks
 * which of the type codes 0, 1 and 2 already appear in the list, can hide rows based on payWay,
 * wires each row to dismiss the sheet and report its code, and shows the sheet. The listener is
 * read when a row is tapped, so one set with setOnMenuClick after construction still receives the
 * choice.
 */
package com.fenlara.goweb3.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenlara.goweb3.R;
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentWaysEntity;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;

public class QuicklyTradeBottomPayWayDialog extends QMUIDialog {

    private ArrayList<QuickTradePaymentWaysEntity> mList = new ArrayList<>();
    private String payWay;

    public void setOnMenuClick(OnMenuClick onMenuClick) {
        this.onMenuClick = onMenuClick;
    }

    private OnMenuClick onMenuClick;

    public QuicklyTradeBottomPayWayDialog(Context mContext, ArrayList<QuickTradePaymentWaysEntity> list) {
        super(mContext);
        // list must not be null, because initView iterates it before the constructor returns.
        this.mList = list;
        initView(mContext);
    }

    protected void initView(Context mContext) {
        // The bottom sheet is a separate dialog and is the one shown here; this QMUIDialog itself
        // is not shown by this code.
        QMUIBottomSheet qmuiBottomSheet = new QMUIBottomSheet(mContext);
        qmuiBottomSheet.setSkinManager(QMUISkinManager.defaultInstance(mContext));
        qmuiBottomSheet.addContentView(R.layout.dialog_quickly_trade_bottom_pay_way);
        QMUIRelativeLayout llBc = qmuiBottomSheet.findViewById(R.id.llBC);
        QMUIRelativeLayout llAlipay = qmuiBottomSheet.findViewById(R.id.llAlipay);
        QMUIRelativeLayout llWechat = qmuiBottomSheet.findViewById(R.id.llWechat);


        TextView tv_has_add_wx = qmuiBottomSheet.findViewById(R.id.tv_has_add_wx);
        TextView tv_has_add_air = qmuiBottomSheet.findViewById(R.id.tv_has_add_air);
        TextView tv_has_add_bank = qmuiBottomSheet.findViewById(R.id.tv_has_add_bank);

        boolean isWXAdd = false;
        boolean isALIAdd = false;
        boolean isBCAdd = false;
        // Each loop stops at the first entry of its type. Type 2 controls tv_has_add_wx, type 1
        // controls tv_has_add_air and type 0 controls tv_has_add_bank.
        for (QuickTradePaymentWaysEntity bean : mList) {
            if (bean.getType() == 2) {
                isWXAdd = true;
                break;
            }
        }

        for (QuickTradePaymentWaysEntity bean : mList) {
            if (bean.getType() == 1) {
                isALIAdd = true;
                break;
            }
        }

        for (QuickTradePaymentWaysEntity bean : mList) {
            if (bean.getType() == 0) {
                isBCAdd = true;
                break;
            }
        }


        tv_has_add_wx.setVisibility(isWXAdd ? View.VISIBLE : View.GONE);
        tv_has_add_bank.setVisibility(isBCAdd ? View.VISIBLE : View.GONE);
        tv_has_add_air.setVisibility(isALIAdd ? View.VISIBLE : View.GONE);


        // 没有对应的支付方式就隐藏选项
        if (!TextUtils.isEmpty(payWay)) {
            if (payWay.contains("0")) {
                llBc.setVisibility(View.VISIBLE);
            } else {
                llBc.setVisibility(View.GONE);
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
        }

        llBc.setOnClickListener(view -> {
            // Each row dismisses the sheet before reporting its code, using the same codes counted
            // above: 0 for llBc, 1 for llAlipay and 2 for llWechat.
            qmuiBottomSheet.dismiss();
            if (null != onMenuClick) {
                onMenuClick.menuClick(0);
            }
        });
        llAlipay.setOnClickListener(view -> {
            qmuiBottomSheet.dismiss();
            if (null != onMenuClick) {
                onMenuClick.menuClick(1);
            }
        });

        llWechat.setOnClickListener(view -> {
            qmuiBottomSheet.dismiss();
            if (null != onMenuClick) {
                onMenuClick.menuClick(2);
            }
        });

        // The close button only dismisses the sheet; no code is reported.
        qmuiBottomSheet.findViewById(R.id.ivClose).setOnClickListener(view -> {
            qmuiBottomSheet.dismiss();
        });

        qmuiBottomSheet.show();
    }

    public interface OnMenuClick {
        void menuClick(int payType);
    }
}
