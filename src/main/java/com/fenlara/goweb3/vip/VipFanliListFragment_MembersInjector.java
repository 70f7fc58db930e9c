/*
 * Fills the injectable fields of a VipFanliListFragment from four providers: the presenter, a QMUI
 * tip dialog, a list of VIPBalanceBillListData and a VipFanliListAdapter. The providers are
 * captured once at construction. Each injectMembers call asks every one of them for a value, so
 * whether two fragments share an instance depends on how each provider is scoped. The presenter is
 * assigned through BaseFragment_MembersInjector, the base fragment's injector. The other three are
 * written by this class's static helpers, which can also be called without an injector instance.
 */
package com.fenlara.goweb3.vip;

import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class VipFanliListFragment_MembersInjector implements MembersInjector<VipFanliListFragment> {
  private final Provider<VipPresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> mQMUITipDialogProvider;

  private final Provider<ArrayList<VIPBalanceBillListData>> mFanLiListProvider;

  private final Provider<VipFanliListAdapter> mVipFanliListAdapterProvider;

  public VipFanliListFragment_MembersInjector(Provider<VipPresenter> mPresenterProvider,
      Provider<QMUITipDialog> mQMUITipDialogProvider,
      Provider<ArrayList<VIPBalanceBillListData>> mFanLiListProvider,
      Provider<VipFanliListAdapter> mVipFanliListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mQMUITipDialogProvider = mQMUITipDialogProvider;
    this.mFanLiListProvider = mFanLiListProvider;
    this.mVipFanliListAdapterProvider = mVipFanliListAdapterProvider;
  }

  public static MembersInjector<VipFanliListFragment> create(
      Provider<VipPresenter> mPresenterProvider, Provider<QMUITipDialog> mQMUITipDialogProvider,
      Provider<ArrayList<VIPBalanceBillListData>> mFanLiListProvider,
      Provider<VipFanliListAdapter> mVipFanliListAdapterProvider) {
    return new VipFanliListFragment_MembersInjector(mPresenterProvider, mQMUITipDialogProvider, mFanLiListProvider, mVipFanliListAdapterProvider);
  }

  @Override
  public void injectMembers(VipFanliListFragment instance) {
    // Values are fetched and assigned in the order presenter, dialog, list, adapter. If a provider
    // throws, the fields after it stay unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMQMUITipDialog(instance, mQMUITipDialogProvider.get());
    injectMFanLiList(instance, mFanLiListProvider.get());
    injectMVipFanliListAdapter(instance, mVipFanliListAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mQMUITipDialog must stay visible to this package, not private.
   */
  public static void injectMQMUITipDialog(VipFanliListFragment instance,
      QMUITipDialog mQMUITipDialog) {
    instance.mQMUITipDialog = mQMUITipDialog;
  }

  public static void injectMFanLiList(VipFanliListFragment instance,
      ArrayList<VIPBalanceBillListData> mFanLiList) {
    instance.mFanLiList = mFanLiList;
  }

  public static void injectMVipFanliListAdapter(VipFanliListFragment instance,
      VipFanliListAdapter mVipFanliListAdapter) {
    instance.mVipFanliListAdapter = mVipFanliListAdapter;
  }
}
