// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the plain header, a
// line of text telling the refresh state and, if enabled, the time of the last refresh.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the refresh state as a title line, and after a successful refresh it shows that refresh's
 * time under the title. Unlike the library's header, which stores that time in SharedPreferences,
 * this one keeps it only in the view. It also has no arrow or progress image.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final TextView mTitleText;
    private final TextView mLastUpdateText;
    private final SimpleDateFormat mLastUpdateFormat = new SimpleDateFormat("'上次更新' M-d HH:mm", Locale.getDefault());
    private boolean mEnableLastTime = true;
    private Date mLastTime;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(16);
        mTitleText.setText("下拉可以刷新");
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextSize(12);
        mLastUpdateText.setVisibility(GONE);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mLastUpdateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows (true) or hides the time of the last successful refresh under the title. */
    public ClassicsHeader setEnableLastTime(boolean enabled) {
        mEnableLastTime = enabled;
        updateLastTime();
        return this;
    }

    private void updateLastTime() {
        if (mEnableLastTime && mLastTime != null) {
            mLastUpdateText.setText(mLastUpdateFormat.format(mLastTime));
            mLastUpdateText.setVisibility(VISIBLE);
        } else {
            mLastUpdateText.setVisibility(GONE);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                mTitleText.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case Refreshing:
                mTitleText.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinish(RefreshLayout refreshLayout, boolean success) {
        if (success) {
            mTitleText.setText("刷新完成");
            mLastTime = new Date();
            updateLastTime();
        } else {
            mTitleText.setText("刷新失败");
        }
    }
}
