/*
 * Hosts one fragment, named by class in the launching intent, under a toolbar whose up arrow
 * closes the screen. start puts the fragment's class name into the intent. onCreate applies the
 * theme, sets up the toolbar and, on a fresh start only, builds that class through the fragment
 * factory and adds it to the container.
 */
package com.ixvenex.webapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixvenex.webapp.util.ThemeUtils;

/**
 * Shows one fragment under a toolbar with an up arrow.
 */
public class HolderActivity extends AppCompatActivity {

    /**
     * Intent extra that holds the fully qualified class name of the fragment to show.
     */
    private static final String FRAGMENT_CLASS = "fragment_class";

    /**
     * Only the class name travels in the intent, so the fragment is built with no arguments and
     * its class must be one the fragment factory can instantiate.
     */
    public static void start(Activity activity, Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(activity, HolderActivity.class);
        intent.putExtra(FRAGMENT_CLASS, fragmentClass.getName());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that every inflated view
        // takes it.
        ThemeUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holder);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // After a recreation the fragment manager restores the fragment it already holds, so
        // adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(FRAGMENT_CLASS));
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow that setDisplayHomeAsUpEnabled shows; finishing
        // returns to whichever activity started this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
