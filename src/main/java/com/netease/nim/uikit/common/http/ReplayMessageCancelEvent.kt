/*
 * Declares a class with no members, so instances differ only by their type.
 */
package com.netease.nim.uikit.common.http

class ReplayMessageCancelEvent
