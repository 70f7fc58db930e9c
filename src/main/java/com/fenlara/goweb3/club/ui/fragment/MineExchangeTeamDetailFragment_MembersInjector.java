/*
 * Supplies an existing MineExchangeTeamDetailFragment with a ClubPresenter, an ArrayList of
 * MineTeamDetailEntity, and a MineTeamDetailListAdapter. Each of the three providers is held from
 * construction. injectMembers reads each one once, in field order, routing the presenter through
 * the base-fragment injector and the other two through this class's static setters.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.adapter.MineTeamDetailListAdapter;
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.fenlara.goweb3.mine.entity.MineTeamDetailEntity;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MineExchangeTeamDetailFragment_MembersInjector implements MembersInjector<MineExchangeTeamDetailFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  /**
   * The list from this provider is assigned without copying or checking. Any link to the adapter's
   * data is up to the providers.
   */
  private final Provider<ArrayList<MineTeamDetailEntity>> mMineTeamDetailListProvider;

  private final Provider<MineTeamDetailListAdapter> mineMineTeamDetailAdapterProvider;

  public MineExchangeTeamDetailFragment_MembersInjector(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<MineTeamDetailEntity>> mMineTeamDetailListProvider,
      Provider<MineTeamDetailListAdapter> mineMineTeamDetailAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineTeamDetailListProvider = mMineTeamDetailListProvider;
    this.mineMineTeamDetailAdapterProvider = mineMineTeamDetailAdapterProvider;
  }

  public static MembersInjector<MineExchangeTeamDetailFragment> create(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<MineTeamDetailEntity>> mMineTeamDetailListProvider,
      Provider<MineTeamDetailListAdapter> mineMineTeamDetailAdapterProvider) {
    return new MineExchangeTeamDetailFragment_MembersInjector(
        mPresenterProvider, mMineTeamDetailListProvider, mineMineTeamDetailAdapterProvider);
  }

  /**
   * The three steps are independent. Each does one get() and one store, with no null handling, and
   * repeating the call overwrites every member.
   */
  @Override
  public void injectMembers(MineExchangeTeamDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMineTeamDetailList(instance, mMineTeamDetailListProvider.get());
    injectMineMineTeamDetailAdapter(instance, mineMineTeamDetailAdapterProvider.get());
  }

  /**
   * This writes the field directly, which requires the field to be non-private. It can be used
   * alone to set only the list.
   */
  public static void injectMMineTeamDetailList(MineExchangeTeamDetailFragment instance,
      ArrayList<MineTeamDetailEntity> mMineTeamDetailList) {
    instance.mMineTeamDetailList = mMineTeamDetailList;
  }

  /**
   * This sets just the adapter and leaves the other two members untouched.
   */
  public static void injectMineMineTeamDetailAdapter(MineExchangeTeamDetailFragment instance,
      MineTeamDetailListAdapter mineMineTeamDetailAdapter) {
    instance.mineMineTeamDetailAdapter = mineMineTeamDetailAdapter;
  }
}
