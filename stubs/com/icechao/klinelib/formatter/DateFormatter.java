/*
 * Stand-in for klinelib's DateFormatter (com.icechao.klinelib.formatter): turns a bar's time into
 * the text of the date axis.
 */
package com.icechao.klinelib.formatter;

import java.util.Date;

public abstract class DateFormatter {
    public abstract String format(Date date);
}
