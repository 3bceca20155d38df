/*
 * A two-method logging interface plus ConsoleLogger. ConsoleLogger writes lines of the form
 * "[LEVEL] message" to System.out and prints any stack trace to the same stream, so a message and
 * its trace stay together.
 */
package com.android.galay;

import java.util.logging.Level;

public interface Logger {
    void log(Level level, String message);

    void logThrowable(Level level, String message, Throwable throwable);

    public static class ConsoleLogger implements Logger {
        @Override
        public void log(Level level, String message) {
            System.out.println("[" + level + "] " + message);
        }

        @Override
        public void logThrowable(Level level, String message, Throwable throwable) {
            System.out.println("[" + level + "] " + message);
            throwable.printStackTrace(System.out);
        }
    }
}
