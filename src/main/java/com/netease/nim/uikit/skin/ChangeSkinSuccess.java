/*
 * Empty marker that QDSkinManager.changeSkin posts on the default EventBus after applying a skin.
 */
package com.netease.nim.uikit.skin;

public class ChangeSkinSuccess {
}
