/*
 * Shows a bottom sheet that lists the rows in a caller-supplied platform list and reports which
 * row was tapped. The constructor stores the list and then calls initView, which builds, fills and
 * shows a separate QMUIBottomSheet rather than this instance. The caller sets OnMenuClick after
 * construction, and this still takes effect because the row listener reads the field only when a
 * row is tapped.
 */
package com.fenlara.goweb3.home.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.club.adapter.ClubInvertPlatformAdapter;
import com.fenlara.goweb3.club.mvp.data.ClubInvertPlatformEntity;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;

public class BottomInvertWayDialog extends QMUIBottomSheet {
    private Boolean isSupportQQ = true;
    private String payWay;
    private ClubInvertPlatformAdapter mPlatformAdapterr;
    private ArrayList<ClubInvertPlatformEntity> platformList = new ArrayList<>();

    /**
     * The list must be assigned before initView runs, because initView gives the field to the
     * adapter.
     */
    public BottomInvertWayDialog(Context mContext, ArrayList<ClubInvertPlatformEntity> platformList) {
        super(mContext);
        this.platformList = platformList;
        initView(mContext);
    }

    private OnMenuClick onMenuClick;

    public void setOnMenuClick(OnMenuClick onMenuClick) {
        this.onMenuClick = onMenuClick;
    }

    /**
     * Receives the zero-based adapter position of the tapped row, so callers can index their
     * platform list with it; for example, tapping the third row passes 2.
     */
    public interface OnMenuClick {
        void menuClick(int type);
    }

    /**
     * Builds and shows a new sheet and returns it, but the constructor ignores the return value,
     * so only the close button and a row tap dismiss what is on screen.
     */
    protected QMUIBottomSheet initView(Context context) {
        QMUIBottomSheet dialogBuilder = new QMUIBottomSheet(context);
        dialogBuilder.setSkinManager(QMUISkinManager.defaultInstance(context));
        dialogBuilder.addContentView(R.layout.dialog_bottom_invert_way);

        RecyclerView recyclerView = dialogBuilder.findViewById(R.id.rv_club_invert_platform);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mPlatformAdapterr = new ClubInvertPlatformAdapter(platformList);
        mPlatformAdapterr.bindToRecyclerView(recyclerView);
        mPlatformAdapterr.setNewData(platformList);

        View ivClose = dialogBuilder.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> {
            dialogBuilder.dismiss();
        });
        dialogBuilder.show();

        mPlatformAdapterr.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here the callback runs before the sheet is dismissed, which is the reverse of
                // the order BottomPayWayDialog uses for its rows.
                if (onMenuClick != null) onMenuClick.menuClick(position);
                dialogBuilder.dismiss();
            }
        });

        return dialogBuilder;
    }


}
