package com.fenlara.goweb3.base.event

/**
 * What a BaseEvent carries.
 */
enum class EventType {
    /** A friend's alias (remark name) was set or removed. */
    ALIAS
}
