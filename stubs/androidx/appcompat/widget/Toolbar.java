// Stand-in for AndroidX AppCompat's Toolbar: the menu items its providers add.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.android.launcher3.CompatMenuInflater;

import java.util.ArrayList;
import java.util.function.BiConsumer;

/** A toolbar whose menu providers add items to its menu. */
public class Toolbar extends android.widget.Toolbar {
    public ArrayList<MenuItem> providedMenuItems = new ArrayList<>();
    public final MenuHost menuHost = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public ArrayList<MenuItem> getCurrentMenuItems() {
        Menu menu = getMenu();
        ArrayList<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i));
        }
        return items;
    }

    /** The providers that add items to the toolbar's menu. */
    public class MenuHost {
        public final ArrayList<BiConsumer<Menu, MenuInflater>> providers = new ArrayList<>();

        public void inflateMenu() {
            for (BiConsumer<Menu, MenuInflater> provider : providers) {
                provider.accept(getMenu(), new CompatMenuInflater(getContext()));
            }
        }
    }
}
