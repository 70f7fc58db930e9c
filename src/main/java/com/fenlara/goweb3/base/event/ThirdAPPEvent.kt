package com.fenlara.goweb3.base.event

/**
 * A link another app opened this app with (the launch intent's data), to be handled once the main
 * screen is up. It is posted sticky when the main screen does not exist yet.
 */
data class ThirdAPPEvent(val url: String?)
