/*
 * Resolves colors from the current theme, chooses the light or dark app theme from
 * MainMenu.defaultEnabled, and tints toolbar icons, title and menu item icons. Tinting mutates
 * each drawable first so the tint stays on that icon instead of spreading to others that share its
 * cached state.
 */
package com.ixvenex.webapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixvenex.webapp.R;
import com.ixvenex.webapp.MainActivity;
import com.ixvenex.webapp.MainMenu;

public class ThemeUtils {

    public static int getPrimaryDarkColor(Context context) {
        TypedValue typedValue = new TypedValue();

        Resources.Theme theme = context.getTheme();
        // With resolveRefs true, references are followed, so data holds the final color when the
        // attribute is a plain color.
        theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
        return typedValue.data;
    }

    public static boolean isLightToolbar(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.toolbarBackground, typedValue, true);
        // Light only when the resolved toolbarBackground equals white exactly; any other color,
        // even near-white, counts as dark.
        return typedValue.data == ContextCompat.getColor(context, R.color.white);
    }

    public static void applyTheme(Activity activity) {
        // Must be called before the activity inflates its views, since setTheme does not restyle
        // views that already exist; MainActivity also gets a transparent status bar.
        activity.setTheme(MainMenu.defaultEnabled ? R.style.AppTheme_Light : R.style.AppTheme);
        if(activity instanceof MainActivity){
            AppUtils.setStatusBarColor(activity, Color.TRANSPARENT);
        }
    }

    public static void tintToolbar(Toolbar toolbar, int color) {
        Context context = toolbar.getContext();

        Drawable overflowIcon = toolbar.getOverflowIcon();
        tintDrawable(overflowIcon, color);

        Drawable navigationIcon = toolbar.getNavigationIcon();
        tintDrawable(navigationIcon, color);

        toolbar.setTitleTextColor(color);

        Menu menu = toolbar.getMenu();
        tintMenuItems(menu, context, color);
    }

    /**
     * Uses the theme's toolbarForeground color for every menu icon.
     */
    public static void tintMenu(Menu menu, Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.toolbarForeground, typedValue, true);
        int toolbarForeground = typedValue.data;
        tintMenuItems(menu, context, toolbarForeground);
    }

    private static void tintMenuItems(Menu menu, Context context, int color) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            tintMenuItem(color, menuItem);
        }
    }

    private static void tintMenuItem(int color, MenuItem menuItem) {
        Drawable icon = menuItem.getIcon();
        if(icon == null){
            return;
        }
        Drawable wrappedDrawable = DrawableCompat.wrap(icon);
        // Mutating gives this icon its own state, so the tint does not reach other uses of the
        // same drawable resource.
        icon.mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        menuItem.setIcon(icon);
    }

    private static void tintDrawable(Drawable d, int color) {
        if (d == null) {
            return;
        }
        Drawable wrappedDrawable = DrawableCompat.wrap(d);
        d.mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
    }

}
