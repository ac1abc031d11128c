/*
 * Robolectric tests of the launcher through its drawer: the first page at start, the menu order,
 * icons and ids, the screens and actions each item opens, tab paging in a right-to-left locale,
 * dialogs, HolderActivity with its up arrow, and the failure toast of IntentLauncherFragment.
 */
package com.ixvenex.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixvenex.webapp.menu.MenuEntry;
import com.ixvenex.webapp.menu.MenuPagerAdapter;
import com.ixvenex.webapp.navigation.IntentLauncherFragment;
import com.ixvenex.webapp.navigation.MenuKeys;
import com.ixvenex.webapp.providers.web.WebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Every test starts a fresh MainActivity with the light theme as the default and the first menu
 * page shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    /**
     * The drawer menu whose item ids the select helper clicks.
     */
    private Menu menu;

    @Before
    public void start() {
        // The flag is static and other tests change it; setting it before setup makes the
        // preference fallback give the light theme.
        MainMenu.defaultEnabled = true;
        activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the main-looper work left by setup, such as the fragment commit and the drawer
        // build, before the test reads the menu.
        ShadowLooper.idleMainLooper();
        menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    /** Clicks the drawer item with this id; ids run 0, 1, 2 in the order MainMenu adds items. */
    private void select(int id) {
        // Runs the item's action as a drawer click would, and idling then finishes the fragment
        // work it posts.
        menu.performIdentifierAction(id, 0);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsTheWebPageOfTheSite() {
        assertEquals("Example Community", activity.getSupportActionBar().getTitle());
        assertTrue(menu.getItem(0).isChecked());
        WebView webView = activity.findViewById(R.id.webview);
        // The start page loads only when the connection check passes, so this also needs that
        // check to report a connection.
        assertEquals(MainMenu.website_url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void drawerListsMainMenuInOrderWithCommunicateLast() {
        String[] top = {"Example Community", "Favorites", "Settings", "Rate us", "More Apps",
                "Privacy Policy", "Builder Studio", "Communicate"};
        // Eight top-level items; the loop checks the first seven, and the eighth is the
        // Communicate submenu checked below.
        assertEquals(top.length, menu.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(top[i], menu.getItem(i).getTitle());
            assertNotNull(menu.getItem(i).getIcon());
        }
        MenuItem communicate = menu.getItem(7);
        assertEquals("Communicate", communicate.getTitle());
        Menu sub = communicate.getSubMenu();
        String[] subItems = {"Facebook", "Share", "About", "Contact us"};
        for (int i = 0; i < subItems.length; i++) {
            assertEquals(subItems[i], sub.getItem(i).getTitle());
            // Sub-item ids continue the numbering: Facebook 7, Share 8, About 9, Contact us 10,
            // the ids the later tests select.
            assertEquals(7 + i, sub.getItem(i).getItemId());
            assertNotNull(sub.getItem(i).getIcon());
        }
    }

    @Test
    public void favoritesAndSettingsShowTheirScreens() {
        // Item 1 is Favorites, whose list view must exist, and item 2 is Settings.
        select(1);
        assertNotNull(activity.findViewById(R.id.list));
        assertTrue(menu.getItem(1).isChecked());
        select(2);
        assertNotNull(activity.findViewById(R.id.light_theme));
        assertEquals("settings", activity.getSupportActionBar().getTitle());
        // Settings is a single-entry group, so the tab strip is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tabs).getVisibility());
    }

    @Test
    @Config(qualifiers = "ar")
    public void rightToLeftTabShowsItsOwnEntrysPage() {
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        main.onItemSelected(Arrays.asList(
                new MenuEntry("first", WebFragment.class, MenuKeys.WEBVIEW, new String[]{"http://127.0.0.1:1/first"}),
                new MenuEntry("second", WebFragment.class, MenuKeys.WEBVIEW, new String[]{"http://127.0.0.1:1/second"})),
                0, false);
        ShadowLooper.idleMainLooper();
        ViewPager pager = (ViewPager) main.getView();
        // The tab text is the entry title, for example first on page 0, so the expected URL is the
        // prefix plus that title.
        String title = ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(pager.getCurrentItem()).getText().toString();
        WebView shown = ((MenuPagerAdapter) pager.getAdapter()).getCurrentFragment().getView().findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:1/" + title, shadowOf(shown).getLastLoadedUrl());
    }

    @Test
    public void actionsOpenTheirUrls() {
        // Item 3 is Rate us; the test application package is com.ixvenex.webapp.
        select(3);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ixvenex.webapp", rate.getDataString());
        // Item 10 is Contact us and item 6 is Builder Studio.
        select(10);
        assertEquals("mailto:" + activity.getString(R.string.contact_email),
                shadowOf(activity).getNextStartedActivity().getDataString());
        select(6);
        assertEquals(activity.getString(R.string.builder_site_url),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void urlThatNoAppTakesShowsIntentFailed() {
        // With this set, Robolectric throws when no activity resolves an intent, which should lead
        // to the intent_failed toast instead of a crash.
        shadowOf(activity.getApplication()).checkActivities(true);
        // Item 4 is More Apps.
        select(4);
        assertEquals(activity.getString(R.string.intent_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAndAboutOpenTheirDialogs() {
        // Item 8 is Share; its dialog's negative button carries the share link text.
        select(8);
        androidx.appcompat.app.AlertDialog share = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertEquals(activity.getString(R.string.share_link_txt),
                share.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).getText().toString());
        share.dismiss();
        // Item 9 is About; its text appears in the view with id title2, and the positive button
        // must close the dialog.
        select(9);
        androidx.appcompat.app.AlertDialog about = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.about_text),
                ((TextView) about.findViewById(R.id.title2)).getText().toString());
        about.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(about.isShowing());
    }

    @Test
    public void fragmentTargetOpensHolderActivityWithUpArrow() {
        // For TYPE_FRAGMENT the first string is the fragment class name, so Settings opens inside
        // HolderActivity.
        IntentLauncherFragment.launchTarget(activity,
                new String[]{SettingsFragment.class.getName(), IntentLauncherFragment.TYPE_FRAGMENT});
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HolderActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is replayed into a real HolderActivity to check which fragment it
        // shows.
        HolderActivity holder = Robolectric.buildActivity(HolderActivity.class, intent).setup().get();
        Fragment shown = holder.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof SettingsFragment);
        // The up arrow is on when DISPLAY_HOME_AS_UP is set in the display options.
        assertTrue((holder.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void unknownTypeOrMissingClassShowsIntentFailed() {
        // An unknown type, and a missing class as a fragment and as an activity, must each toast
        // and start nothing.
        for (String[] target : Arrays.asList(new String[]{"x", "unknown"},
                new String[]{"com.ixvenex.webapp.Missing", IntentLauncherFragment.TYPE_FRAGMENT},
                new String[]{"com.ixvenex.webapp.Missing", IntentLauncherFragment.TYPE_ACTIVITY})) {
            // Resetting stops a toast from an earlier loop pass satisfying this pass's check.
            ShadowToast.reset();
            IntentLauncherFragment.launchTarget(activity, target);
            assertEquals(activity.getString(R.string.intent_failed), ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
    }
}
