/*
 * Seven menu entries in a fixed order, which their ordinal values follow.
 */
package com.android.galay;

public enum MenuItem {
	AUTO_OPEN, KEEP_LIGHT, BATTERY_CONTROL, AUTO_CLOSE, DIVIDER, SHARE, ABOUT
}
