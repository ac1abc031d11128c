/*
 * Describes one destination: the Fragment class to show, a key, a string argument array and a
 * title. It is Serializable, so it can be stored in a Bundle.
 */
package com.ixvenex.webapp.menu;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class MenuEntry implements Serializable {

    private String[] args;
    /**
     * MenuPagerAdapter creates this class with newInstance, so it needs a public no-argument
     * constructor.
     */
    private Class<? extends Fragment> fragmentClass;
    private int titleResId;
    private String title;
    private String key;
    private int badgeCount;

    public MenuEntry(String title, Class<? extends Fragment> fragmentClass, String key, String[] args) {

        this.title = title;
        this.fragmentClass = fragmentClass;
        this.key = key;
        this.args = args;
    }

    public String[] getArgs() {
        return args;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    public String getKey() {

        return key;
    }

    public int getBadgeCount() {
        return this.badgeCount;
    }

    public String getTitle(Context ctx) {

        // A non-null title is used as is; otherwise the title is loaded from the string resource
        // id.
        return (title != null) ? title : ctx.getResources().getString(titleResId);
    }

}
