/*
 * Declares a class with no fields, so instances differ only by their type.
 */
package com.netease.nim.uikit.common.http

class ForwardedSingleCancelEvent
