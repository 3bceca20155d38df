/*
 * Callback taking a status event and a target object of any type.
 */
package com.android.galay;

public interface ItemConsumer {
    void handle(StatusEvent payload, Object target);
}
