package com.zennolin.mcas.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

import butterknife.Unbinder;

/**
 * Binds a target's ButterKnife fields and listeners: finds the generated {@code <Target>_ViewBinding}
 * class of the target's class (or of its nearest superclass that has one) and builds it on the source's
 * views, which is what ButterKnife.bind does.
 */
public final class ThirdViewUtil {
    private static final Map<Class<?>, Constructor<? extends Unbinder>> BINDINGS = new LinkedHashMap<>();

    private ThirdViewUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * @param target the object whose fields are bound
     * @param source an Activity, a Dialog or a View holding the views
     * @return the binding, or Unbinder.EMPTY when the target's class has no generated binding
     */
    public static Unbinder bindTarget(@NonNull Object target, @NonNull Object source) {
        View sourceView;
        if (source instanceof Activity) {
            sourceView = ((Activity) source).getWindow().getDecorView();
        } else if (source instanceof Dialog) {
            sourceView = ((Dialog) source).getWindow().getDecorView();
        } else if (source instanceof View) {
            sourceView = (View) source;
        } else {
            throw new IllegalArgumentException("Views cannot be bound from " + source.getClass().getName());
        }
        Constructor<? extends Unbinder> constructor = findBindingConstructor(target.getClass());
        if (constructor == null) {
            return Unbinder.EMPTY;
        }
        try {
            return constructor.newInstance(target, sourceView);
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Unable to invoke " + constructor, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized Constructor<? extends Unbinder> findBindingConstructor(Class<?> cls) {
        if (BINDINGS.containsKey(cls)) {
            return BINDINGS.get(cls);
        }
        String name = cls.getName();
        Constructor<? extends Unbinder> constructor;
        if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
            constructor = null;
        } else {
            try {
                Class<?> bindingClass = cls.getClassLoader().loadClass(name + "_ViewBinding");
                constructor = (Constructor<? extends Unbinder>) bindingClass.getConstructor(cls, View.class);
            } catch (ClassNotFoundException e) {
                constructor = cls.getSuperclass() == null ? null : findBindingConstructor(cls.getSuperclass());
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Unable to find binding constructor for " + name, e);
            }
        }
        BINDINGS.put(cls, constructor);
        return constructor;
    }
}
