package com.fenlara.goweb3.home.ui.fragment

/**
 * The market pager's page listener, under the name HomeWalletRootFragment adds it by.
 */
internal typealias WalletPageChangeListener = HomeWalletRootFragmentPageListener
