/*
 * Gives subclasses a mutable, protected reference to the wrapped value they build on.
 */
package com.fenlara.goweb3.speak

abstract class Decorator<T>(t: T) {
    protected var mDecorator: T = t
}
