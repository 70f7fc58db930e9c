// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.common.activity.ToolBarOptions;

/** The title bar options of the kit's chat screens. */
public class NimToolBarOptions extends ToolBarOptions {
}
