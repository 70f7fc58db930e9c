package com.fenlara.goweb3.home.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.webkit.WebView
import com.fenlara.goweb3.mine.entity.AlibabaFaceResult
import com.fenlara.goweb3.mine.ui.fragment.AliBabaH5FaceWebChromeClient
import com.fenlara.goweb3.mine.ui.fragment.WBH5FaceVerifySDK
import com.netease.nim.uikit.common.CommonUtil
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 阿里云实人认证 H5 page, on the same screen as TXWebActivity. The verification comes as the
 * AlibabaFaceResult under EXTRA_FACE_RESULT (certifyUrl is loaded, reaching callBackUrl ends it);
 * a bare address may come as EXTRA_URL. The page's camera and video input go through
 * AliBabaH5FaceWebChromeClient, which asks this screen for the permissions
 * (requestCameraAndSomePermissions) and records through WBH5FaceVerifySDK; the recording comes back
 * in onActivityResult and is handed to the SDK for the page.
 */
class AliBabaWebActivity : TXWebActivity() {

    private var chromeClient: AliBabaH5FaceWebChromeClient? = null

    override fun pageUrl(): String? {
        val result = intent.getSerializableExtra(EXTRA_FACE_RESULT) as? AlibabaFaceResult
        callbackUrl = result?.callBackUrl
        return result?.certifyUrl ?: intent.getStringExtra(EXTRA_URL)
    }

    override fun setUpWebView(webView: WebView) {
        super.setUpWebView(webView)
        chromeClient = AliBabaH5FaceWebChromeClient(this)
        webView.webChromeClient = chromeClient
    }

    /**
     * Asked by the chrome client when the page wants to film: with camera, microphone and (before
     * Android 13) storage granted the recording starts (apiBelow21 picks the old file-input path), otherwise the user is
     * told why nothing happens.
     */
    fun requestCameraAndSomePermissions(apiBelow21: Boolean) {
        RxPermissions(this)
            .request(
                *listOfNotNull(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                        .takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU }
                ).toTypedArray()
            )
            .subscribe { granted ->
                if (granted) {
                    chromeClient?.enterOldModeFaceVerify(apiBelow21)
                } else {
                    CommonUtil.showDarkToasty(this, "请开启相机和录音权限后再进行人脸识别")
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)
    }
}
