/*
 * Adds a titled submenu to a DrawerHost's menu and adds items to it through the host, so they
 * share the host's id counter, entry lists and listener.
 */
package com.ixvenex.webapp.menu;

import android.view.MenuItem;
import android.view.SubMenu;

import java.util.List;

public class SubMenuBuilder {

    private SubMenu subMenu;
    private DrawerHost parent;

    public SubMenuBuilder(DrawerHost parent, String title) {
        this.parent = parent;
        // The host's menu field must already be set, or getMenu returns null and this call throws.
        this.subMenu = parent.getMenu().addSubMenu(title);
    }

    public MenuItem addItem(String title, int iconRes, List<MenuEntry> entries) {
        return parent.addMenuItem(subMenu, title, iconRes,
                entries);

    }
}
