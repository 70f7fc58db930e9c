/*
 * Fills a HomeWalletFragment's injectable fields from three Dagger providers: the presenter, a
 * list of coin type entries and a list of coin display entries. A component builds the injector
 * through create and then calls injectMembers for each fragment instance. Each call pulls fresh
 * values from the providers and overwrites the fields without null checks, so a provider that
 * returns null leaves that field null.
 */
package com.fenlara.goweb3.home.ui.fragment;

import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity;
import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomeWalletFragment_MembersInjector implements MembersInjector<HomeWalletFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider;

  private final Provider<ArrayList<HomeWalletContinShowEntity>> mCoinBigTypeListProvider;

  public HomeWalletFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider,
      Provider<ArrayList<HomeWalletContinShowEntity>> mCoinBigTypeListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCoinListProvider = mCoinListProvider;
    this.mCoinBigTypeListProvider = mCoinBigTypeListProvider;
  }

  public static MembersInjector<HomeWalletFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<ArrayList<HomeWalletCoinTypeEntity>> mCoinListProvider,
      Provider<ArrayList<HomeWalletContinShowEntity>> mCoinBigTypeListProvider) {
    return new HomeWalletFragment_MembersInjector(mPresenterProvider, mCoinListProvider, mCoinBigTypeListProvider);
  }

  @Override
  public void injectMembers(HomeWalletFragment instance) {
    // The presenter is set through the base fragment injector's static helper rather than
    // directly, and it is assigned before the two list fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCoinList(instance, mCoinListProvider.get());
    injectMCoinBigTypeList(instance, mCoinBigTypeListProvider.get());
  }

  public static void injectMCoinList(
      HomeWalletFragment instance, ArrayList<HomeWalletCoinTypeEntity> mCoinList) {
    // Direct field assignment means mCoinList must stay visible within this package; making it
    // private would break this line.
    instance.mCoinList = mCoinList;
  }

  public static void injectMCoinBigTypeList(
      HomeWalletFragment instance,
      ArrayList<HomeWalletContinShowEntity> mCoinBigTypeList) {
    instance.mCoinBigTypeList = mCoinBigTypeList;
  }
}
