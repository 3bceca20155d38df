/*
 * A shared static int array with exactly one fixed entry.
 */
package com.android.galay;

public final class ThemeAttrs {
    public static final int[] attrs = {2130969163};
}
