/*
 * WebChromeClient for a face-verification web page shown by an activity of type
 * AliBabaWebActivity. It grants the page's permission requests, confirms JavaScript confirm
 * dialogs, and intercepts file-chooser calls that the WBH5FaceVerifySDK check accepts. For those
 * calls it stores the callback and chooser details and asks the activity for camera permissions.
 * enterOldModeFaceVerify and enterTrtcFaceVerify then act on that stored state, so they only do
 * useful work after the matching callback has run.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.net.Uri;
import android.os.Build;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenlara.goweb3.home.ui.activity.AliBabaWebActivity;

public class AliBabaH5FaceWebChromeClient extends WebChromeClient {
    private static final String TAG = "H5FaceWebChromeClient";

    /**
     * Set only by openFileChooser, the below-21 path, and passed on by
     * enterOldModeFaceVerify(true).
     */
    private ValueCallback<Uri> uploadMsg;

    /**
     * webView, filePathCallback and fileChooserParams are stored together by onShowFileChooser and
     * read by enterOldModeFaceVerify(false); enterTrtcFaceVerify also uses webView to go back.
     */
    private WebView webView;

    private String acceptType;

    /**
     * Last request seen by onPermissionRequest; stays null until the page asks for a permission.
     */
    private android.webkit.PermissionRequest request;

    private android.webkit.ValueCallback<android.net.Uri[]> filePathCallback;

    private android.webkit.WebChromeClient.FileChooserParams fileChooserParams;
    private AliBabaWebActivity activity;

    public AliBabaH5FaceWebChromeClient(AliBabaWebActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, android.webkit.JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Confirms without showing any UI; returning true tells the WebView the dialog has been
        // handled.
        result.confirm();
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest mRequest) {
        if (Build.VERSION.SDK_INT >= 21) {
            request = mRequest;
            // Grants every resource the page asked for at once; the request is also kept so
            // enterTrtcFaceVerify can grant it again.
            mRequest.grant(mRequest.getResources());
        }
    }

    public void enterTrtcFaceVerify() {
        if (Build.VERSION.SDK_INT >= 21) {
            if (request != null && request.getOrigin() != null) {
                // 如果是腾讯域名，则给予授权
                if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(request.getOrigin().toString())) {
                    request.grant(request.getResources());
                    request.getOrigin();
                }
            } else if (request == null){
                if (webView != null && webView.canGoBack()){
                    webView.goBack();
                }
            }
        }
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        // API版本在21之下的采用此方法
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(null, null, acceptType)) {
            // Kept for enterOldModeFaceVerify(true); passing true to the activity marks the
            // below-21 path.
            uploadMsg = valueCallback;
            this.acceptType = acceptType;
            if (activity != null){
                activity.requestCameraAndSomePermissions(true);
            }
        }
    }

    // Android >= 5.0
    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {

        // API版本在21以上的采用此方法
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(webView, fileChooserParams, null)) {
            this.webView = webView;
            this.filePathCallback = filePathCallback;
            this.fileChooserParams = fileChooserParams;
            if (activity != null){
                activity.requestCameraAndSomePermissions(false);
            }
            // Returning true means this client has taken the chooser and filePathCallback will be
            // answered later; false leaves the WebView's default handling.
            return true;
        }
        return false;
    }

    /**
     * 拉起腾讯云活体检测(进入老模式)
     */
    public boolean enterOldModeFaceVerify(boolean apiBelow21) {
        if (apiBelow21) {   // API 21以下：adk 拍摄逻辑
            if(WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMsg, acceptType, activity)){
                return true;
            }
        } else {    // API 21以上：adk 拍摄逻辑
            if(WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, filePathCallback, activity,
                    fileChooserParams)){
                return true;
            }
        }
        // Reached when the SDK recording call for the chosen path returns false.
        return false;
    }
}
