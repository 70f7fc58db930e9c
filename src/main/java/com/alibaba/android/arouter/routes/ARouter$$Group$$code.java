/*
 * Adds group "code"'s one route to the path-to-RouteMeta map given to loadInto;
 * ARouter$$Root$$app.register() creates this class through its public no-argument constructor.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenlara.goweb3.rotary.GodContainerActivity;

import java.util.Map;

/**
 * ARouter's route table of group "code", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$code implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path key, the stored path and the group "code" must agree with the root table's entry.
    atlas.put("/code/god/activity", RouteMeta.build(RouteType.ACTIVITY, GodContainerActivity.class, "/code/god/activity", "code", null, -1, -2147483648));
  }
}
