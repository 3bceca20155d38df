/*
 * Declares an empty class with only its implicit no-argument constructor.
 */
package com.android.galay;

public class EmptyPlaceholder {
}
