/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.fenlara.goweb3.mine.ui.fragment;

public class AddMeWayFragmentMarker {
}
