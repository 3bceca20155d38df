/*
 * Method annotation kept at runtime so it can be read by reflection, carrying a thread mode, a
 * sticky flag and a priority, defaulting to posting, false and zero.
 */
package com.android.galay;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks a method as an event subscriber.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventSubscription {
    ThreadMode threadMode() default ThreadMode.POSTING;

    boolean sticky() default false;

    int priority() default 0;
}
