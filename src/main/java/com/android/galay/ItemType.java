/*
 * Lists four row kinds in declaration order: switch, divider, icon and text.
 */
package com.android.galay;

public enum ItemType {
    TYPE_SWITCH,
    TYPE_DIVIDER,
    TYPE_ICON,
    TYPE_TEXT
}
