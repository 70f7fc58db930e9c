/*
 * Adds the quick-trade screen, group "order"'s only route, to the map given to loadInto;
 * ARouter$$Root$$app registers this class under "order".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenlara.goweb3.quickly.ui.activity.QuickTradeActivity;

import java.util.Map;

/**
 * ARouter's route table of group "order", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path's first segment, "order", matches both the group string and the root table key.
    atlas.put("/order/quick/trade", RouteMeta.build(RouteType.ACTIVITY, QuickTradeActivity.class, "/order/quick/trade", "order", null, -1, -2147483648));
  }
}
