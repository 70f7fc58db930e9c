/*
 * Adds the QR scanner, group "common"'s only route, to the map given to loadInto;
 * ARouter$$Root$$app registers this class under "common".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenlara.goweb3.base.ui.activity.ScanActivity;

import java.util.Map;

/**
 * ARouter's route table of group "common", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouterHub.CAMERA_WRAPPER_ACTIVITY names this same path, so renaming either one breaks
    // navigation to the scanner.
    atlas.put("/common/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/common/scan", "common", null, -1, -2147483648));
  }
}
