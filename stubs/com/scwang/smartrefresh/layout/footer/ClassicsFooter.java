// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the plain footer, a
// line of text telling the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Shows the load-more state as one line of text, which stays fixed while no-more-data is set.
 * Unlike the library's footer, it has no arrow or progress image.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final TextView mTitleText;
    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(16);
        mTitleText.setText("上拉加载更多");
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case PullUpToLoad:
                mTitleText.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                mTitleText.setText("释放立即加载");
                break;
            case Loading:
                mTitleText.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinish(RefreshLayout refreshLayout, boolean success) {
        if (!mNoMoreData) {
            mTitleText.setText(success ? "加载完成" : "加载失败");
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
    }
}
