package com.android.galay;

import java.util.logging.Level;

public interface Logger {
    void log(Level level, String str);

    void logThrowable(Level level, String str, Throwable th);

    /**
     * Writes to standard output; logThrowable also prints the stack trace there, so a null
     * throwable fails.
     */
    public static class ConsoleLogger implements Logger {
        @Override
        public void log(Level level, String str) {
            System.out.println("[" + level + "] " + str);
        }

        @Override
        public void logThrowable(Level level, String str, Throwable th) {
            System.out.println("[" + level + "] " + str);
            th.printStackTrace(System.out);
        }
    }
}
