package com.fenlara.goweb3.base.event

/**
 * A value that changed somewhere and that other screens show, tagged with what it is (type). For
 * EventType.ALIAS, update is the friend's new alias; an empty one means the alias was removed.
 */
data class BaseEvent<T>(val update: T, val type: EventType)
