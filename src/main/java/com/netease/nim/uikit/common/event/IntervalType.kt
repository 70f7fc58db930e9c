/*
 * Defines six interval choices whose toString gives a short code such as 15m or 1d instead of the
 * constant name.
 */
package com.netease.nim.uikit.common.event

enum class IntervalType{
    /**
     * name still returns FIFTEEN_MINUTE, so valueOf on the toString result 15m throws.
     */
    FIFTEEN_MINUTE{
        override fun toString(): String {
            return "15m"
        }
    },
    ONE_HOUR{
        override fun toString(): String {
            return "1h"
        }
    },
    FOUR_HOUR{
        override fun toString(): String {
            return "4h"
        }
    },
    ONE_DAY{
        override fun toString(): String {
            return "1d"
        }
    },
    /**
     * ONE_MIN and FIVE_MIN are declared last, so ordinal order does not follow interval length.
     */
    ONE_MIN{
        override fun toString(): String {
            return "1m"
        }
    },
    FIVE_MIN{
        override fun toString(): String {
            return "5m"
        }
    },
}
