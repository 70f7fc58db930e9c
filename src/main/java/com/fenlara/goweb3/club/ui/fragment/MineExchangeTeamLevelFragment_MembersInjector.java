/*
 * Fills a MineExchangeTeamLevelFragment's injectable fields from three providers held since
 * construction: a ClubPresenter, a list of MineTeamListEntity and a MineExchangeTeamLevelAdapter.
 * A caller builds the injector with create or the constructor, then calls injectMembers once per
 * fragment instance. That call asks each provider for a value and writes it into the fragment: the
 * presenter goes through the base fragment's helper and the other two through this class's static
 * setters.
 */
package com.fenlara.goweb3.club.ui.fragment;

import com.fenlara.goweb3.club.adapter.MineExchangeTeamLevelAdapter;
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter;
import com.fenlara.goweb3.mine.entity.MineTeamListEntity;
import com.zennolin.mcas.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MineExchangeTeamLevelFragment_MembersInjector
    implements MembersInjector<MineExchangeTeamLevelFragment> {
  /**
   * Providers are kept, not values, so nothing is fetched until injectMembers runs; a null
   * provider passed in here fails only then, with a NullPointerException.
   */
  private final Provider<ClubPresenter> mPresenterProvider;

  private final Provider<ArrayList<MineTeamListEntity>> mListProvider;

  private final Provider<MineExchangeTeamLevelAdapter>
      mineExchangeTeamLevelAdapterProvider;

  public MineExchangeTeamLevelFragment_MembersInjector(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<MineTeamListEntity>> mListProvider,
      Provider<MineExchangeTeamLevelAdapter> mineExchangeTeamLevelAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mListProvider = mListProvider;
    this.mineExchangeTeamLevelAdapterProvider = mineExchangeTeamLevelAdapterProvider;
  }

  public static MembersInjector<MineExchangeTeamLevelFragment> create(
      Provider<ClubPresenter> mPresenterProvider,
      Provider<ArrayList<MineTeamListEntity>> mListProvider,
      Provider<MineExchangeTeamLevelAdapter> mineExchangeTeamLevelAdapterProvider) {
    return new MineExchangeTeamLevelFragment_MembersInjector(mPresenterProvider, mListProvider, mineExchangeTeamLevelAdapterProvider);
  }

  @Override
  public void injectMembers(MineExchangeTeamLevelFragment instance) {
    // Each call asks every provider again, so injecting the same fragment twice replaces all three
    // fields with whatever the providers return the second time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMList(instance, mListProvider.get());
    injectMineExchangeTeamLevelAdapter(instance, mineExchangeTeamLevelAdapterProvider.get());
  }

  public static void injectMList(MineExchangeTeamLevelFragment instance,
      ArrayList<MineTeamListEntity> mList) {
    instance.mList = mList;
  }

  public static void injectMineExchangeTeamLevelAdapter(
      MineExchangeTeamLevelFragment instance,
      MineExchangeTeamLevelAdapter mineExchangeTeamLevelAdapter) {
    instance.mineExchangeTeamLevelAdapter = mineExchangeTeamLevelAdapter;
  }
}
