/*
 * Injects four members into a HomeWalletUsdtFragment: a MinePresenter, a list of record entries, a
 * record list adapter and a list of coin type entries. create stores the four providers, and
 * injectMembers reads each exactly once. It sets the presenter through the base fragment injector
 * and the other three through this class's static setters, which other code can also call to
 * replace a single field. The record list and its adapter come from separate providers, and this
 * class does not hand one to the other.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.mine.mvp.adapter.HomeWalletRecodeListAdapter;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity;
import com.netease.nim.uikit.common.event.HomeWalletRecodeListtData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomeWalletUsdtFragment_MembersInjector implements MembersInjector<HomeWalletUsdtFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<ArrayList<HomeWalletRecodeListtData>> rvHomeWalletRecodeListDataProvider;

  private final Provider<HomeWalletRecodeListAdapter> mHomeWalletRecodeListAdapterProvider;

  private final Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider;

  public HomeWalletUsdtFragment_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,
      Provider<ArrayList<HomeWalletRecodeListtData>> rvHomeWalletRecodeListDataProvider,
      Provider<HomeWalletRecodeListAdapter> mHomeWalletRecodeListAdapterProvider,
      Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rvHomeWalletRecodeListDataProvider = rvHomeWalletRecodeListDataProvider;
    this.mHomeWalletRecodeListAdapterProvider = mHomeWalletRecodeListAdapterProvider;
    this.mCoinListProvider = mCoinListProvider;
  }

  public static MembersInjector<HomeWalletUsdtFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<ArrayList<HomeWalletRecodeListtData>> rvHomeWalletRecodeListDataProvider,
      Provider<HomeWalletRecodeListAdapter> mHomeWalletRecodeListAdapterProvider,
      Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider) {
    return new HomeWalletUsdtFragment_MembersInjector(mPresenterProvider, rvHomeWalletRecodeListDataProvider, mHomeWalletRecodeListAdapterProvider, mCoinListProvider);
  }

  @Override
  public void injectMembers(HomeWalletUsdtFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The setter calls follow the constructor's parameter order, and none of them depends on
    // another's result.
    injectRvHomeWalletRecodeListData(instance, rvHomeWalletRecodeListDataProvider.get());
    injectMHomeWalletRecodeListAdapter(instance, mHomeWalletRecodeListAdapterProvider.get());
    // The coin list is fetched last, so a failure in an earlier provider leaves it unassigned.
    injectMCoinList(instance, mCoinListProvider.get());
  }

  public static void injectRvHomeWalletRecodeListData(
      HomeWalletUsdtFragment instance,
      ArrayList<HomeWalletRecodeListtData> rvHomeWalletRecodeListData) {
    // Direct assignment requires rvHomeWalletRecodeListData to be accessible from this package;
    // the same holds for the two fields set below.
    instance.rvHomeWalletRecodeListData = rvHomeWalletRecodeListData;
  }

  public static void injectMHomeWalletRecodeListAdapter(
      HomeWalletUsdtFragment instance, HomeWalletRecodeListAdapter mHomeWalletRecodeListAdapter) {
    instance.mHomeWalletRecodeListAdapter = mHomeWalletRecodeListAdapter;
  }

  public static void injectMCoinList(
      HomeWalletUsdtFragment instance, ArrayList<HomeWalletCoinTypeEntity> mCoinList) {
    instance.mCoinList = mCoinList;
  }
}
