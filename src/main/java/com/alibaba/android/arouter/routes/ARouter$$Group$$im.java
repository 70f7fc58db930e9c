/*
 * Adds the nine activity routes of group "im" to the map given to loadInto: friend details, friend
 * requests, friend settings, team and super-team info, team editing, chat details and two search
 * screens. ARouter$$Root$$app registers this class under "im", so every path here starts with
 * "/im/".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenlara.goweb3.yxim.ui.activity.ApplyAddFriendActivity;
import com.fenlara.goweb3.yxim.ui.activity.FriendDetailActivity;
import com.fenlara.goweb3.yxim.ui.activity.FriendSettingActivity;
import com.fenlara.goweb3.yxim.ui.activity.GroupChatInfoActivity;
import com.fenlara.goweb3.yxim.ui.activity.GroupTeamInfoActivity;
import com.fenlara.goweb3.yxim.ui.activity.IMSearchActivity;
import com.fenlara.goweb3.yxim.ui.activity.P2PMessageDetailActivity;
import com.fenlara.goweb3.yxim.ui.activity.SearchMessageHistoryActivity;
import com.fenlara.goweb3.yxim.ui.activity.SuperTeamChatInfoActivity;

import java.util.Map;

/**
 * ARouter's route table of group "im", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$im implements IRouteGroup {
  /**
   * Only fills the map and keeps no state, so calling it again yields the same nine entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes null for the parameter-type map and the same priority and extra values;
    // only the path and the target activity differ.
    atlas.put("/im/friend/detail", RouteMeta.build(RouteType.ACTIVITY, FriendDetailActivity.class, "/im/friend/detail", "im", null, -1, -2147483648));
    atlas.put("/im/add/friend", RouteMeta.build(RouteType.ACTIVITY, ApplyAddFriendActivity.class, "/im/add/friend", "im", null, -1, -2147483648));
    atlas.put("/im/friend/setting", RouteMeta.build(RouteType.ACTIVITY, FriendSettingActivity.class, "/im/friend/setting", "im", null, -1, -2147483648));
    atlas.put("/im/team/info", RouteMeta.build(RouteType.ACTIVITY, GroupChatInfoActivity.class, "/im/team/info", "im", null, -1, -2147483648));
    atlas.put("/im/super/info", RouteMeta.build(RouteType.ACTIVITY, SuperTeamChatInfoActivity.class, "/im/super/info", "im", null, -1, -2147483648));
    // Paths are matched whole: "/im/team/edit" opens GroupTeamInfoActivity, while "/im/team/info"
    // opens GroupChatInfoActivity.
    atlas.put("/im/team/edit", RouteMeta.build(RouteType.ACTIVITY, GroupTeamInfoActivity.class, "/im/team/edit", "im", null, -1, -2147483648));
    atlas.put("/im/message/detail", RouteMeta.build(RouteType.ACTIVITY, P2PMessageDetailActivity.class, "/im/message/detail", "im", null, -1, -2147483648));
    atlas.put("/im/search", RouteMeta.build(RouteType.ACTIVITY, IMSearchActivity.class, "/im/search", "im", null, -1, -2147483648));
    // This path extends "/im/search" but is a separate key, so it opens
    // SearchMessageHistoryActivity, not IMSearchActivity.
    atlas.put("/im/search/message", RouteMeta.build(RouteType.ACTIVITY, SearchMessageHistoryActivity.class, "/im/search/message", "im", null, -1, -2147483648));
  }
}
