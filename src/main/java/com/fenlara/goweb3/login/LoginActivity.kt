/*
 * Hosts the login flow: it themes itself from the stored skin, asks the presenter for the list of
 * server domains, then picks a base URL before showing the first screen. When the list arrives,
 * onNeedUpdateCdn replaces the injected mNetUrlLines in place and checkNetUrlLineAvailable probes
 * it. The first reachable entry, or the first entry if none answers, is saved as BASE_URL and
 * handed to jumpToNestUi, which points Retrofit at it and loads either ChooseLoginWayFragment or
 * SplashFragment. If the fetch fails, onCheckAppCdnFailed rotates BASE_URL through the list and
 * retries, then falls back to probing the current list.
 */
package com.fenlara.goweb3.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.LayoutInflaterCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.isShouldHideKeyboard
import com.fenlara.goweb3.util.MultiDomainChecker
import com.zennolin.mcas.base.BaseSupportActivity
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.luck.picture.lib.tools.SPUtils
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import timber.log.Timber

class LoginActivity : BaseSupportActivity<LoginPresenter>(), LoginContract.View,
    AndroidExtensions by AndroidExtensionsImpl() {
    data class CopyContent(var content: String)

    private var mSkinManager: QMUISkinManager? = null

    private var mDisposable: Disposable? = null
    /**
     * Counts fetch failures whose BASE_URL was found in mNetUrlLines; each new count is added to
     * setFailIndex, so the set's size equals that count.
     */
    private var failTimes = 0
    private val setFailIndex = mutableSetOf<Int>()  // 记录失败次数
    @Inject
    lateinit var mNetUrlLines: ArrayList<String>
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent
            .builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Any stored skin other than 1, including the default 2 when nothing is saved, selects the
        // night theme; the theme is set before the layout id is returned.
        if (SPUtils.getInstance().getInt("CURRENT_SKIN", 2) == 1) {
            setTheme(R.style.ScreenTheme24Light)
        } else {
            setTheme(R.style.ScreenTheme24Night)
        }
        return R.layout.activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //键盘失去焦点
        KeyboardUtils.clickBlankArea2HideSoftInput()

        // An inflater accepts its factory only once, so the skin-aware factory is installed before
        // super.onCreate; views inflated without it would not pick up skin attributes.
        val layoutInflater = LayoutInflater.from(this)
        LayoutInflaterCompat.setFactory2(
            layoutInflater, QMUISkinLayoutInflaterFactory(this, layoutInflater)
        )
        super.onCreate(savedInstanceState)

        mSkinManager = QMUISkinManager.defaultInstance(this)

        // Skin 1 gets a white status bar with dark icons; any other value gets the gray bar with
        // light icons.
        if (QDSkinManager.getCurrentSkin() == 1) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.requestUpdateAppNetUrl()
    }


    /**
     * 跳转---第二阶段分支逻辑
     * */
    private fun jumpToNestUi(targetUrl: String) {
        // Registers targetUrl under the domain name baseUrl, so Retrofit requests tagged with that
        // name are sent to it.
        RetrofitUrlManager.getInstance().putDomain("baseUrl", targetUrl)
        val token = SPUtils.getInstance().getString("SP_LOGIN_TOKEN")
        val userName = SPUtils.getInstance().getString("SP_USER_NAME")
        // The launching intent's data URI, if any, is passed to SplashFragment as a string; it is
        // null when the activity was started without one.
        val code = if (intent.data != null) intent.data.toString() else null
        // Both token and user name must be saved; if either is empty the user picks a login
        // method, otherwise SplashFragment is loaded with code.
        if (token.isEmpty() || userName.isEmpty()) {
            loadRootFragment(R.id.fl_login_container, ChooseLoginWayFragment.newInstance())
        } else {
            loadRootFragment(R.id.fl_login_container, SplashFragment.newInstance(code))
        }
    }

    private fun checkNetUrlLineAvailable() {
        val multiDomainChecker = MultiDomainChecker()
        multiDomainChecker.checkDomains(mNetUrlLines, object : MultiDomainChecker.CheckCallback {
            override fun onComplete(results: List<MultiDomainChecker.CheckResult>) {

                //按照优先级的先后顺序取第一个测试通过的域名。
                var finalNewUrl: String? = null
                // Takes the first reachable result in the order the results were returned; for
                // example, with a down, b up and c up it picks b.
                val reachableUrl = results.firstOrNull { url -> url.isReachable }
                if (reachableUrl?.url != null) {
                    finalNewUrl = reachableUrl.url
                }
                //判断是否有可达的域名
                if (finalNewUrl != null) {
                    //可用的全局url
                    SPUtils.getInstance().put("BASE_URL", finalNewUrl)
                    Timber.e("设置全局BaseUrl:$finalNewUrl")
                    jumpToNestUi(finalNewUrl)
                } else {  //所有域名都不通，使用第一个域名。
                    val baseUrl = mNetUrlLines[0]
                    SPUtils.getInstance().put("BASE_URL", baseUrl)
                    jumpToNestUi(baseUrl)
                }

                // 循环输出每个结果
                for (result in results) {
                    Timber.e(
                        "线路地址:${result.url},是否可达：${result.isReachable}," + "错误信息:${result.errorMessage}"
                    )
                }
            }
        })
    }

    /**
     * 请求更新CDN线路接口失败
     *
     */
    override fun onCheckAppCdnFailed() {
        /**
         * 换到下一个域名
         */
        // 1. 从持久存储中获取当前的域名
        val currentUrl = SPUtils.getInstance().getString("BASE_URL")
        // indexOf is -1 when BASE_URL is unset or no longer in the list; the retry then restarts
        // at index 0 without counting a failure.
        var currentIndex = mNetUrlLines.indexOf(currentUrl)


        // 2. 请求失败时，更新失败计数并尝试切换到下一个域名
        if (currentIndex != -1) {
            failTimes++
            setFailIndex.add(failTimes)
            // Moves to the next line and wraps the last one back to 0: with three lines and
            // BASE_URL at index 2, the retry uses index 0.
            if (currentIndex != mNetUrlLines.size - 1) {
                currentIndex++
            } else {
                currentIndex = 0
            }
        } else {
            currentIndex = 0
        }
        Timber.e("setFailIndex.size:${setFailIndex.size},mNetUrlLines.size:${mNetUrlLines.size} ")
        // With three lines, the third counted failure makes the set size 3, so the code stops
        // retrying and probes the current list instead.
        if (setFailIndex.size == mNetUrlLines.size) {  // 如果失败次数等于域名数量
            onCheckAppCdn()
        } else {
            // 3. 从 mNetUrlLines 中获取下一个域名索引对应的域名地址
            val targetUrl = mNetUrlLines[currentIndex]

            // 4. 更新请求函数的基址为新的域名
            SPUtils.getInstance().put("BASE_URL", targetUrl)
            // Both the stored BASE_URL and the Retrofit domain are updated, so the next pass of
            // this method finds targetUrl in the list and the retried request uses it.
            RetrofitUrlManager.getInstance().putDomain("baseUrl", targetUrl)

            // 5. 打印日志，记录切换域名的信息
            Timber.e("请求线路接口失败，域名:${currentUrl},切换到->${targetUrl} 重新请求")

            // 6. 使用新的基址重新发起请求
            mPresenter?.requestUpdateAppNetUrl()
        }
    }

    /**使用当前线路列表进行线路检测**/
    override fun onCheckAppCdn() {
        Timber.e("使用本地INIT_URL线路进行检测")
        checkNetUrlLineAvailable()
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    override fun showMessage(message: String) {
    }

    override fun moveToVerifyCodeLogin(toke: String) {

    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    override fun getCtx(): Context = this

    /**
     * 获取到域名线路列表
     */
    override fun onNeedUpdateCdn(newNet: List<String>) {
        // An empty list leaves mNetUrlLines unchanged and starts no probe, so nothing further is
        // triggered from here.
        if (newNet.isNotEmpty()) {
            //1.更新全局依赖注入线路的属性值
            mNetUrlLines.clear()
            mNetUrlLines.addAll(newNet)
            //2.开始检测线路连接情况，执行后续逻辑
            checkNetUrlLineAvailable()
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        // Only ACTION_DOWN is checked, and the event is always passed on to super so views still
        // receive it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            val v: View? = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onStart() {
        super.onStart()
        //注册监听事件
        if (mSkinManager != null) mSkinManager!!.register(this)
    }

    override fun onStop() {
        super.onStop()
        //注销换肤事件
        if (mSkinManager != null) mSkinManager!!.unRegister(this)
    }

}
