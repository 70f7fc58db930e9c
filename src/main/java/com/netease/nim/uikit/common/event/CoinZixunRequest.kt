/*
 * Holds request values; omitted arguments default to start -50, end -1 and a preset token string.
 */
package com.netease.nim.uikit.common.event

data class CoinZixunRequest(val start: Int = -50,
                            val end: Int = -1,
                            val token : String = "YOUR_API_TOKEN"
                            )
