/*
 * Describes one network line by name and url, plus mutable msString and isCurrentCheck.
 */
package com.fenlara.goweb3.login

data class NetLineUrl(
        val nameNet: String,
        var msString: String,
        var isCurrentCheck: Boolean,
        val url: String
)
