/*
 * Turns a list of menu entries into pager pages. Each page creates the entry's Fragment class by
 * reflection and passes it the entry's args and key as arguments. In right-to-left layouts
 * position 0 maps to the last entry, so the page order follows the reading direction. The pager
 * reports the visible page through setPrimaryItem, and the adapter stores it for
 * getCurrentFragment.
 */
package com.ixvenex.webapp.menu;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixvenex.webapp.MainActivity;
import com.ixvenex.webapp.util.AppLogger;

import java.util.List;

public class MenuPagerAdapter extends FragmentStatePagerAdapter {

    private List<MenuEntry> items;
    private Context context;
    private boolean rtl;
    private Fragment currentFragment;

    public MenuPagerAdapter(FragmentManager fm, List<MenuEntry> items, Context ctx) {
        super(fm);
        this.items = items;
        this.context = ctx;
        this.rtl = false;
        // Layout direction is only available from API 17, so older devices always use
        // left-to-right order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (ctx.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                this.rtl = true;
            }
        }
    }

    private static Fragment createFragment(MenuEntry entry) {
        try {
            // Needs a public no-argument constructor; if instantiation fails, the exception is
            // logged and the pager gets a null page.
            Fragment fragment = entry.getFragmentClass().newInstance();
            Bundle args = new Bundle();
            // Uses the key names defined in MainActivity, so the fragment reads its data back
            // under those same names.
            args.putStringArray(MainActivity.FRAGMENT_DATA, entry.getArgs());
            args.putString(MainActivity.FRAGMENT_KEY, entry.getKey());
            fragment.setArguments(args);
            return fragment;
        } catch (InstantiationException |
                IllegalAccessException e) {
            AppLogger.logException(e);
            return null;
        }
    }

    /** Maps a page to its entry; right-to-left layouts take the entries in reverse order. */
    private MenuEntry entryAt(int position) {
        // E.g. with 4 entries in an RTL layout, page 0 shows entry 3 and page 3 shows entry 0.
        return this.items.get(this.rtl ? this.items.size() - 1 - position : position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same RTL mapping as the pages, so each tab label matches its content.
        return entryAt(position).getTitle(this.context);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this on many layout passes; the stored fragment changes only when a
        // different object becomes primary.
        if (getCurrentFragment() != object) {
            currentFragment = (Fragment) object;
        }

        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment each time the pager asks for a page.
        return createFragment(entryAt(position));
    }

    public List<MenuEntry> getItems() {

        return this.items;
    }

    public Fragment getCurrentFragment() {
        return this.currentFragment;
    }
}
