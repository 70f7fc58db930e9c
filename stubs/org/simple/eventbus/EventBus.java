// Stand-in for AndroidEventBus (org.simple.eventbus, not served): delivers posted events to the
// @Subscriber methods of registered objects, by the event's type and tag, on the thread each
// subscriber asks for.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {

    /** The tag of events posted without one and of subscribers that name none. */
    public static final String DEFAULT_TAG = "default_tag";

    private static final String TAG = "EventBus";
    private static volatile EventBus sDefault;

    /** Registered subscriptions; subscribers are held weakly, as an unregister may never come. */
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    /** Events posted with postSticky, kept after their delivery. */
    private final List<Object> stickyEvents = new CopyOnWriteArrayList<>();
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "EventBus-async");
        thread.setDaemon(true);
        return thread;
    });
    private Handler mainHandler;

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    /**
     * Registers every @Subscriber method of subscriber and of its superclasses. A method annotated
     * in a superclass and overridden below is called once, by its most derived override.
     */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            if (isRegistered(subscriber)) {
                return;
            }
            Set<String> seen = new HashSet<>();
            for (Class<?> type = subscriber.getClass(); type != null && !isFrameworkClass(type);
                    type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || Modifier.isStatic(method.getModifiers())
                            || method.getParameterTypes().length != 1 || method.isBridge()) {
                        continue;
                    }
                    Class<?> parameter = method.getParameterTypes()[0];
                    if (!Modifier.isPrivate(method.getModifiers())
                            && !seen.add(method.getName() + "(" + parameter.getName() + ")")) {
                        continue;
                    }
                    method.setAccessible(true);
                    subscriptions.add(new Subscription(subscriber, method, boxed(parameter),
                            annotation.tag(), annotation.mode()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<Subscription> gone = new ArrayList<>();
        for (Subscription subscription : subscriptions) {
            Object target = subscription.subscriber.get();
            if (target == null || target == subscriber) {
                gone.add(subscription);
            }
        }
        subscriptions.removeAll(gone);
    }

    public boolean isRegistered(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber.get() == subscriber) {
                return true;
            }
        }
        return false;
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /** Delivers event to every subscriber whose parameter type accepts it and whose tag is tag. */
    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Subscription> gone = new ArrayList<>();
        for (Subscription subscription : subscriptions) {
            Object target = subscription.subscriber.get();
            if (target == null) {
                gone.add(subscription);
            } else if (subscription.tag.equals(tag) && subscription.eventType.isInstance(event)) {
                deliver(subscription, target, event);
            }
        }
        subscriptions.removeAll(gone);
    }

    /** Posts event and keeps it as the latest sticky event of its class. */
    public void postSticky(Object event) {
        if (event == null) {
            return;
        }
        stickyEvents.removeIf(old -> old.getClass() == event.getClass());
        stickyEvents.add(event);
        post(event);
    }

    /** Registers subscriber, then hands it the kept sticky events that its subscriptions accept. */
    public void registerSticky(Object subscriber) {
        register(subscriber);
        for (Object event : stickyEvents) {
            for (Subscription subscription : subscriptions) {
                if (subscription.subscriber.get() == subscriber && subscription.tag.equals(DEFAULT_TAG)
                        && subscription.eventType.isInstance(event)) {
                    deliver(subscription, subscriber, event);
                }
            }
        }
    }

    /** Forgets the kept sticky event of this class. */
    public void removeStickyEvent(Class<?> eventType) {
        stickyEvents.removeIf(event -> event.getClass() == eventType);
    }

    private void deliver(Subscription subscription, Object target, Object event) {
        switch (subscription.mode) {
            case POST:
                invoke(subscription, target, event);
                break;
            case ASYNC:
                asyncExecutor.execute(() -> invoke(subscription, target, event));
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    invoke(subscription, target, event);
                } else {
                    mainHandler().post(() -> {
                        // Skip a subscriber that unregistered before its turn came.
                        if (subscriptions.contains(subscription)) {
                            invoke(subscription, target, event);
                        }
                    });
                }
                break;
        }
    }

    private void invoke(Subscription subscription, Object target, Object event) {
        try {
            subscription.method.invoke(target, event);
        } catch (InvocationTargetException e) {
            // One failing subscriber does not keep the event from the others.
            Log.e(TAG, subscription.method + " failed on " + event, e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Cannot call " + subscription.method, e);
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static boolean isFrameworkClass(Class<?> type) {
        String name = type.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }

    private static final class Subscription {
        final WeakReference<Object> subscriber;
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, Class<?> eventType, String tag, ThreadMode mode) {
            this.subscriber = new WeakReference<>(subscriber);
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
            this.mode = mode;
        }
    }
}
