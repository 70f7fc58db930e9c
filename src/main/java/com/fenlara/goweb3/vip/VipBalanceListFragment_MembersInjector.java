/*
 * Dagger members injector for VipBalanceListFragment that assigns four fields. It sets the
 * presenter through the base fragment injector, then the tip dialog, the bill list and the list
 * adapter through its own static setters. The constructor and create only store providers; nothing
 * is fetched until injectMembers runs.
 */
package com.fenlara.goweb3.vip;

import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipBalanceListFragment_MembersInjector implements MembersInjector<VipBalanceListFragment> {
  private final Provider<VipPresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> mQMUITipDialogProvider;

  private final Provider<ArrayList<VIPBalanceBillListData>> rvBilListProvider;

  private final Provider<VipBalanceListAdapter> walletBillAdapterProvider;

  public VipBalanceListFragment_MembersInjector(Provider<VipPresenter> mPresenterProvider,
      Provider<QMUITipDialog> mQMUITipDialogProvider,
      Provider<ArrayList<VIPBalanceBillListData>> rvBilListProvider,
      Provider<VipBalanceListAdapter> walletBillAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mQMUITipDialogProvider = mQMUITipDialogProvider;
    this.rvBilListProvider = rvBilListProvider;
    this.walletBillAdapterProvider = walletBillAdapterProvider;
  }

  public static MembersInjector<VipBalanceListFragment> create(
      Provider<VipPresenter> mPresenterProvider, Provider<QMUITipDialog> mQMUITipDialogProvider,
      Provider<ArrayList<VIPBalanceBillListData>> rvBilListProvider,
      Provider<VipBalanceListAdapter> walletBillAdapterProvider) {
    return new VipBalanceListFragment_MembersInjector(mPresenterProvider, mQMUITipDialogProvider, rvBilListProvider, walletBillAdapterProvider);
  }

  @Override
  public void injectMembers(VipBalanceListFragment instance) {
    // Sets the presenter first, then the three fragment fields, each fetched by a fresh get. When
    // the list provider is cached, as DaggerVipComponent's is, the fragment receives the same list
    // object whose provider the adapter factory was given.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMQMUITipDialog(instance, mQMUITipDialogProvider.get());
    injectRvBilList(instance, rvBilListProvider.get());
    injectWalletBillAdapter(instance, walletBillAdapterProvider.get());
  }

  public static void injectMQMUITipDialog(VipBalanceListFragment instance,
      QMUITipDialog mQMUITipDialog) {
    instance.mQMUITipDialog = mQMUITipDialog;
  }

  // Assigns the list reference itself, so later changes made to that list through other holders
  // are visible through the fragment's rvBilList.
  public static void injectRvBilList(VipBalanceListFragment instance,
      ArrayList<VIPBalanceBillListData> rvBilList) {
    instance.rvBilList = rvBilList;
  }

  public static void injectWalletBillAdapter(VipBalanceListFragment instance,
      VipBalanceListAdapter walletBillAdapter) {
    instance.walletBillAdapter = walletBillAdapter;
  }
}
