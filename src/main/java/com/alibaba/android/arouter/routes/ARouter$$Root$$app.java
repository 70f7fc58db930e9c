package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter's root table of the app (module "app"): group name to group table, in the form
 * arouter-compiler generates. ARouter.init finds such tables by scanning the app's dex files; where
 * there are none (Robolectric), register() hands them, with ARouter's own "arouter" group, to
 * LogisticsCenter.addRouteGroupDynamic. It must run before ARouter.init, which looks up its
 * interceptor service in them.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("im", ARouter$$Group$$im.class);
    routes.put("vip", ARouter$$Group$$vip.class);
    routes.put("code", ARouter$$Group$$code.class);
  }

  public static void register() {
    Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
    new ARouter$$Root$$arouterapi().loadInto(groups);
    new ARouter$$Root$$app().loadInto(groups);
    try {
      for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
        LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("ARouter route tables", e);
    }
  }
}
