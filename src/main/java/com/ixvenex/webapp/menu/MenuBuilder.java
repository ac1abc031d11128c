/*
 * Builds navigation menu items and keeps two parallel lists: groups[i] holds the entries of the
 * item whose id is i, and items[i] holds that item. Each new item takes its id from the current
 * item count, so ids run 0, 1, 2 across all menus and submenus added through one builder. A click
 * passes that id and the item's entries to the shared listener.
 */
package com.ixvenex.webapp.menu;

import android.view.Menu;
import android.view.MenuItem;

import com.ixvenex.webapp.R;

import java.util.ArrayList;
import java.util.List;

public abstract class MenuBuilder {
    /**
     * Read when a click happens, not when the item is built, so it must be set before the user
     * taps any item.
     */
    protected OnMenuSelectedListener listener;
    protected ArrayList<List<MenuEntry>> groups = new ArrayList<>();
    protected ArrayList<MenuItem> items = new ArrayList<>();
    protected Menu menu;

    protected MenuItem addMenuItem(Menu menu, String title, int iconRes, List<MenuEntry> entries) {

        return this.addMenuItemInternal(menu, title, iconRes, entries, false);
    }

    protected MenuItem addMenuItemInternal(
            Menu menu, String title, int iconRes, final List<MenuEntry> entries, final boolean checked) {

        // The id is items.size() before this add, e.g. the third item added gets id 2, which
        // matches its index in groups and items.
        MenuItem item = menu.add(R.id.main_group, items.size(), 0, title).setCheckable(true).setOnMenuItemClickListener(
                new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // checked is captured when the item is built, so every click on this item
                        // passes the same value; addMenuItem always passes false.
                        listener.onItemSelected(entries, menuItem.getItemId(), checked);
                        return true;
                    }
                });

        // A zero icon resource leaves the item without an icon.
        if (iconRes != 0) {
            item.setIcon(iconRes);
        }

        // Both lists are appended together so their indexes stay aligned with the item ids.
        groups.add(entries);
        items.add(item);
        return item;
    }

    public List<MenuEntry> getFirstGroup() {
        // Returns null instead of throwing when no item has been added yet.
        if (groups.size() < 1) {
            return null;
        }
        return groups.get(0);
    }


    protected Menu getMenu() {
        return this.menu;
    }

    public List<MenuItem> getMenuItems() {
        return items;
    }
}
