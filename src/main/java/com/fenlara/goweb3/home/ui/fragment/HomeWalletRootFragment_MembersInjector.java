/*
 * Populates a HomeWalletRootFragment with a HomePresenter, a list of coin type entries and a list
 * of coin detail rows, each taken from its own Dagger provider. create builds the injector from
 * the three providers. injectMembers reads each provider once, in the fixed order presenter, coin
 * list, detail list, and stores the results on the fragment. Repeated calls on the same fragment
 * fetch the values again and replace the earlier ones.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.netease.nim.uikit.common.event.CoinDetailListData;
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomeWalletRootFragment_MembersInjector implements MembersInjector<HomeWalletRootFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider;

  private final Provider<ArrayList<CoinDetailListData>> mCoinDetailAdapterListProvider;

  public HomeWalletRootFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider,
      Provider<ArrayList<CoinDetailListData>> mCoinDetailAdapterListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCoinListProvider = mCoinListProvider;
    this.mCoinDetailAdapterListProvider = mCoinDetailAdapterListProvider;
  }

  public static MembersInjector<HomeWalletRootFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider,
      Provider<ArrayList<CoinDetailListData>> mCoinDetailAdapterListProvider) {
    return new HomeWalletRootFragment_MembersInjector(mPresenterProvider, mCoinListProvider, mCoinDetailAdapterListProvider);
  }

  @Override
  public void injectMembers(HomeWalletRootFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCoinList(instance, mCoinListProvider.get());
    // The detail list is read last, so if its provider throws, the presenter and coin list have
    // already been assigned and stay set.
    injectMCoinDetailAdapterList(instance, mCoinDetailAdapterListProvider.get());
  }

  public static void injectMCoinList(
      HomeWalletRootFragment instance, ArrayList<HomeWalletCoinTypeEntity> mCoinList) {
    instance.mCoinList = mCoinList;
  }

  public static void injectMCoinDetailAdapterList(
      HomeWalletRootFragment instance, ArrayList<CoinDetailListData> mCoinDetailAdapterList) {
    // Assigns the field directly, so mCoinDetailAdapterList must remain non-private and reachable
    // from this package.
    instance.mCoinDetailAdapterList = mCoinDetailAdapterList;
  }
}
