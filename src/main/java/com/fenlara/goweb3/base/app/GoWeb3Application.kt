package com.fenlara.goweb3.base.app

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.blankj.utilcode.util.Utils
import com.fenlara.goweb3.yxim.widget.RedPacketAction
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.session.SessionCustomization
import com.netease.nim.uikit.business.session.actions.BaseAction
import com.zennolin.mcas.base.App
import com.zennolin.mcas.base.delegate.AppDelegate
import com.zennolin.mcas.di.component.AppComponent

/**
 * The app: runs the framework's AppDelegate with GlobalConfiguration and hands out its
 * AppComponent (App), which every screen's Dagger component depends on.
 */
class GoWeb3Application : Application(), App {

    private lateinit var mAppDelegate: AppDelegate

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        mAppDelegate = AppDelegate(base, listOf(GlobalConfiguration()))
        mAppDelegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // SPUtils is read while the framework is configured, before any screen exists.
        Utils.init(this)
        // ARouter finds no generated tables to scan here, so they are registered before
        // AppLifecyclesImpl calls ARouter.init (which looks up its own services in them).
        `ARouter$$Root$$app`.register()
        mAppDelegate.onCreate(this)
        // Every P2P and team chat offers the red-packet action (nothing else puts it on a chat).
        val redPacket = SessionCustomization().apply { actions = arrayListOf<BaseAction>(RedPacketAction()) }
        NimUIKit.setCommonP2PSessionCustomization(redPacket)
        NimUIKit.setCommonTeamSessionCustomization(redPacket)
    }

    override fun onTerminate() {
        super.onTerminate()
        mAppDelegate.onTerminate(this)
    }

    override fun getAppComponent(): AppComponent = mAppDelegate.appComponent
}
