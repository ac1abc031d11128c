/*
 * Fills the navigation drawer with a fixed menu and then tells the main fragment the menu is
 * ready. buildMenu makes a one-element list of MenuEntry objects for each drawer item and passes
 * it, with a label and an icon, to the DrawerHost. The last four items go through a SubMenuBuilder
 * titled "Communicate" instead. The static fields hold the app name, the start address and two
 * shared string arrays.
 */
package com.ixvenex.webapp;

import androidx.fragment.app.Fragment;

import com.ixvenex.webapp.menu.DrawerHost;
import com.ixvenex.webapp.menu.MenuEntry;
import com.ixvenex.webapp.menu.SubMenuBuilder;
import com.ixvenex.webapp.navigation.MenuKeys;
import com.ixvenex.webapp.navigation.favorites.ui.FavoritesFragment;
import com.ixvenex.webapp.providers.web.WebFragment;

import java.util.ArrayList;
import java.util.List;

public class MainMenu {


    /**
     * Used both as the first drawer item's label and as the title of its entry, so changing it
     * renames that item in both places.
     */
    public static String
            appName =  "Example Community";
    /**
     * The only argument of the web view entry, so this is the address that entry is built with.
     */
    public static String website_url = "https://community.example/";




    public static final String[] externalSchemes = new String[]{"market://", "play.google.com",
            "plus.google.com", "mailto:", "tel:", "vid:", "geo:", "whatsapp:", "sms:", "intent://"};
    /**
     * A shared zero-length array, so code that needs an empty list of addresses can use it without
     * allocating a new one.
     */
    public static final String[] noUrls = new String[0];


    public static boolean initialized = false;
    public static boolean defaultEnabled = true;

    /**
     * Items are handed over in call order: seven top-level ones first, then four under the
     * sub-menu. Each MenuEntry gets a title, a fragment class, a MenuKeys key and an argument
     * array. Only the web view entry has a title and argument that differ from its key. Only the
     * web view, favorites and settings entries name a fragment class other than the base Fragment.
     */
    public static void buildMenu(DrawerHost drawerHost, MainFragment mainFragment) {

// Webview

        List<MenuEntry> webviewEntries = new ArrayList<>();
        webviewEntries.add(new MenuEntry(appName, WebFragment.class, MenuKeys.WEBVIEW, new String[]{website_url}));
        drawerHost.addItem(appName, R.drawable.ic_action_name, webviewEntries);

// Favorites

        List<MenuEntry> favoritesEntries = new ArrayList<>();
        // Like every entry below it, this reuses its MenuKeys constant as title, key and sole
        // argument. The label the drawer shows is the separate string passed to addItem.
        favoritesEntries.add(new MenuEntry(MenuKeys.FAVORITES, FavoritesFragment.class, MenuKeys.FAVORITES,
                new String[]{MenuKeys.FAVORITES}));
        drawerHost.addItem("Favorites", R.drawable.ic_action_favorite, favoritesEntries);

// Settings

        List<MenuEntry> settingsEntries = new ArrayList<>();
        settingsEntries.add(new MenuEntry(MenuKeys.SETTINGS, SettingsFragment.class, MenuKeys.SETTINGS,
                new String[]{MenuKeys.SETTINGS}));
        drawerHost.addItem("Settings", R.drawable.ic_action_app_settings, settingsEntries);

// Rate us

        List<MenuEntry> rateEntries = new ArrayList<>();
        rateEntries.add(new MenuEntry(MenuKeys.RATE_US, Fragment.class, MenuKeys.RATE_US,
                new String[]{MenuKeys.RATE_US}));
        drawerHost.addItem("Rate us", R.drawable.ic_action_rate, rateEntries);

// More Apps

        List<MenuEntry> moreAppsEntries = new ArrayList<>();
        moreAppsEntries.add(new MenuEntry(MenuKeys.MORE_APPS, Fragment.class, MenuKeys.MORE_APPS,
                new String[]{MenuKeys.MORE_APPS}));
        drawerHost.addItem("More Apps", R.drawable.ic_action_more_apps, moreAppsEntries);

// Privacy Policy

        List<MenuEntry> privacyEntries = new ArrayList<>();
        privacyEntries.add(new MenuEntry(MenuKeys.PRIVACY, Fragment.class, MenuKeys.PRIVACY,
                new String[]{MenuKeys.PRIVACY}));
        drawerHost.addItem("Privacy Policy", R.drawable.ic_action_privacy, privacyEntries);

// Builder site

        List<MenuEntry> builderEntries = new ArrayList<>();
        builderEntries.add(new MenuEntry(MenuKeys.BUILDER_SITE, Fragment.class, MenuKeys.BUILDER_SITE,
                new String[]{MenuKeys.BUILDER_SITE}));
        drawerHost.addItem("Builder Studio", R.drawable.ic_action_droid, builderEntries);

// SubMenu Communicate

        SubMenuBuilder subMenuBuilder = new SubMenuBuilder(drawerHost, "Communicate");

// SubItems

// Facebook

        List<MenuEntry> facebookEntries = new ArrayList<>();
        // These entries and the three after them are added through subMenuBuilder, which was
        // created with drawerHost and the "Communicate" title, not directly to drawerHost.
        facebookEntries.add(new MenuEntry(MenuKeys.FACEBOOK, Fragment.class, MenuKeys.FACEBOOK,
                new String[]{MenuKeys.FACEBOOK}));
        subMenuBuilder.addItem("Facebook", R.drawable.ic_action_facebook, facebookEntries);

// Sharing

        List<MenuEntry> shareEntries = new ArrayList<>();
        shareEntries.add(new MenuEntry(MenuKeys.SHARE, Fragment.class, MenuKeys.SHARE,
                new String[]{MenuKeys.SHARE}));
        subMenuBuilder.addItem("Share", R.drawable.ic_action_shareapp, shareEntries);

// About app

        List<MenuEntry> aboutEntries = new ArrayList<>();
        aboutEntries.add(new MenuEntry(MenuKeys.ABOUT, Fragment.class, MenuKeys.ABOUT,
                new String[]{MenuKeys.ABOUT}));
        subMenuBuilder.addItem("About", R.drawable.ic_action_info, aboutEntries);

// Contact us

        List<MenuEntry> contactEntries = new ArrayList<>();
        contactEntries.add(new MenuEntry(MenuKeys.CONTACT_US, Fragment.class, MenuKeys.CONTACT_US,
                new String[]{MenuKeys.CONTACT_US}));
        subMenuBuilder.addItem("Contact us", R.drawable.ic_action_contact, contactEntries);


        // Called only after every item and sub-item has been added, so the fragment is notified
        // once the menu is complete.
        mainFragment.onMenuReady(false);

    }


}
