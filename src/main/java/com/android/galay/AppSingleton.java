/*
 * Lazily creates one shared instance by double-checked locking, and the volatile field makes the
 * built object visible to other threads.
 */
package com.android.galay;

public class AppSingleton {
    public static volatile AppSingleton instance;

    public static AppSingleton getInstance() {
        if (instance == null) {
            synchronized (AppSingleton.class) {
                if (instance == null) {
                    instance = new AppSingleton();
                }
            }
        }
        return instance;
    }
}
