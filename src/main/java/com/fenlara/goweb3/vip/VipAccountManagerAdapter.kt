/*
 * Adapter for the account-management popup list: each VipCenterCommonPopCheck becomes one row
 * showing its name and a check icon.
 */
package com.fenlara.goweb3.vip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R

/**
 * 账户管理弹窗中的适配器
 */
class VipAccountManagerAdapter(listData: ArrayList<VipCenterCommonPopCheck>)
    : BaseQuickAdapter<VipCenterCommonPopCheck, BaseViewHolder>(R.layout.recycle_item_vip_account_manager, listData) {
    override fun convert(helper: BaseViewHolder, item: VipCenterCommonPopCheck) {
        helper.setText(R.id.tv_account_manager_ways,item.name)
        // The icon shows only while isCheck is true, so the selection state comes from the item on
        // each bind.
        helper.setVisible(R.id.iv_vector_drawable_vip_pop_check,item.isCheck)
    }

}
