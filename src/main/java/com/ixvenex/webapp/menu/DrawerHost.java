package com.ixvenex.webapp.menu;

import android.view.Menu;
import android.view.MenuItem;

import java.util.List;

/**
 * Adds items straight to the top-level menu.
 */
public class DrawerHost extends MenuBuilder {

    public DrawerHost(Menu menu, OnMenuSelectedListener listener) {
        this.menu = menu;
        this.listener = listener;
    }

    /**
     * The int is the drawable resource of the item's icon.
     */
    public MenuItem addItem(String title, int iconRes, List<MenuEntry> entries) {

        return addMenuItem(menu, title, iconRes, entries);
    }
}
