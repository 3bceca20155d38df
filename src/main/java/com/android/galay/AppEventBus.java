/*
 * Keeps a priority-sorted list of Receiver objects built by register from annotated one-argument
 * methods. post copies that list under the lock, then, for each receiver whose parameter type
 * accepts the event, calls it at once, queues it on the main-thread poster, or runs it on the
 * executor. Queued items come back through dispatch, which skips receivers that unregister has
 * deactivated. When a subscriber throws, the cause is logged and wrapped in an ErrorEnvelope that
 * is posted in turn.
 */
package com.android.galay;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * Delivers posted events to the registered objects' {@link EventSubscription} methods whose
 * parameter type accepts them, higher priority first, on the thread the annotation names.
 */
public class AppEventBus implements PostDispatcher {
    /**
     * volatile so that the double-checked lock in getDefault never hands out a half-built instance
     * to another thread.
     */
    private static volatile AppEventBus defaultInstance;

    /**
     * Sorted by descending priority; register, unregister and isRegistered change or read it under
     * the instance lock, while post reads only a copy.
     */
    private final List<Receiver> receivers = new ArrayList<>();
    /**
     * Gets MAIN_ORDERED items, and MAIN items posted off the main thread; it is built with this
     * bus as its PostDispatcher, so queued items return through dispatch.
     */
    private final Poster mainPoster = new ThrottledMessageHandler(this, Looper.getMainLooper(), 10);
    private final ExecutorHolder executorHolder = new ExecutorHolder();
    private final Logger logger = new Logger.ConsoleLogger();

    public static AppEventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (AppEventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new AppEventBus();
                }
            }
        }
        return defaultInstance;
    }

    public synchronized void register(Object subscriber) {
        // getMethods yields only public methods, inherited ones included; an annotated method
        // without exactly one parameter is skipped.
        for (Method method : subscriber.getClass().getMethods()) {
            EventSubscription subscription = method.getAnnotation(EventSubscription.class);
            if (subscription == null || method.getParameterTypes().length != 1) {
                continue;
            }
            Receiver receiver = new Receiver(subscriber, method, subscription);
            // Walks past every receiver with equal or higher priority, so equal priorities keep
            // registration order: with priorities [5, 3, 3], a new 3 goes in at index 3.
            int i = 0;
            while (i < receivers.size() && receivers.get(i).priority >= receiver.priority) {
                i++;
            }
            receivers.add(i, receiver);
        }
    }

    public synchronized void unregister(Object subscriber) {
        // Runs backward so that removing an entry does not shift the indexes still to be visited.
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (receivers.get(i).subscriber == subscriber) {
                // Items already queued for it are dropped on dispatch.
                receivers.remove(i).active = false;
            }
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        for (Receiver receiver : receivers) {
            if (receiver.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    public void post(Object event) {
        List<Receiver> targets;
        synchronized (this) {
            // The copy lets a subscriber register or unregister during delivery without a
            // ConcurrentModificationException, and keeps the lock from being held while
            // subscribers run.
            targets = new ArrayList<>(receivers);
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (final Receiver receiver : targets) {
            // isInstance also accepts subclasses of the parameter type; a null event matches no
            // receiver.
            if (!receiver.eventType.isInstance(event)) {
                continue;
            }
            switch (receiver.threadMode) {
                case POSTING:
                    invoke(receiver, event);
                    break;
                case MAIN:
                    // MAIN runs inline only on the main thread, while MAIN_ORDERED is always
                    // queued, even there, so it runs after post returns.
                    if (onMain) {
                        invoke(receiver, event);
                    } else {
                        mainPoster.enqueue(receiver, event);
                    }
                    break;
                case MAIN_ORDERED:
                    mainPoster.enqueue(receiver, event);
                    break;
                // Every other thread mode runs on the shared executor.
                default:
                    executorHolder.executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            invoke(receiver, event);
                        }
                    });
            }
        }
    }

    @Override
    public void dispatch(PendingItem item) {
        // active is checked when the item is delivered, not when it was queued.
        if (item.receiver.active) {
            invoke(item.receiver, item.event);
        }
    }

    private void invoke(Receiver receiver, Object event) {
        try {
            receiver.method.invoke(receiver.subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            logger.logThrowable(Level.SEVERE, "Could not deliver " + event.getClass().getName()
                    + " to " + receiver.subscriber.getClass().getName(), cause);
            // A failing ErrorEnvelope subscriber is only logged, so failures do not loop.
            if (!(event instanceof ErrorEnvelope)) {
                // This recursive post carries the bus, the cause, the failed event and its
                // subscriber.
                post(new ErrorEnvelope(this, cause, event, receiver.subscriber));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
