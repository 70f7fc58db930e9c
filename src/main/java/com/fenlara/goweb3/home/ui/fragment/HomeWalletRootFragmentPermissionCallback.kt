/*
 * Handles the permission result for scanning: when it is granted, opens /common/scan marked as a
 * home wallet scan and passes the fragment's currentCoinType as text; when it is refused, does
 * nothing.
 */
package com.fenlara.goweb3.home.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter

//结果为true时跳转扫码页
class HomeWalletRootFragmentPermissionCallback(private val fragment: HomeWalletRootFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            ARouter.getInstance()
                .build("/common/scan")
                .withBoolean(
                    "IS_HOME_WALLET_SCAN",
                    true
                )
                .withString(
                    "COIN_TYPE",
                    fragment.currentCoinType.toString()
                )
                .navigation()
        }
    }
}
