/*
 * Fills three fields of a MineFinancialServicesBuyFragment from Providers given to the constructor
 * or to create. injectMembers first sets the presenter through BaseFragment_MembersInjector. It
 * then writes an adapter and an ArrayList of MineFinancialServiceList directly into the fragment's
 * fields. Each call draws exactly one value from each provider, in that order. The two static
 * inject methods can also be called on their own to set a single field without building an
 * injector.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import com.fenlara.goweb3.club.adapter.MineFinancialServiceAdapter;
import com.fenlara.goweb3.mine.entity.MineFinancialServiceList;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MineFinancialServicesBuyFragment_MembersInjector implements MembersInjector<MineFinancialServicesBuyFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<MineFinancialServiceAdapter> mMineFinancialServiceAdapterProvider;

  /**
   * The fragment's field is assigned the exact list instance this provider returns, with no copy.
   * The fragment and any other holder of that instance therefore see the same list.
   */
  private final Provider<ArrayList<MineFinancialServiceList>> mMineFinancialServiceListProvider;

  public MineFinancialServicesBuyFragment_MembersInjector(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MineFinancialServiceAdapter> mMineFinancialServiceAdapterProvider,
      Provider<ArrayList<MineFinancialServiceList>> mMineFinancialServiceListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineFinancialServiceAdapterProvider = mMineFinancialServiceAdapterProvider;
    this.mMineFinancialServiceListProvider = mMineFinancialServiceListProvider;
  }

  public static MembersInjector<MineFinancialServicesBuyFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MineFinancialServiceAdapter> mMineFinancialServiceAdapterProvider,
      Provider<ArrayList<MineFinancialServiceList>> mMineFinancialServiceListProvider) {
    return new MineFinancialServicesBuyFragment_MembersInjector(mPresenterProvider, mMineFinancialServiceAdapterProvider, mMineFinancialServiceListProvider);
  }

  @Override
  public void injectMembers(MineFinancialServicesBuyFragment instance) {
    // The presenter goes in first. The adapter and list assignments after it do not read the
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMineFinancialServiceAdapter(instance, mMineFinancialServiceAdapterProvider.get());
    injectMMineFinancialServiceList(instance, mMineFinancialServiceListProvider.get());
  }

  public static void injectMMineFinancialServiceAdapter(
      MineFinancialServicesBuyFragment instance,
      MineFinancialServiceAdapter mMineFinancialServiceAdapter) {
    // This is a plain assignment with no null check, so a null argument leaves the fragment's
    // adapter field null.
    instance.mMineFinancialServiceAdapter = mMineFinancialServiceAdapter;
  }

  public static void injectMMineFinancialServiceList(
      MineFinancialServicesBuyFragment instance,
      ArrayList<MineFinancialServiceList> mMineFinancialServiceList) {
    // The list reference is stored as given. Later changes to the list through either reference
    // show up in the fragment.
    instance.mMineFinancialServiceList = mMineFinancialServiceList;
  }
}
