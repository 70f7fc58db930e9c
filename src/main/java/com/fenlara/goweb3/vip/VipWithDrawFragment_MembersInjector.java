package com.fenlara.goweb3.vip;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Dagger MembersInjector for VipWithDrawFragment, written by hand in the generated form: writes its
 * @Inject field of an already built fragment.
 */
public final class VipWithDrawFragment_MembersInjector {

    public static void injectMQMUITipDialog(VipWithDrawFragment instance, QMUITipDialog mQMUITipDialog) {
        instance.mQMUITipDialog = mQMUITipDialog;
    }
}
