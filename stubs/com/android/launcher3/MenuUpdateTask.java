// Stand-in for the toolbar library's menu update.
package com.android.launcher3;

/** An update of a host's menu. */
public class MenuUpdateTask {
    public final ToolbarMenuHost host;

    public MenuUpdateTask(ToolbarMenuHost host) {
        this.host = host;
    }
}
