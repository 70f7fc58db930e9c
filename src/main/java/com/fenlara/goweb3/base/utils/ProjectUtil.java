package com.fenlara.goweb3.base.utils;

public class ProjectUtil {
    // least common multiple of x and y
    public static String getKeyPart(int x, int y) {
        // Tries every value up to x*y, e.g. (4, 6) stops at 12. With x or y equal to 0 the loop is
        // skipped and "0" is returned.
        for (int i = 1; i <= x * y; i++) {
            if (i % x == 0 && i % y == 0) {
                return i+"";
            }
        }
        return (x * y) + "";
    }
}
