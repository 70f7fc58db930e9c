/*
 * Adds the login screen, group "login"'s only route, to the map given to loadInto;
 * ARouter$$Root$$app registers this class under "login".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenlara.goweb3.login.LoginActivity;

import java.util.Map;

/**
 * ARouter's route table of group "login", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MainActivity navigates to "/login/activity" on a forced logout, so this path must not change
    // on its own.
    atlas.put("/login/activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/activity", "login", null, -1, -2147483648));
  }
}
