/*
 * Declares an empty class that holds no fields, methods or state.
 */
package com.fenlara.goweb3.club.mvp.data;

public class ClubInvestRequestSynthetic {
}
