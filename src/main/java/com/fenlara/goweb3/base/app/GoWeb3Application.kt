package com.fenlara.goweb3.base.app

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.blankj.utilcode.util.Utils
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
    }

    override fun onTerminate() {
        super.onTerminate()
        mAppDelegate.onTerminate(this)
    }

    override fun getAppComponent(): AppComponent = mAppDelegate.appComponent
}
