package com.fenlara.goweb3.base.event

/**
 * Posted when the camera (and storage) permission needed for scanning was refused, so that the
 * screen listening can tell the user.
 */
data class RequestCameraResult(val isRefused: Boolean)
