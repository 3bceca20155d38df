/*
 * Captures at registration what the bus needs to deliver to one annotated method: the object, the
 * method, the parameter type that events are matched against, and the annotation's thread mode and
 * priority.
 */
package com.android.galay;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/**
 * One subscriber method of a registered object; inactive once the object is unregistered.
 */
public final class Receiver {
    public final Object subscriber;
    public final Method method;
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    public final int priority;
    /**
     * volatile because unregister clears it under the bus lock while dispatch reads it on the
     * delivering thread.
     */
    public volatile boolean active = true;

    public Receiver(Object subscriber, Method method, EventSubscription subscription) {
        this.subscriber = subscriber;
        this.method = method;
        this.eventType = method.getParameterTypes()[0];
        this.threadMode = subscription.threadMode();
        this.priority = subscription.priority();
    }
}
