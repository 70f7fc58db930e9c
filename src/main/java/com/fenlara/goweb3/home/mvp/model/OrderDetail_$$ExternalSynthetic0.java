/*
 * Empty public class with no fields, methods or behaviour.
 */
package com.fenlara.goweb3.home.mvp.model;

public class OrderDetail_$$ExternalSynthetic0 {}
