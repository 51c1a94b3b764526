// Stand-in for the toolbar library's menu listener.
package com.android.launcher3;

import java.util.ArrayList;

/** Collects the menu updates due when the menu is next ready. */
public class MenuListenerHolder {
    public final ArrayList<MenuUpdateTask> tasks = new ArrayList<>();

    public void addTask(MenuUpdateTask task) {
        tasks.add(task);
    }
}
