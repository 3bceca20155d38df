/*
 * Empty class with no fields or methods.
 */
package com.android.galay;

public class ReservedMarker {
}
