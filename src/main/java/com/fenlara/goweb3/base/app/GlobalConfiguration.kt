package com.fenlara.goweb3.base.app

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl
import com.fenlara.goweb3.base.impl.ResponseErrorListenerImpl
import com.fenlara.goweb3.base.impl.RetryInterceptor
import com.fenlara.goweb3.base.utils.getAllLineUrl
import com.netease.nim.uikit.api.GlobalIMHttpHandleImpl
import com.zennolin.mcas.base.delegate.AppLifecycles
import com.zennolin.mcas.di.module.GlobalConfigModule
import com.zennolin.mcas.integration.ConfigModule
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/**
 * The app's configuration of the framework: every service call goes to the current server line
 * (BASE_URL, else the first built-in line) through the "baseUrl" domain of RetrofitUrlManager, so a
 * line switch (putDomain) takes effect at once; GlobalIMHttpHandleImpl signs and encrypts each
 * request, RetryInterceptor records failures on the lines, ResponseErrorListenerImpl turns errors
 * into messages, and AppLifecyclesImpl starts the app's SDKs with the Application.
 */
class GlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        val baseUrl = currentBaseUrl()
        RetrofitUrlManager.getInstance().putDomain("baseUrl", baseUrl)
        builder.baseurl(baseUrl)
            .globalHttpHandler(GlobalIMHttpHandleImpl())
            .addInterceptor(RetryInterceptor())
            .responseErrorListener(ResponseErrorListenerImpl())
            .okhttpConfiguration { _, okhttpBuilder ->
                // Rewrites the host of every request that names a Domain-Name header.
                RetrofitUrlManager.getInstance().with(okhttpBuilder)
            }
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        lifecycles.add(AppLifecyclesImpl())
    }

    companion object {
        /**
         * The line chosen last (LoginActivity and the line switches store it under BASE_URL), or the
         * first line the app knows.
         */
        fun currentBaseUrl(): String {
            val saved = SPUtils.getInstance().getString("BASE_URL")
            return if (saved.isNullOrEmpty()) getAllLineUrl()[0] else saved
        }
    }
}
