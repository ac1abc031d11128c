/*
 * Callback that gets a menu item's entry list, its numeric id and a flag when the item is chosen;
 * MenuBuilder passes its checked value as the flag.
 */
package com.ixvenex.webapp.menu;

import java.util.List;

public interface OnMenuSelectedListener {

    void onItemSelected(List<MenuEntry> groups, int index, boolean clear);
}
