package com.fenlara.goweb3.speak

//开始，结束极速下单语音播放
data class VoiceQuickReceive(val isStartPlay: Boolean)
