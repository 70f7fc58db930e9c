/*
 * Adds the two routes of group "mine", the me screen and the red-packet screen, to the map given
 * to loadInto; ARouter$$Root$$app registers this class under "mine".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenlara.goweb3.mine.ui.activity.MineActivity;
import com.fenlara.goweb3.mine.ui.activity.RedPacketActivity;

import java.util.Map;

/**
 * ARouter's route table of group "mine", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/activity", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/mine/activity", "mine", null, -1, -2147483648));
    // Keys are compared as exact strings, so callers must write "/mine/redPacket" with its capital
    // P.
    atlas.put("/mine/redPacket", RouteMeta.build(RouteType.ACTIVITY, RedPacketActivity.class, "/mine/redPacket", "mine", null, -1, -2147483648));
  }
}
