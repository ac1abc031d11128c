/*
 * Checks that ThemeUtils.applyTheme follows the static MainMenu.defaultEnabled flag, choosing a
 * light or dark toolbar and primary dark color. It also checks that tintToolbar colors the title
 * text and navigation icon. The flag is set before theming and reset after each test.
 */
package com.ixvenex.webapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ixvenex.webapp.MainMenu;
import com.ixvenex.webapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {

    @After
    public void resetTheme() {
        // defaultEnabled is static and outlives the test, so it goes back to true for the tests
        // that follow.
        MainMenu.defaultEnabled = true;
    }

    private static Activity themed(boolean light) {
        MainMenu.defaultEnabled = light;
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ThemeUtils.applyTheme(activity);
        return activity;
    }

    @Test
    public void applyThemeFollowsTheLightSetting() {
        assertTrue(ThemeUtils.isLightToolbar(themed(true)));
        Activity dark = themed(false);
        assertFalse(ThemeUtils.isLightToolbar(dark));
        assertEquals(ContextCompat.getColor(dark, R.color.colorPrimaryDark), ThemeUtils.getPrimaryDarkColor(dark));
    }

    @Test
    public void tintToolbarTintsTitleAndIcons() {
        Activity activity = themed(true);
        Toolbar toolbar = new Toolbar(activity);
        toolbar.setTitle("Title");
        toolbar.setNavigationIcon(R.drawable.ic_action_info);
        ThemeUtils.tintToolbar(toolbar, Color.RED);

        // The title TextView is the toolbar's first child, because setTitle added it before the
        // navigation button existed.
        TextView title = (TextView) toolbar.getChildAt(0);
        assertEquals(Color.RED, title.getCurrentTextColor());
        // The icon's tint is read from the drawable's bitmap state, so this works only while the
        // icon is a BitmapDrawable.
        Object iconState = ReflectionHelpers.getField(toolbar.getNavigationIcon(), "mBitmapState");
        assertEquals(Color.RED, ((ColorStateList) ReflectionHelpers.getField(iconState, "mTint")).getDefaultColor());
    }
}
