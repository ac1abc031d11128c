/*
 * Robolectric tests of the web page, favorites and settings screens: link routing, load errors,
 * downloads, adding and opening favorites, and the light-theme switch with its saved value across
 * a restart.
 */
package com.ixvenex.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.navigation.NavigationView;
import com.ixvenex.webapp.attachmentviewer.ui.AttachmentActivity;
import com.ixvenex.webapp.gallery.model.MediaItem;
import com.ixvenex.webapp.util.ThemeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The web page, favorites and settings screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Kept so the theme test can fetch the activity through the controller after the switch
     * recreates it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Makes the preference fallback give the light theme, since a test may leave the static
        // flag changed.
        MainMenu.defaultEnabled = true;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void resetTheme() {
        // Restores the static flag after each test so a theme flip does not leak into later tests.
        MainMenu.defaultEnabled = true;
    }

    private void select(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The WebView of the page the content shows at the moment.
     */
    private WebView webView() {
        return activity.findViewById(R.id.webview);
    }

    @Test
    public void linksToOtherAppsLeaveAndSiteLinksStay() {
        WebViewClient client = shadowOf(webView()).getWebViewClient();
        // Each of these must match one of MainMenu's external schemes and leave as an ACTION_VIEW
        // intent with the same data.
        for (String url : new String[]{"tel:5550100", "market://details?id=x"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView(), url));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
        }
        // A site link is loaded in place, so no activity starts.
        assertFalse(client.shouldOverrideUrlLoading(webView(), "https://community.example/forum"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loadErrorShowsTheConnectionDialog() {
        // Calls the error callback directly with a lookup-failure code and description.
        shadowOf(webView()).getWebViewClient().onReceivedError(webView(), -2, "net::ERR_NAME_NOT_RESOLVED", MainMenu.website_url);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.dialog_connection_title), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void downloadOpensTheAttachmentViewer() {
        String url = "https://community.example/files/report.pdf";
        // The content disposition names report.pdf, the file name the viewer item must carry.
        shadowOf(webView()).getDownloadListener().onDownloadStart(url, "agent", "attachment; filename=report.pdf", "application/pdf", 10);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AttachmentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra(AttachmentActivity.indexKey, -1));
        MediaItem item = (MediaItem) ((List<?>) intent.getSerializableExtra(AttachmentActivity.imagesKey)).get(0);
        assertEquals(url, item.getUrl());
        assertEquals("application/pdf", item.getMimeType());
        assertEquals("report.pdf", item.getFileName());
    }

    @Test
    public void favoritesListTheAddedPagesAndATapOpensOne() {
        select(1);
        // With nothing saved, the list shows its empty view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
        select(0);
        webView().loadUrl("https://community.example/a");
        // Each click stores the current page of the web screen.
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        webView().loadUrl("https://community.example/b");
        shadowOf(activity).clickMenuItem(R.id.action_favorite);

        select(1);
        ListView list = activity.findViewById(R.id.list);
        // Page b was added second, so it is at position 1.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("https://community.example/b", list.getAdapter().getItem(1));
        // A tap hands page b to MainFragment, which shows it in a new WebFragment.
        list.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("https://community.example/b", shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void lightThemeSwitchFlipsTheThemeAndSurvivesARestart() {
        // The light toolbar is the starting state because the flag was set before setup.
        assertTrue(ThemeUtils.isLightToolbar(activity));
        select(2);
        SwitchCompat lightTheme = activity.findViewById(R.id.light_theme);
        assertTrue(lightTheme.isChecked());
        lightTheme.performClick();
        ShadowLooper.idleMainLooper();
        // The switch was checked, so one click turns the light theme off and recreates the
        // activity.
        assertFalse(ThemeUtils.isLightToolbar(controller.get()));

        // With the static flag set back to true, the restart can only get a dark toolbar from the
        // saved preference.
        MainMenu.defaultEnabled = true;
        MainActivity restarted = Robolectric.setupActivity(MainActivity.class);
        assertFalse(ThemeUtils.isLightToolbar(restarted));
    }
}
