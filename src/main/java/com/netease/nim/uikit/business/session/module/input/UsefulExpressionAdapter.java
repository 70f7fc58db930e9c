/*
 * RecyclerView adapter that shows each quick-reply phrase as text and outlines the phrase whose
 * check flag is set.
 */
package com.netease.nim.uikit.business.session.module.input;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;

import java.util.List;

public class UsefulExpressionAdapter extends BaseQuickAdapter<UsefulExpressionEntity, BaseViewHolder> {
    public UsefulExpressionAdapter(int layoutResId, List<UsefulExpressionEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsefulExpressionEntity item) {
        helper.setText(R.id.tv_useful_expression_content, item.getContent());
        if (item.isIcCheck()){
            helper.setBackgroundRes(R.id.tv_useful_expression_content, R.drawable.shape_dialog_xian);
        }else {
            // Resource 0 clears the background, so a recycled view holder does not keep the
            // outline from an item that was checked before.
            helper.setBackgroundRes(R.id.tv_useful_expression_content, 0);
        }
    }
}
