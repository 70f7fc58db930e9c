package com.fenlara.goweb3.home.ui.fragment

/**
 * The rating dialog's submit callback of the buyer's order screen, under the name
 * MineBuyOrderFragment builds it by.
 */
typealias OrderRatingCallback = MineBuyOrderCommentCallback
