/*
 * Declares a class without fields or methods, so an instance carries no data.
 */
package com.netease.nim.uikit.common.http

class SendReplyMessageSuccess
