/*
 * Fills each page of a banner from one VipCenerInfoEntity. Each page shows the club name read from
 * SPUtils preferences, the balance and frozen amount as labelled text, and three background
 * drawables picked by the entity's level. Every page uses the single item_vip_banner layout.
 */
package com.fenlara.goweb3.vip;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fenlara.goweb3.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class VipBannerAdapter extends BaseBannerAdapter<VipCenerInfoEntity> {

    @Override
    protected void bindData(BaseViewHolder<VipCenerInfoEntity> holder, VipCenerInfoEntity data, int position, int pageSize) {
        TextView tvClubName = holder.itemView.findViewById(R.id.tv_club_name);
        View ivVipLevelLogo = holder.itemView.findViewById(R.id.iv_vip_level_logo);
        View ivLevelBg = holder.itemView.findViewById(R.id.iv_level_bg);
        View ivVipName = holder.itemView.findViewById(R.id.iv_vip_name);
        TextView tvAvaMoney = holder.itemView.findViewById(R.id.tv_ava_money);
        TextView tvFreezeMoney = holder.itemView.findViewById(R.id.tv_freeze_money);

        // The club name comes from the preference key SP_CLUB_NAME, not from the entity, so every
        // page shows the same name.
        tvClubName.setText(SPUtils.getInstance().getString("SP_CLUB_NAME"));
        // Each label is a fixed prefix joined to the value's string form. For example, a balance
        // whose string form is 100 shows as 总金额：100.
        tvAvaMoney.setText("总金额：" + data.getBalance(), null);
        tvFreezeMoney.setText("冻结金额：" + data.getFreezePoints(), null);

        // Levels 1 to 4 each select a matching set of logo, gradient and name drawables; for
        // example, level 3 selects the zhuanshi set. Any other level matches no case, so the three
        // views keep whatever backgrounds they already had.
        switch (data.getLevel()) {
            case 1:
                ivVipLevelLogo.setBackground(ResourceUtils.getDrawable(R.drawable.ic_banner_level_putong));
                ivLevelBg.setBackground(ResourceUtils.getDrawable(R.drawable.shape_gradient_vip_putong));
                ivVipName.setBackground(ResourceUtils.getDrawable(R.drawable.vector_drawable_putong_vip));
                break;
            case 2:
                ivVipLevelLogo.setBackground(ResourceUtils.getDrawable(R.drawable.ic_banner_level_gold));
                ivLevelBg.setBackground(ResourceUtils.getDrawable(R.drawable.shape_gradient_vip_gold));
                ivVipName.setBackground(ResourceUtils.getDrawable(R.drawable.vector_drawable_vip_gold));
                break;
            case 3:
                ivVipLevelLogo.setBackground(ResourceUtils.getDrawable(R.drawable.ic_banner_level_zhuanshi));
                ivLevelBg.setBackground(ResourceUtils.getDrawable(R.drawable.shape_gradient_vip_zhuanshi));
                ivVipName.setBackground(ResourceUtils.getDrawable(R.drawable.vector_drawable_vip_name_zhuanshi));
                break;
            case 4:
                ivVipLevelLogo.setBackground(ResourceUtils.getDrawable(R.drawable.ic_banner_level_zzhizun));
                ivLevelBg.setBackground(ResourceUtils.getDrawable(R.drawable.shape_gradient_vip_zizun));
                ivVipName.setBackground(ResourceUtils.getDrawable(R.drawable.vector_drawable_vip_name_zhizun));
                break;

        }

    }

    /**
     * Ignores viewType and always returns the same layout, which must contain all six view ids
     * that bindData looks up.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_vip_banner;
    }
}
