package com.fenlara.goweb3.home.ui.fragment

import com.fenlara.goweb3.home.mvp.model.OrderDetail
import com.fenlara.goweb3.home.widget.PayPasswordDialog
import kotlin.jvm.internal.Ref

/**
 * What runs once the pay password is typed, under the one name both screens use for it.
 * On the buyer's order screen it marks the order paid (MineBuyOrderPayCallback).
 */
fun PayPasswordCorrectCallback(
    fragment: MineBuyOrderFragment,
    detail: OrderDetail
): PayPasswordDialog.OnPayPasswordCorrect = MineBuyOrderPayCallback(fragment, detail)

/**
 * On the release form it publishes the sell ad with the optional private password
 * (ReleaseSellPayPasswordCorrect).
 */
fun PayPasswordCorrectCallback(
    fragment: ReleaseSellChildFragment,
    privatePwd: String?
): PayPasswordDialog.OnPayPasswordCorrect =
    ReleaseSellPayPasswordCorrect(fragment, Ref.ObjectRef<String>().apply { element = privatePwd })
