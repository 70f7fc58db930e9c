/*
 * Hosts a WebView that loads the page handed to newInstance, under a title bar whose back button
 * walks the page history before it closes the activity. initData shows a loading dialog,
 * configures the WebView, writes two login cookies for the page URL and only then loads it. The
 * page can report that it has finished, close itself, or call the "android" bridge to open
 * payment-password and trading screens. A page file upload is stored as a pending callback. It
 * then passes through a permission request and a gallery-or-camera chooser, and onActivityResult
 * completes it.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.event.SwitchHomeTab
import com.fenlara.goweb3.base.utils.checkTradingPassword
import com.fenlara.goweb3.base.utils.showNoPayPasswordDialog
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.home.ui.activity.ReleaseTradingActivity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

import kotlinx.android.synthetic.main.fragment_web_container.*

import org.simple.eventbus.EventBus

import timber.log.Timber

class WebContainerFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {


    private lateinit var imageUri: Uri

    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending file-chooser callback, set by onShowFileChooser and cleared after one delivery in
     * onActivityResultAboveL.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Request code of the chooser launched in showPhotoChooser; onActivityResult handles only
     * results carrying it.
     */
    private val PHOTO_REQUEST = 100
    private val VIDEO_REQUEST = 110

    private var acceptType: String? = null
    private var isVideo: Boolean = false
    /**
     * When true, the title bar gets a top margin equal to the status bar height so it sits below
     * the status bar.
     */
    private var isScreen: Boolean = false
    private var url: String? = null
    private var title: String? = null
    /**
     * Assigned in initData; showLoading or hideLoading before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadDialog: QMUITipDialog




    companion object {
        /**
         * The values are kept in plain fields, not in an arguments Bundle, so a fragment
         * re-created by the system starts with url null and loads nothing.
         */
        fun newInstance(
            url: String,
            title: String,
            isScreen: Boolean
        ): WebContainerFragment = WebContainerFragment().apply {
            this.url = url
            this.title = title
            this.isScreen = isScreen
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_web_container, container, false)
    }

    /**
     * The dialog must exist before showLoading. The delayed hide closes it after 7000 ms even if
     * the page never calls showComplete.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (isScreen) BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        loadDialog = showGifLoadingDialog(requireContext())
        showLoading()
        ThreadUtils.runOnUiThreadDelayed({ hideLoading() }, 7 * 1000)
        // Initial scale of 25 percent.
        webView_container.setInitialScale(25)
        initWebView()
        title?.let { tvTitle.text = it }
        // Back steps through the WebView history first and finishes the host activity only when
        // there is no earlier page.
        ivBack.setOnClickListener {
            val canGoBack = webView_container.canGoBack()
            if (canGoBack) {
                webView_container.goBack()
                return@setOnClickListener
            }
            activity?.finish()
        }
    }


    /**
     * 设置Webview相关属性
     */
    private fun initWebView() {
        val settings = webView_container.settings
        //不使用缓存
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        //支持放大缩小
        settings.setSupportZoom(true)
        settings.domStorageEnabled = true
        settings.blockNetworkImage = false
        settings.builtInZoomControls = false
        //默认编码
        settings.defaultTextEncodingName = "UTF-8"
        settings.allowContentAccess = true
        //设置可读取
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.setAppCacheEnabled(true)
        settings.databaseEnabled = true
        //一下兼容api21
        if (Build.VERSION.SDK_INT > 21) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // addJavascriptInterface
        initClient()
        //初始化cookie
        setAppInfoCookies()
        if (url !== null) {
            webView_container.loadUrl(url!!)
            // The same fragment is exposed under two names, so each name exposes both of its
            // @JavascriptInterface methods, for example window.showComplete.showComplete().
            webView_container.addJavascriptInterface(this, "closeWebPage")
            webView_container.addJavascriptInterface(this, "showComplete")
        }
    }


    private fun initClient() {
        webView_container.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

            }

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
            }

            //点击链接后再页面内部跳转
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                Timber.e("打开的网址" + view.url)
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                Timber.e("onReceivedError")
            }

            override fun onPageFinished(view: WebView, url: String) {

            }
        }
        webView_container.webChromeClient = object : WebChromeClient() {

            // Confirms every alert at once and returns true, so no dialog appears and the script
            // carries on.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                result?.confirm()
                return true
            }

            //当应用程序(相对应WebView)被赋予一个android.webkit.PermissionRequest资源能够来触摸安全源的请求
            override fun onPermissionRequest(request: PermissionRequest?) {
                if (request == null) return
                if (isLoadedOrigin(request.origin)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            // Returning true commits the app to answering filePathCallback. Reading acceptTypes[0]
            // expects the page to declare at least one accept type.
            override fun onShowFileChooser(
                mWebView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                mUploadCallbackAboveL = filePathCallback
                acceptType = fileChooserParams.acceptTypes[0]
                startGetPhoto()
                return true
            }


            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)

            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {

            }
        }
        // Bridge named "android" whose methods open the password dialog, switch the home tab or
        // open the release screen.
        webView_container.addJavascriptInterface(AndroidJavaScript(requireActivity()), "android")

    }

    /**
     * Compares scheme and host case-insensitively and port exactly. It is false when no url was
     * given or either host is missing.
     */
    private fun isLoadedOrigin(origin: Uri?): Boolean {
        val base = url?.let { Uri.parse(it) } ?: return false
        if (origin == null || origin.host == null || base.host == null) return false
        return origin.scheme.equals(base.scheme, true) &&
                origin.host.equals(base.host, true) &&
                origin.port == base.port
    }

    /**
     * 释放WebView
     */
    override fun onDestroyView() {
        if (this.webView_container != null) {
            requireContext().deleteDatabase("webviewCache.db")
            requireContext().deleteDatabase("webview.db")
            this.webView_container.clearCache(true)
            this.webView_container.clearHistory()
            this.webView_container.clearFormData()
            this.webView_container.destroy()
        }
        super.onDestroyView()

    }


    /**
     * Each entry is set for the given url with ";path=/" appended, so "token=abc" becomes
     * "token=abc;path=/". Session cookies are removed first, so only persistent cookies survive
     * besides these.
     */
    private fun syncCookie(url: String, cookie: ArrayList<String>) {
        var cookieManager: CookieManager
        cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are enabled for this WebView only, which is why the view must exist
        // before this runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) cookieManager.setAcceptThirdPartyCookies(
            webView_container,
            true
        )
        val cookieManager1 = cookieManager ?: CookieManager.getInstance()
        cookieManager1.setAcceptCookie(true)
        CookieManager.setAcceptFileSchemeCookies(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager1.removeSessionCookies(null)
            cookieManager1.flush()
        } else {
            cookieManager1.removeAllCookie()
            CookieSyncManager.getInstance().sync()
        }
        for (s in cookie) {
            // 页面保存的cookie格式应该为A=xx;domain=xx;path=xx;
            cookieManager1.setCookie(url, "$s;path=/", object : ValueCallback<Boolean?> {
                override fun onReceiveValue(aBoolean: Boolean?) {
                    Timber.e("setCookie() aBoolean:$aBoolean")
                }
            })
        }
        // Flushes the new cookies to persistent storage. getCookie afterwards only logs whether
        // anything is stored for the url.
        cookieManager1.flush()
        val newCookie = cookieManager1.getCookie(url)
        if (newCookie != null) {
            Timber.e("newCookie set")
        }
    }

    /**
     * 设置APP信息Cookie
     *
     */
    private fun setAppInfoCookies() {
        // Both values come from the default SPUtils store, and both cookies are added whether or
        // not the keys hold anything.
        val token = SPUtils.getInstance().getString("BAIDU_OCR_TOKEN", "")
        val login_token = SPUtils.getInstance().getString("SP_LOGIN_TOKEN", "")
        val cookieList = ArrayList<String>()
        cookieList.add("verifyToken=$token")
        cookieList.add("token=$login_token")
        if (url != null) {
            syncCookie(url!!, cookieList)
        }

    }


    /**
     * JavaScript bridge calls arrive on a WebView background thread, so the back press is posted
     * to the UI thread. It goes through the activity's back dispatcher, not through the WebView
     * history.
     */
    @JavascriptInterface
    fun closeWebPage() {
        ThreadUtils.runOnUiThread { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    @JavascriptInterface
    fun showComplete() {
        hideLoading()
    }

    private fun startGetPhoto() {
        val rxPermissions = RxPermissions(this)
        // The combined request emits true only when both permissions are granted.
        rxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
            .subscribe { granted ->
                if (granted) {
                    showPhotoChooser()
                    // 未获取到相应权限
                } else {
                    Toast.makeText(
                        requireContext(),
                        "摄像机权限被拒绝，请在设置里面开启相应权限，若无相应权限部分功能将无法使用",
                        Toast.LENGTH_SHORT
                    ).show()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
                    intent.data = uri
                    // The settings screen uses request code 100, the same as PHOTO_REQUEST. On
                    // return, onActivityResult treats it as a chooser result, so the pending
                    // callback gets an empty array unless the result code is -1.
                    startActivityForResult(intent, 100)
                }

            }
    }

    /**
     * The chooser offers the gallery pick as its main intent and camera capture as an extra
     * option. The camera writes to a file in external storage named by the thread's CPU time in
     * milliseconds.
     */
    private fun showPhotoChooser() {

        val photoSelect = Intent(Intent.ACTION_PICK)
        photoSelect.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        val pictureName =
            Environment.getExternalStorageDirectory().path + "/" + SystemClock.currentThreadTimeMillis() + ".jpg"
        val file = File(pictureName)
        imageUri = Uri.fromFile(file)
        // From API 24 the camera receives a content URI from the FileProvider with authority
        // "<package>.FileProvider" in place of a file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(requireContext(), AppUtils.getAppPackageName() + ".FileProvider", file)
        }
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        val pictureChooser = Intent(Intent.ACTION_CHOOSER)
        pictureChooser.putExtra(Intent.EXTRA_TITLE, "Photo Chooser")
        pictureChooser.putExtra(Intent.EXTRA_INTENT, photoSelect)
        pictureChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent))
        startActivityForResult(pictureChooser, PHOTO_REQUEST)
    }

    /**
     * A resultCode of -1 is Activity.RESULT_OK. Results arrive with no pending callback are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == this.PHOTO_REQUEST) {
            if (this.mUploadMessage == null && this.mUploadCallbackAboveL == null) {
                return
            }
            var result: Uri? = null
            if (data != null && resultCode == -1) {
                result = data.data
            }
            if (this.mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (this.mUploadMessage != null) {
                this.mUploadMessage!!.onReceiveValue(result)
                this.mUploadMessage = null
            }
        }
    }

    /**
     * Builds the URI array from the result. A result code other than -1 gives an empty array,
     * which is how cancellation is reported. Success with no data means the camera wrote to
     * imageUri. Otherwise each clipData item is taken, but a non-null dataString replaces them
     * with that single URI.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.PHOTO_REQUEST || this.mUploadCallbackAboveL == null) {
            return
        }

        var results = arrayOf<Uri>()

        if (resultCode == -1) {
            if (data == null) {
                results = arrayOf(imageUri)
            } else {
                val dataString = data.dataString
                val clipData = data.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { Uri.EMPTY }
                    for (i in results.indices) {
                        val item = clipData.getItemAt(i)
                        results[i] = item.uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }

            }
        }
        mUploadCallbackAboveL?.onReceiveValue(results)
        // Cleared so the next onShowFileChooser can store a fresh callback and this one is never
        // answered twice.
        mUploadCallbackAboveL = null
        return
    }

    /**
     * Created with requireActivity(), so mContext is the host activity.
     */
    inner class AndroidJavaScript(private val mContext: Context) {
        @JavascriptInterface
        fun setUpTransactionPassword() {
            showNoPayPasswordDialog(mContext)
        }

        @JavascriptInterface
        fun pushTradingFloor() {
            // Posts tab index 1 on EventBus; whatever subscribes to SwitchHomeTab handles the
            // switch.
            EventBus.getDefault().post(SwitchHomeTab(1))
        }

        @JavascriptInterface
        fun pushOTCRelease() {
            // ReleaseTradingActivity opens only when checkTradingPassword returns true.
            val checkTrading = checkTradingPassword(mContext, null)
            if (checkTrading) startActivity(Intent(requireActivity(), ReleaseTradingActivity::class.java))
        }

    }

    override fun showMessage(message: String) {

    }
    override fun onConnectTimeOutRetryEvent() {

    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
    }
}
