/*
 * Stand-in for klinelib's IYValueFormatter (com.icechao.klinelib.formatter): turns a price on the
 * value axis into text, knowing the axis' current max and min.
 */
package com.icechao.klinelib.formatter;

public interface IYValueFormatter {
    String format(double max, double min, double value);
}
