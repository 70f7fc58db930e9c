/*
 * Adds the two routes of group "home", the wallet screen and the trading-order screen, to the map
 * given to loadInto; ARouter$$Root$$app registers this class under "home".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenlara.goweb3.home.ui.activity.HomeWalletActivity;
import com.fenlara.goweb3.home.ui.activity.TradingOrderActivity;

import java.util.Map;

/**
 * ARouter's route table of group "home", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats its RouteMeta path; a second put with the same path would replace the first
    // entry.
    atlas.put("/home/wallet", RouteMeta.build(RouteType.ACTIVITY, HomeWalletActivity.class, "/home/wallet", "home", null, -1, -2147483648));
    atlas.put("/home/trading/order", RouteMeta.build(RouteType.ACTIVITY, TradingOrderActivity.class, "/home/trading/order", "home", null, -1, -2147483648));
  }
}
