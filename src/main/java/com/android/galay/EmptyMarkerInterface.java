/*
 * Declares an interface with no members, so implementing it adds no behaviour.
 */
package com.android.galay;

public interface EmptyMarkerInterface {
}
