// Stand-in for NetEase call kit UI's GroupMemberAdapter (com.netease.yunxin.kit.call:call-ui),
// which no registry serves. It is Kotlin for its callers' named constructor arguments
// (context =, currentAccId =); the grid itself is BaseGroupMemberAdapter.
package com.netease.yunxin.nertc.ui.group

import android.content.Context

class GroupMemberAdapter(context: Context, currentAccId: String?) : BaseGroupMemberAdapter(context, currentAccId)
