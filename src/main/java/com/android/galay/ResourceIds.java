/*
 * Two public static integer arrays, fixed at compile time.
 */
package com.android.galay;

public final class ResourceIds {
    public static final int[] themeAttrIds = {2130968655, 2130968656, 2130968657, 2130968658, 2130968659};
    public static final int[] layoutAttrIds = {2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786};
}
