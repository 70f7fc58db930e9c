package com.fenlara.goweb3.home.ui.fragment

/**
 * One status tab of the merchant's orders (MerchantOrderListFragment): the same list as
 * MineOrderListChildFragment, with the buyer shown as the other side. fatherType is the host's
 * fragmentType and goes out as userType; the host's calendar narrows the visible tab through
 * setStartAndEndDate.
 */
class MerchantOrderListChildFragment : MineOrderListChildFragment() {

    override val isMerchantOrder: Boolean = true

    companion object {
        fun newInstance(fatherType: Int, indexPos: Int): MerchantOrderListChildFragment {
            return MerchantOrderListChildFragment().apply {
                this.fatherType = fatherType
                this.fragmentType = indexPos
            }
        }
    }
}
