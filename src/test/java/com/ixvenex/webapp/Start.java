/*
 * Launches the app the way the launcher would, through the manifest's launch intent, and lets the
 * main looper settle. It then prints the toolbar title and the drawer menu tree, and renders the
 * window's decor view into a PNG file. The activity must be a MainActivity so that its support
 * action bar and nav_view drawer can be read.
 */
package com.ixvenex.webapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The README's start command, not part of the test run: launches the app as Android would, prints
 * its toolbar title and drawer items, and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException when the launcher activity is not a MainActivity,
        // so a wrong manifest entry fails here rather than later.
        Class<? extends MainActivity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(main, launch).setup().get();
        // Runs any work that creation posted to the main looper, so a title or menu set from
        // posted work is already in place when printed.
        ShadowLooper.idleMainLooper();
        System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle());
        print(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu(), "  ");

        View screen = activity.getWindow().getDecorView();
        // The decor view has its size only after setup has laid it out; Bitmap.createBitmap
        // rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");
    }

    /**
     * Walks the menu depth first, adding two spaces per level, so a submenu entry under a top item
     * prints with four leading spaces.
     */
    private static void print(Menu menu, String indent) {
        for (int i = 0; i < menu.size(); i++) {
            System.out.println(indent + menu.getItem(i).getTitle());
            if (menu.getItem(i).hasSubMenu()) {
                print(menu.getItem(i).getSubMenu(), indent + "  ");
            }
        }
    }
}
