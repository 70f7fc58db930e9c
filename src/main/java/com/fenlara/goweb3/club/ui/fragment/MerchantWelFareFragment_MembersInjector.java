/*
 * Injects three members into an existing MerchantWelFareFragment: a ClubPresenter, an ArrayList of
 * MerchantWelFareList, and a MerchantWelFareListAdapter. The constructor keeps one provider for
 * each. injectMembers takes one value from each provider in turn, with the presenter going through
 * the base-fragment injector and the list and adapter going through the static setters below.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.adapter.MerchantWelFareListAdapter;
import com.fenlara.goweb3.club.mvp.data.MerchantWelFareList;
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MerchantWelFareFragment_MembersInjector implements MembersInjector<MerchantWelFareFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  /**
   * This provider's list goes straight into the fragment's field. Whether the adapter shares it is
   * decided by the providers, not here.
   */
  private final Provider<ArrayList<MerchantWelFareList>> welfareListProvider;

  private final Provider<MerchantWelFareListAdapter> welFareListAdapterProvider;

  public MerchantWelFareFragment_MembersInjector(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<MerchantWelFareList>> welfareListProvider,
      Provider<MerchantWelFareListAdapter> welFareListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.welfareListProvider = welfareListProvider;
    this.welFareListAdapterProvider = welFareListAdapterProvider;
  }

  public static MembersInjector<MerchantWelFareFragment> create(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<MerchantWelFareList>> welfareListProvider,
      Provider<MerchantWelFareListAdapter> welFareListAdapterProvider) {
    return new MerchantWelFareFragment_MembersInjector(
        mPresenterProvider, welfareListProvider, welFareListAdapterProvider);
  }

  /**
   * The presenter is set first, then the list, then the adapter. Nothing is null-checked, and a
   * second call replaces all three.
   */
  @Override
  public void injectMembers(MerchantWelFareFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectWelfareList(instance, welfareListProvider.get());
    injectWelFareListAdapter(instance, welFareListAdapterProvider.get());
  }

  /**
   * This is a direct field write, so the field must be visible within this package. It can be
   * called alone to set just the list.
   */
  public static void injectWelfareList(MerchantWelFareFragment instance,
      ArrayList<MerchantWelFareList> welfareList) {
    instance.welfareList = welfareList;
  }

  public static void injectWelFareListAdapter(MerchantWelFareFragment instance,
      MerchantWelFareListAdapter welFareListAdapter) {
    instance.welFareListAdapter = welFareListAdapter;
  }
}
