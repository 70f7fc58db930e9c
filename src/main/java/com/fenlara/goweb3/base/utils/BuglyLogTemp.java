/*
 * Shared static strings that the error listener reads when it logs a failure.
 */
package com.fenlara.goweb3.base.utils;

public class BuglyLogTemp {
    public static String request = "";
    public static String response = "";
    public static String httpResult = "";
}
