/*
 * Stand-in for Tencent Cloud's H5 face-verification helper (WBH5FaceVerifySDK), which apps copy in from
 * the vendor and which is not in the tree. It recognises the face page's video request and records the
 * video with the device's camera app (MediaStore.ACTION_VIDEO_CAPTURE), handing the result back to the page.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WBH5FaceVerifySDK {

    private static final int VIDEO_REQUEST = 0x11;
    private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();

    private ValueCallback<Uri> uploadMsg;
    private ValueCallback<Uri[]> filePathCallback;

    public static WBH5FaceVerifySDK getInstance() {
        return INSTANCE;
    }

    /** A permission request from the face page's origin (a Tencent cloud host). */
    public boolean isTencentH5FaceVerify(String origin) {
        return origin != null && (origin.contains("tencent") || origin.contains("qq.com"));
    }

    /** A file chooser asking for a video: that is how the face page asks for its recording. */
    public boolean isTencentH5FaceVerify(WebView webView, WebChromeClient.FileChooserParams params, String acceptType) {
        String type = acceptType;
        if (params != null && params.getAcceptTypes() != null && params.getAcceptTypes().length > 0) {
            type = params.getAcceptTypes()[0];
        }
        return type != null && type.startsWith("video");
    }

    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        if (activity == null || uploadMsg == null) {
            return false;
        }
        this.uploadMsg = uploadMsg;
        return startRecording(activity);
    }

    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                       WebChromeClient.FileChooserParams params) {
        if (activity == null || filePathCallback == null) {
            return false;
        }
        this.filePathCallback = filePathCallback;
        return startRecording(activity);
    }

    /** Hands the recorded video (or nothing, when cancelled) back to the page that asked for it. */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) {
            return false;
        }
        Uri video = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(video == null ? null : new Uri[]{video});
            filePathCallback = null;
        }
        if (uploadMsg != null) {
            uploadMsg.onReceiveValue(video);
            uploadMsg = null;
        }
        return true;
    }

    private boolean startRecording(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        activity.startActivityForResult(intent, VIDEO_REQUEST);
        return true;
    }
}
