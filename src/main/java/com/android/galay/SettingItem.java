package com.android.galay;

/**
 * One row of the settings list.
 */
public class SettingItem {
    public int iconRes;
    public int titleRes;
    public String description;
    public ItemType type;
}
