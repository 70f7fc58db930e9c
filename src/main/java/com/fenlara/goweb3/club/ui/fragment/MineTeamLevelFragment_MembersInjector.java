/*
 * Supplies a MineTeamLevelFragment with a ClubPresenter, a MineTeamListEntity list and a
 * MineTeamLevelAdapter. The providers are captured by create or the constructor and are read only
 * when injectMembers runs. That call fetches one value from each provider and sets the matching
 * fragment field. The presenter goes through the base fragment's helper, and this class's static
 * setters write the list and the adapter.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.adapter.MineTeamLevelAdapter;
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.fenlara.goweb3.mine.entity.MineTeamListEntity;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MineTeamLevelFragment_MembersInjector
    implements MembersInjector<MineTeamLevelFragment> {
  private final Provider<ClubPresenter> mPresenterProvider;

  private final Provider<ArrayList<MineTeamListEntity>> mListProvider;

  private final Provider<MineTeamLevelAdapter> mineTeamLevelAdapterProvider;

  public MineTeamLevelFragment_MembersInjector(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<MineTeamListEntity>> mListProvider,
      Provider<MineTeamLevelAdapter> mineTeamLevelAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mListProvider = mListProvider;
    this.mineTeamLevelAdapterProvider = mineTeamLevelAdapterProvider;
  }

  public static MembersInjector<MineTeamLevelFragment> create(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<MineTeamListEntity>> mListProvider,
      Provider<MineTeamLevelAdapter> mineTeamLevelAdapterProvider) {
    return new MineTeamLevelFragment_MembersInjector(mPresenterProvider, mListProvider, mineTeamLevelAdapterProvider);
  }

  @Override
  public void injectMembers(MineTeamLevelFragment instance) {
    // A provider that throws stops injection at that point, so any field after it keeps its
    // earlier value.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMList(instance, mListProvider.get());
    injectMineTeamLevelAdapter(instance, mineTeamLevelAdapterProvider.get());
  }

  /**
   * Also callable on its own, for example to swap in a different list object without touching the
   * presenter or adapter.
   */
  public static void injectMList(MineTeamLevelFragment instance,
      ArrayList<MineTeamListEntity> mList) {
    instance.mList = mList;
  }

  public static void injectMineTeamLevelAdapter(MineTeamLevelFragment instance,
      MineTeamLevelAdapter mineTeamLevelAdapter) {
    instance.mineTeamLevelAdapter = mineTeamLevelAdapter;
  }
}
