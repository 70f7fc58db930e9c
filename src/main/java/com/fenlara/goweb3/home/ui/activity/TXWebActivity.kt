package com.fenlara.goweb3.home.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.entity.TXUpdateIdCardResult
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.event.FinishPageEvent
import com.qmuiteam.qmui.widget.QMUITopBar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zennolin.mcas.base.BaseSupportActivity
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.mvp.IPresenter
import org.simple.eventbus.EventBus

/**
 * 腾讯云人脸核身 H5 page (layout web_tenchent_activity), opened by the real-name screen once the
 * server has started a verification (requestTXUpdateIdCard). The page films the user's face: the
 * camera is granted to it after the runtime permission, and its file input records a video.
 *
 * The verification comes as the TXUpdateIdCardResult under EXTRA_FACE_RESULT (its url is loaded;
 * reaching its callbackUrl means the page is done); a bare address may come as EXTRA_URL instead.
 * When the page is done the real-name flow closes (FinishPageEvent) and this screen finishes with
 * RESULT_OK.
 */
open class TXWebActivity : BaseSupportActivity<IPresenter>() {

    companion object {
        const val EXTRA_FACE_RESULT = "EXTRA_FACE_RESULT"
        const val EXTRA_URL = "EXTRA_URL"
        const val FILE_CHOOSER = 2001
    }

    protected var callbackUrl: String? = null

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    protected val webView: WebView
        get() = findViewById(R.id.main_webview)

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.web_tenchent_activity

    override fun initData(savedInstanceState: Bundle?) {
        val topBar = findViewById<QMUITopBar>(R.id.qtb_tx_web)
        topBar.setTitle("人脸识别").setTypeface(Typeface.DEFAULT_BOLD)
        topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        setUpWebView(webView)
        val url = pageUrl()
        if (url.isNullOrEmpty()) {
            CommonUtil.showDarkToasty(this, "服务初始化失败")
            finish()
            return
        }
        webView.loadUrl(url)
    }

    /**
     * The page to load; sets callbackUrl when the verification says where it ends.
     */
    protected open fun pageUrl(): String? {
        val result = intent.getSerializableExtra(EXTRA_FACE_RESULT) as? TXUpdateIdCardResult
        callbackUrl = result?.callbackUrl
        return result?.url ?: intent.getStringExtra(EXTRA_URL)
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected open fun setUpWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.allowFileAccess = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleUrl(view, request.url.toString())

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleUrl(view, url)
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                RxPermissions(this@TXWebActivity)
                    .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .subscribe { granted -> if (granted) request.grant(request.resources) else request.deny() }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                this@TXWebActivity.filePathCallback?.onReceiveValue(null)
                this@TXWebActivity.filePathCallback = filePathCallback
                RxPermissions(this@TXWebActivity)
                    .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .subscribe { granted ->
                        if (granted) {
                            recordVideo()
                        } else {
                            this@TXWebActivity.filePathCallback?.onReceiveValue(null)
                            this@TXWebActivity.filePathCallback = null
                        }
                    }
                return true
            }
        }
    }

    /**
     * The face video for the page's file input, taken with the front camera.
     */
    private fun recordVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
        try {
            startActivityForResult(intent, FILE_CHOOSER)
        } catch (e: Exception) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    private fun handleUrl(view: WebView, url: String): Boolean {
        val callback = callbackUrl
        if (!callback.isNullOrEmpty() && url.startsWith(callback)) {
            onVerifyFinished()
            return true
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false
        }
        // Other schemes (app links) go to the system.
        return try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (e: Exception) {
            true
        }
    }

    /**
     * The page reached its callback address: the verification is over.
     */
    protected fun onVerifyFinished() {
        EventBus.getDefault().post(FinishPageEvent())
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER) {
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            filePathCallback = null
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        webView.destroy()
        super.onDestroy()
    }
}
