/*
 * Declares an empty class whose instances carry no data, only their type.
 */
package com.netease.nim.uikit.business.session.constant

class SweepTeamQueryEvent
