package com.fenlara.goweb3.rotary;

import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Sets the presenter, then the record list and the adapter built over that same list.
 */
public final class RotaryRecodeFragment_MembersInjector implements MembersInjector<RotaryRecodeFragment> {
  private final Provider<GamePresenter> mPresenterProvider;

  private final Provider<RotaryRecodeListAdapter> mRotaryRecodeAdapterProvider;

  private final Provider<ArrayList<RotaryRecodeListResult>> mRotaryRecodeListProvider;

  public RotaryRecodeFragment_MembersInjector(Provider<GamePresenter> mPresenterProvider,
      Provider<RotaryRecodeListAdapter> mRotaryRecodeAdapterProvider,
      Provider<ArrayList<RotaryRecodeListResult>> mRotaryRecodeListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRotaryRecodeAdapterProvider = mRotaryRecodeAdapterProvider;
    this.mRotaryRecodeListProvider = mRotaryRecodeListProvider;
  }

  public static MembersInjector<RotaryRecodeFragment> create(
      Provider<GamePresenter> mPresenterProvider,
      Provider<RotaryRecodeListAdapter> mRotaryRecodeAdapterProvider,
      Provider<ArrayList<RotaryRecodeListResult>> mRotaryRecodeListProvider) {
    return new RotaryRecodeFragment_MembersInjector(mPresenterProvider, mRotaryRecodeAdapterProvider, mRotaryRecodeListProvider);
  }

  @Override
  public void injectMembers(RotaryRecodeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRotaryRecodeAdapter(instance, mRotaryRecodeAdapterProvider.get());
    injectMRotaryRecodeList(instance, mRotaryRecodeListProvider.get());
  }

  public static void injectMRotaryRecodeAdapter(RotaryRecodeFragment instance,
      RotaryRecodeListAdapter mRotaryRecodeAdapter) {
    instance.mRotaryRecodeAdapter = mRotaryRecodeAdapter;
  }

  public static void injectMRotaryRecodeList(RotaryRecodeFragment instance,
      ArrayList<RotaryRecodeListResult> mRotaryRecodeList) {
    instance.mRotaryRecodeList = mRotaryRecodeList;
  }
}
