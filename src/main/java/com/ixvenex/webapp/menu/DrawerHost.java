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
     * The int is passed on as the badge count.
     */
    public MenuItem addItem(String title, int i, List<MenuEntry> entries) {

        return addMenuItem(menu, title, i, entries);
    }
}
