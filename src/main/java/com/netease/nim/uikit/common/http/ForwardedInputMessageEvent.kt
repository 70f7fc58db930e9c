/*
 * Carries one Boolean, isInputMessage, that is fixed when the event is constructed.
 */
package com.netease.nim.uikit.common.http

class ForwardedInputMessageEvent(val isInputMessage: Boolean)
