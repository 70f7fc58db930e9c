package com.fenlara.goweb3.bean

/**
 * Event asking the screen that shows the splash (LoginActivity with SplashFragment) to finish, for
 * example once the main screen has opened. It carries no data; receivers react to its type alone.
 */
class FinishThisActivity
