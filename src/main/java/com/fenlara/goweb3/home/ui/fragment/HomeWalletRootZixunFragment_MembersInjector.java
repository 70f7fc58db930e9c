/*
 * Equips a HomeWalletRootZixunFragment with a HomePresenter, a CoinZixunAdapter and a list of coin
 * detail rows drawn from three Dagger providers. The static create factory and the constructor
 * only store the providers, and nothing is fetched until injectMembers runs. That call reads each
 * provider once and writes the results onto the fragment in declaration order. The adapter and the
 * list arrive as separate values, and this injector does not connect them to each other.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.club.adapter.CoinZixunAdapter;
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.netease.nim.uikit.common.event.CoinDetailListData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomeWalletRootZixunFragment_MembersInjector implements MembersInjector<HomeWalletRootZixunFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<CoinZixunAdapter> mCoinZixunAdapterProvider;

  /**
   * Field and setter names keep the spelling mCoinDetaiAdapterList, which must match the
   * fragment's field exactly.
   */
  private final Provider<ArrayList<CoinDetailListData>> mCoinDetaiAdapterListProvider;

  public HomeWalletRootZixunFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider,
      Provider<CoinZixunAdapter> mCoinZixunAdapterProvider,
      Provider<ArrayList<CoinDetailListData>> mCoinDetaiAdapterListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCoinZixunAdapterProvider = mCoinZixunAdapterProvider;
    this.mCoinDetaiAdapterListProvider = mCoinDetaiAdapterListProvider;
  }

  public static MembersInjector<HomeWalletRootZixunFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<CoinZixunAdapter> mCoinZixunAdapterProvider,
      Provider<ArrayList<CoinDetailListData>> mCoinDetaiAdapterListProvider) {
    return new HomeWalletRootZixunFragment_MembersInjector(mPresenterProvider, mCoinZixunAdapterProvider, mCoinDetaiAdapterListProvider);
  }

  @Override
  public void injectMembers(HomeWalletRootZixunFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCoinZixunAdapter(instance, mCoinZixunAdapterProvider.get());
    injectMCoinDetaiAdapterList(instance, mCoinDetaiAdapterListProvider.get());
  }

  public static void injectMCoinZixunAdapter(
      HomeWalletRootZixunFragment instance, CoinZixunAdapter mCoinZixunAdapter) {
    // Plain field write with no null check, so a null adapter from the provider is stored as is.
    instance.mCoinZixunAdapter = mCoinZixunAdapter;
  }

  public static void injectMCoinDetaiAdapterList(
      HomeWalletRootZixunFragment instance,
      ArrayList<CoinDetailListData> mCoinDetaiAdapterList) {
    instance.mCoinDetaiAdapterList = mCoinDetaiAdapterList;
  }
}
