/*
 * Launcher screen: it syncs the light-theme flag from the saved setting, applies the theme, sets
 * the toolbar and drawer toggle, and on a fresh start adds MainFragment, which then builds the
 * drawer menu and fills the content.
 */
package com.ixvenex.webapp;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ixvenex.webapp.util.AppUtils;
import com.ixvenex.webapp.util.ThemeUtils;

/**
 * The launcher: a toolbar, the navigation drawer and MainFragment in the content.
 */
public class MainActivity extends AppCompatActivity {

    /** Argument keys of every menu fragment: its string arguments and its menu key. */
    public static final String FRAGMENT_DATA = "fragment_data";
    public static final String FRAGMENT_KEY = "fragment_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isLightTheme falls back to defaultEnabled itself, so with no saved choice the flag keeps
        // its current value; with a saved choice the saved value wins, and this must happen before
        // applyTheme reads the theme.
        MainMenu.defaultEnabled = SettingsFragment.isLightTheme(this);
        ThemeUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        AppUtils.installSecurityProvider(this);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer icon to the drawer, and the two strings are its
        // accessibility descriptions for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState matches the icon to the drawer's current open or closed state, including one
        // restored after recreation.
        toggle.syncState();
        // Each drawer icon keeps its own colour.
        ((NavigationView) findViewById(R.id.nav_view)).setItemIconTintList(null);

        // A restored activity already holds its MainFragment, so a new one is only added on a
        // fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new MainFragment()).commit();
        }
    }
}
