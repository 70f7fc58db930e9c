/*
 * Fills four dependencies of a HomeWalletCoinFragment from four providers. injectMembers first
 * sets the MinePresenter through the BaseFragment helper, then assigns the bill list, the bill
 * adapter and the coin list straight to the fragment's fields, which must be visible within this
 * package. The static inject methods can also be called one by one to set a single field without
 * touching the others.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.mine.entity.WalletBillListData;
import com.fenlara.goweb3.mine.mvp.adapter.WalletBillAdapter;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomeWalletCoinFragment_MembersInjector implements MembersInjector<HomeWalletCoinFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  /**
   * Provides the list stored in the fragment's rvBilList field; a fresh get() is made on every
   * injection.
   */
  private final Provider<ArrayList<WalletBillListData>> rvBilListProvider;

  private final Provider<WalletBillAdapter> walletBillAdapterProvider;

  private final Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider;

  public HomeWalletCoinFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<ArrayList<WalletBillListData>> rvBilListProvider,
      Provider<WalletBillAdapter> walletBillAdapterProvider,
      Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rvBilListProvider = rvBilListProvider;
    this.walletBillAdapterProvider = walletBillAdapterProvider;
    this.mCoinListProvider = mCoinListProvider;
  }

  public static MembersInjector<HomeWalletCoinFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<ArrayList<WalletBillListData>> rvBilListProvider,
      Provider<WalletBillAdapter> walletBillAdapterProvider,
      Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider) {
    return new HomeWalletCoinFragment_MembersInjector(mPresenterProvider, rvBilListProvider, walletBillAdapterProvider, mCoinListProvider);
  }

  @Override
  public void injectMembers(HomeWalletCoinFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The three field assignments below are independent of each other, but they run after the
    // presenter, so the presenter is already set when the lists and adapter arrive.
    injectRvBilList(instance, rvBilListProvider.get());
    injectWalletBillAdapter(instance, walletBillAdapterProvider.get());
    injectMCoinList(instance, mCoinListProvider.get());
  }

  /**
   * Assigns the given list as is, so null or a list shared elsewhere ends up in the fragment
   * unchanged.
   */
  public static void injectRvBilList(HomeWalletCoinFragment instance,
      ArrayList<WalletBillListData> rvBilList) {
    instance.rvBilList = rvBilList;
  }

  public static void injectWalletBillAdapter(HomeWalletCoinFragment instance,
      WalletBillAdapter walletBillAdapter) {
    instance.walletBillAdapter = walletBillAdapter;
  }

  public static void injectMCoinList(HomeWalletCoinFragment instance,
      ArrayList<HomeWalletCoinTypeEntity> mCoinList) {
    instance.mCoinList = mCoinList;
  }
}
