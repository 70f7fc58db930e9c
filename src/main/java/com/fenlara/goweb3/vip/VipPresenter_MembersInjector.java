/*
 * Static setters, one per injected VipPresenter field: the error handler, application, image
 * loader, app manager, bill list and two list adapters. Each assigns its argument with no check,
 * so the field holds exactly what was passed, null included.
 */
package com.fenlara.goweb3.vip;

import android.app.Application;
import com.zennolin.mcas.http.imageloader.ImageLoader;
import com.zennolin.mcas.integration.AppManager;
import java.util.ArrayList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger MembersInjector for VipPresenter, written by hand in the generated form: each method writes one
 * @Inject field of an already built VipPresenter.
 */
public final class VipPresenter_MembersInjector {

    public static void injectMErrorHandler(VipPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(VipPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(VipPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(VipPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * The bill list and the balance adapter arrive as separate arguments; nothing here ties the
     * adapter to this list.
     */
    public static void injectRvBilList(VipPresenter instance, ArrayList<VIPBalanceBillListData> rvBilList) {
        instance.rvBilList = rvBilList;
    }

    public static void injectWalletBillAdapter(VipPresenter instance, VipBalanceListAdapter walletBillAdapter) {
        instance.walletBillAdapter = walletBillAdapter;
    }

    public static void injectMVipFanliAdapter(VipPresenter instance, VipFanliListAdapter mVipFanliAdapter) {
        instance.mVipFanliAdapter = mVipFanliAdapter;
    }
}
