package com.netease.nim.uikit.common.event;

/**
 * 通知页面关闭
 */
public class FinishPageEvent {
}
