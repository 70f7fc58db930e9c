/*
 * Injects a MineTeamDetailListFragment with a ClubPresenter, a list of MineTeamDetailEntity and a
 * MineTeamDetailAdapter. Unlike the level fragments, the list here holds detail entities and lands
 * in mMineTeamDetailList. create and the constructor only store the three providers. injectMembers
 * then reads one value from each provider and assigns it, the presenter through the base
 * fragment's helper and the list and adapter through the static setters below.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.adapter.MineTeamDetailAdapter;
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.fenlara.goweb3.mine.entity.MineTeamDetailEntity;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MineTeamDetailListFragment_MembersInjector
    implements MembersInjector<MineTeamDetailListFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  private final Provider<ArrayList<MineTeamDetailEntity>> mMineTeamDetailListProvider;

  /**
   * The field and setter names keep the doubled "mineMine" prefix; the setter name must match the
   * fragment field it writes.
   */
  private final Provider<MineTeamDetailAdapter> mineMineTeamDetailAdapterProvider;

  public MineTeamDetailListFragment_MembersInjector(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<MineTeamDetailEntity>> mMineTeamDetailListProvider,
      Provider<MineTeamDetailAdapter> mineMineTeamDetailAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineTeamDetailListProvider = mMineTeamDetailListProvider;
    this.mineMineTeamDetailAdapterProvider = mineMineTeamDetailAdapterProvider;
  }

  public static MembersInjector<MineTeamDetailListFragment> create(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<MineTeamDetailEntity>> mMineTeamDetailListProvider,
      Provider<MineTeamDetailAdapter> mineMineTeamDetailAdapterProvider) {
    return new MineTeamDetailListFragment_MembersInjector(mPresenterProvider, mMineTeamDetailListProvider, mineMineTeamDetailAdapterProvider);
  }

  @Override
  public void injectMembers(MineTeamDetailListFragment instance) {
    // The three provider reads happen in this fixed order, presenter, list, adapter, on every
    // call, and an exception from any one leaves the fields after it unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMineTeamDetailList(instance, mMineTeamDetailListProvider.get());
    injectMineMineTeamDetailAdapter(instance, mineMineTeamDetailAdapterProvider.get());
  }

  /**
   * Assigns the list reference itself, so the fragment and whatever the provider returned share
   * one list object.
   */
  public static void injectMMineTeamDetailList(MineTeamDetailListFragment instance,
      ArrayList<MineTeamDetailEntity> mMineTeamDetailList) {
    instance.mMineTeamDetailList = mMineTeamDetailList;
  }

  public static void injectMineMineTeamDetailAdapter(MineTeamDetailListFragment instance,
      MineTeamDetailAdapter mineMineTeamDetailAdapter) {
    instance.mineMineTeamDetailAdapter = mineMineTeamDetailAdapter;
  }
}
