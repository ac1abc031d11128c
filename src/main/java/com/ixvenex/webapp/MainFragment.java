/*
 * Fills the drawer through DrawerHost and MainMenu and reacts to each selection. The first entry
 * of a selected group decides what happens: IntentLauncherFragment launches its target, a bare
 * Fragment class runs a menu action by key, and any other class shows the whole group in the
 * ViewPager with one tab per entry. MainMenu calls back onMenuReady once the items are added,
 * which shows the first group unless a page was restored.
 */
package com.ixvenex.webapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixvenex.webapp.menu.DrawerHost;
import com.ixvenex.webapp.menu.MenuEntry;
import com.ixvenex.webapp.menu.MenuPagerAdapter;
import com.ixvenex.webapp.menu.OnMenuSelectedListener;
import com.ixvenex.webapp.navigation.IntentLauncherFragment;
import com.ixvenex.webapp.navigation.MenuKeys;
import com.ixvenex.webapp.util.AppUtils;

import java.util.List;

/**
 * Builds the drawer and shows the group that is picked in it, or runs the action of its key.
 */
public class MainFragment extends Fragment implements OnMenuSelectedListener {

    /**
     * Built once per fragment instance; it holds the drawer's menu items and their groups.
     */
    private DrawerHost drawerHost;
    private ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the ViewPager itself, so the same object is returned as the
        // fragment's view.
        viewPager = (ViewPager) inflater.inflate(R.layout.fragment_main, container, false);
        return viewPager;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The null check keeps the drawer from being rebuilt when only the view is recreated while
        // this instance survives.
        if (drawerHost == null) {
            NavigationView navigationView = getActivity().findViewById(R.id.nav_view);
            drawerHost = new DrawerHost(navigationView.getMenu(), this);
            MainMenu.buildMenu(drawerHost, this);
        }
    }

    /**
     * Called by MainMenu once every item is added; unless a page is already restored, the first
     * group is shown.
     */
    public void onMenuReady(boolean restored) {
        if (!restored) {
            // Index 0 checks the first drawer item.
            onItemSelected(drawerHost.getFirstGroup(), 0, false);
        }
    }

    @Override
    public void onItemSelected(List<MenuEntry> groups, int index, boolean clear) {
        Activity activity = getActivity();
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
        // Only the first entry is inspected to choose the branch; for example a group of two
        // WebFragment entries goes to the pager branch and shows two tabs.
        MenuEntry entry = groups.get(0);
        Class<? extends Fragment> fragmentClass = entry.getFragmentClass();
        if (fragmentClass == IntentLauncherFragment.class) {
            IntentLauncherFragment.launchTarget(activity, entry.getArgs());
        } else if (fragmentClass == Fragment.class) {
            // For actions the menu key is the first argument, such as the rate or share key.
            runAction(activity, entry.getArgs()[0]);
        } else {
            // A new adapter on the child fragment manager replaces the previous group's pages, and
            // those pages belong to this fragment.
            viewPager.setAdapter(new MenuPagerAdapter(getChildFragmentManager(), groups, activity));
            TabLayout tabs = activity.findViewById(R.id.tabs);
            tabs.setupWithViewPager(viewPager);
            // A single-entry group such as Settings hides the tab strip; two or more entries show
            // it.
            tabs.setVisibility(groups.size() > 1 ? View.VISIBLE : View.GONE);
            drawerHost.getMenuItems().get(index).setChecked(true);
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(entry.getTitle(activity));
        }
    }

    /**
     * Keys that map to a link set url and end in one launch at the bottom; share and about open
     * dialogs and leave url null; a key matching none of these does nothing.
     */
    private void runAction(Activity activity, String key) {
        String url = null;
        if (key.equals(MenuKeys.RATE_US)) {
            url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        } else if (key.equals(MenuKeys.MORE_APPS)) {
            url = getString(R.string.more_apps_url);
        } else if (key.equals(MenuKeys.PRIVACY)) {
            url = getString(R.string.privacy_url);
        } else if (key.equals(MenuKeys.BUILDER_SITE)) {
            url = getString(R.string.builder_site_url);
        } else if (key.equals(MenuKeys.FACEBOOK)) {
            url = getString(R.string.facebook_url);
        } else if (key.equals(MenuKeys.CONTACT_US)) {
            url = "mailto:" + getString(R.string.contact_email);
        } else if (key.equals(MenuKeys.SHARE)) {
            AppUtils.showShareDialog(activity);
        } else if (key.equals(MenuKeys.ABOUT)) {
            AppUtils.showMessageDialog(activity, getString(R.string.about_title),
                    getString(R.string.about_text), getString(R.string.ok), null, null);
        }
        if (url != null) {
            IntentLauncherFragment.launchTarget(activity, new String[]{url, IntentLauncherFragment.TYPE_URL});
        }
    }
}
