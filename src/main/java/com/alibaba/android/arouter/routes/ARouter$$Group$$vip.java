/*
 * Adds the VIP container screen, group "vip"'s only route, to the map given to loadInto;
 * ARouter$$Root$$app registers this class under "vip".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenlara.goweb3.vip.VipContainerActivity;

import java.util.Map;

/**
 * ARouter's route table of group "vip", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$vip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route is typed ACTIVITY, so navigating to this path starts VipContainerActivity.
    atlas.put("/vip/container", RouteMeta.build(RouteType.ACTIVITY, VipContainerActivity.class, "/vip/container", "vip", null, -1, -2147483648));
  }
}
