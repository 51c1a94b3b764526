// Stand-in for the toolbar library's menu host.
package com.android.launcher3;

/** A menu host; its listener collects the menu updates. */
public class ToolbarMenuHost {
    public final MenuListenerHolder listener = new MenuListenerHolder();
}
