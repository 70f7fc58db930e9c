package com.fenlara.goweb3.base.event

/**
 * Posted when the account was logged in on another device and this one was logged out; screens
 * stop their polling on it.
 */
class ThirdPlaceLoginEvent
