package com.fenlara.goweb3.base.event

/**
 * Posted after the friend-request list was shown and its unread count reset, so that badges of
 * friend requests are refreshed.
 */
data class RefreshAddFriendMessage(val isRefresh: Boolean)
