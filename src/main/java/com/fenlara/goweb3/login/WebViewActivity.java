/*
 * Shows a web page whose address comes from the "url" string extra of the launching intent, under
 * a top bar titled with the privacy policy string and a back button that closes the screen.
 * onCreate builds the layout and moves the top bar below the translucent status bar. It then
 * either closes the screen when the extra is null or empty, or calls initWebview. initWebview sets
 * the JavaScript, storage, viewport and zoom options, installs the clients through initClient, and
 * only then loads the page.
 */
package com.fenlara.goweb3.login;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlara.goweb3.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class WebViewActivity extends AppCompatActivity {
    private WebView mWebview;
    private WebSettings mWebSettings;
    private String url;
    private QMUITopBar qtbWebview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_webview);
        qtbWebview=findViewById(R.id.qtb_webview);
        mWebview=findViewById(R.id.web_view_content);
        qtbWebview.setTitle(getString(R.string.privacy_policy)).setTypeface(Typeface.DEFAULT_BOLD);
        url=getIntent().getStringExtra("url");
        qtbWebview.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        // The status bar is made translucent above, so content would otherwise start beneath it. A
        // top margin equal to the status bar height keeps the title and back button visible. The
        // cast requires the bar's parent in the layout to be a LinearLayout, or a
        // ClassCastException is thrown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) qtbWebview.getLayoutParams();
        layoutParams.topMargin = QMUIStatusBarHelper.getStatusbarHeight(this);
        qtbWebview.setLayoutParams(layoutParams);
        // TextUtils.isEmpty is true for both null and "", so either closes the screen. finish does
        // not return early, so the scroll bar and scale calls below still run on the view.
        if (TextUtils.isEmpty(url)){
            finish();
        }else {
            initWebview();
        }

        mWebview.setVerticalScrollBarEnabled(false);
        mWebview.setHorizontalScrollBarEnabled(false);

        // Starts the page at 25 percent zoom.
        mWebview.setInitialScale(25);
    }
    private void initWebview(){
        mWebSettings=mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode lays the page out at its own viewport width and zooms
        // out so that it fits the screen.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists from API 21, and this check passes only above 21.
        // Compatibility mode lets a secure page load some plain-HTTP subresources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The clients are installed before loadUrl so that the first load already passes through
        // them.
        initClient();
        mWebview.loadUrl(url);
    }
    private void initClient(){
        mWebview.setWebViewClient(new WebViewClient(){
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default returns false, so links are loaded inside this same WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });
        mWebview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }
}
