/*
 * Wraps a single Int id in a data class, so two instances are equal when their ids match.
 */
package com.fenlara.goweb3.mine.entity

data class SweepRedPacketRequest(val id: Int)
