/*
 * Shows the notice messages cached on the device as a list. initData reads the JSON strings stored
 * under the YXIM_NOTICE_SET preference key and sorts them in reverse string order. It parses each
 * one with Gson into a YxImBroadcastCacheNative and appends it to messages. It then binds a row
 * adapter over that list, with an empty-state view. The Home presenter comes in through
 * setupActivityComponent, and initView only sets the status bar style and picks the layout.
 */
package com.fenlara.goweb3.yxim.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SPUtils;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent;
import com.fenlara.goweb3.home.mvp.contract.HomeContract;
import com.fenlara.goweb3.home.mvp.module.HomeModule;
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter;
import com.fenlara.goweb3.login.WsUrlUpdateResult;
import com.fenlara.goweb3.yxim.adapter.YxImBroadcastCacheNativeAdaptet;
import com.fenlara.goweb3.yxim.ui.entity.YxImBroadcastCacheNative;
import com.google.gson.Gson;
import com.zennolin.mcas.base.BaseSupportActivity;
import com.zennolin.mcas.di.component.AppComponent;
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity;
import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class TeamNoticeMessageActivity extends BaseSupportActivity<HomePresenter> implements HomeContract.View {
    private SwipeRefreshLayout srl;

    private final List<YxImBroadcastCacheNative> messages = new ArrayList<>();
    private YxImBroadcastCacheNativeAdaptet adapter;

    /**
     * Closes the screen; the View argument is ignored.
     */
    public void goBack(View view) {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Home component from the app-wide component and a module that takes this
        // activity as the view, then injects this activity's fields, including the presenter.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle t) {
        // Puts the status bar in light mode (dark icons and text); the returned id is the layout
        // for this screen.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_team_botice_message;
    }

    /**
     * A single Gson instance, reused for every stored string parsed in initData.
     */
    private Gson mGson = new Gson();

    @Override
    public void initData(Bundle t) {
        // The fallback is an empty HashSet, so when nothing is stored the loop adds no rows and
        // the adapter is left with only its empty view.
        Set<String> messageSet = SPUtils.getInstance().getStringSet("YXIM_NOTICE_SET", new HashSet<>());


        // Reverses natural String order, so the set iterates from the largest string to the
        // smallest; stored strings "b…" and "a…" come out "b…" first. The ordering uses the whole
        // JSON text, not any parsed field.
        Set<String> treeSet = new TreeSet<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o2.compareTo(o1);
            }
        });
        treeSet.addAll(messageSet);


        for (String str : treeSet) {
            // Each string must be JSON for YxImBroadcastCacheNative; Gson throws
            // JsonSyntaxException on malformed text, which ends initData before the list is bound.
            YxImBroadcastCacheNative tempNative = mGson.fromJson(str, YxImBroadcastCacheNative.class);
            messages.add(tempNative);
        }


        RecyclerView rvRedPacketList = findViewById(R.id.rvMessage);
        rvRedPacketList.setLayoutManager(new LinearLayoutManager(TeamNoticeMessageActivity.this));
        // Inflated with no parent and handed to the adapter below as its empty-state view.
        View emptyView = LayoutInflater.from(TeamNoticeMessageActivity.this).inflate(R.layout.vn_layout_empty, null);

        // messages is fully filled before the adapter is built and bound, so every cached row is
        // there from the first layout pass.
        adapter = new YxImBroadcastCacheNativeAdaptet(R.layout.recycle_item_team_notice, messages);
        adapter.bindToRecyclerView(rvRedPacketList);
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onGetH5WebFailed() {

    }

    @Override
    public void onGetAppMenu(ArrayList<Integer> arrayList) {

    }

    @Override
    public void onCheckWsCdn(WsUrlUpdateResult data) {

    }

    @Override
    public void onCheckPrivatePwdSuccess(String pwd, View view, int position) {

    }

    @Override
    public void onGetHomeWalletCoinTypeEntity(List<HomeWalletCoinTypeEntity> data) {

    }

    @Override
    public void onGetHomeWalletCoinShowEntity(List<HomeWalletContinShowEntity> data) {

    }
}
