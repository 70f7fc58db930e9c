// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * A chat screen: its title bar and the MessageFragment of the session whose id is the "account"
 * extra. A subclass gives its layout (getContentViewId; 0 for the kit's own: a title bar with a
 * back button and a "more" button, over the fragment), the fragment, and the title bar options.
 */
public abstract class BaseMessageActivity extends AppCompatActivity {

    protected String sessionId;
    private MessageFragment messageFragment;
    private Toolbar toolbar;
    private int defaultToolbarId;
    private int defaultContainerId;

    protected abstract MessageFragment fragment();

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    /** Whether the screen switches audio to the earpiece near the ear (no audio here, kept for subclasses). */
    protected boolean enableSensor() {
        return false;
    }

    /** The "more" button of the kit's own title bar (e.g. opens the session's settings). */
    protected void onMoreClick() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra("account");
        int layout = getContentViewId();
        if (layout != 0) {
            setContentView(layout);
        } else {
            setContentView(buildDefaultContentView());
        }
        initToolBar();
        messageFragment = fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(messageFragment.getContainerId(), messageFragment)
                .commitNow();
    }

    private View buildDefaultContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar bar = new Toolbar(this);
        defaultToolbarId = View.generateViewId();
        bar.setId(defaultToolbarId);
        bar.setNavigationIcon(R.drawable.selector_top_bar_left_back_light);
        bar.setNavigationOnClickListener(v -> onBackPressed());
        TextView more = new TextView(this);
        more.setText("···");
        more.setTextSize(20);
        int pad = ScreenUtil.dip2px(12);
        more.setPadding(pad, 0, pad, 0);
        more.setOnClickListener(v -> onMoreClick());
        bar.addView(more, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        defaultContainerId = View.generateViewId();
        container.setId(defaultContainerId);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    /** The title bar of the kit's own layout. */
    protected int getDefaultToolbarId() {
        return defaultToolbarId;
    }

    /** The fragment container of the kit's own layout. */
    protected int getDefaultContainerId() {
        return defaultContainerId;
    }

    /** Shows the options' title (with the member count for a team that is not an order team) on the bar. */
    public void setToolBar(int toolBarId, ToolBarOptions options) {
        toolbar = findViewById(toolBarId);
        if (toolbar == null || options == null) {
            return;
        }
        String title = options.titleString;
        if (title == null && options.titleId != 0) {
            title = getString(options.titleId);
        }
        if (title != null && options.teamNum > 0 && !options.isOTC()) {
            title = title + "(" + options.teamNum + ")";
        }
        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    public MessageFragment getMessageFragment() {
        return messageFragment;
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        finish();
    }

    /** Results of activities started by the session's actions go to the panel, which hands them on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
