package com.fenlara.goweb3.home.ui.fragment

/**
 * The tab strip adapter of the wallet dashboard's market pages, under the name
 * HomeWalletRootFragment builds it by.
 */
typealias MagicTabAdapter = HomeWalletRootFragmentMagicAdapter
