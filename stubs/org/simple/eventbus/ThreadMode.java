// Stand-in for AndroidEventBus (org.simple.eventbus, not served): the thread a subscriber runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread: at once when posted there, otherwise through the main Looper. */
    MAIN,
    /** On the thread that posted the event. */
    POST,
    /** On a background thread. */
    ASYNC
}
