/*
 * Exercises AppUtils against a local HTTP server whose contexts, registered by respond, return
 * fixed statuses, headers and bodies, or echo the request's Cookie header. The tests cover body
 * and JSON fetching, following a redirect that carries a cookie, connection dialogs, Instagram
 * link handling, the ad placeholder, message dialog callbacks and the share dialog. They run in a
 * plain Robolectric Activity.
 */
package com.ixvenex.webapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.ixvenex.webapp.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private static HttpServer server;
    private static String base;

    /**
     * The headers array holds name, value pairs; an odd length throws
     * ArrayIndexOutOfBoundsException inside the handler.
     */
    private static void respond(String path, int status, String body, String... headers) {
        server.createContext(path, exchange -> {
            for (int i = 0; i < headers.length; i += 2) {
                exchange.getResponseHeaders().add(headers[i], headers[i + 1]);
            }
            // A null body echoes the first Cookie request header, giving "cookie=null" when none
            // was sent.
            String text = body != null ? body : "cookie=" + exchange.getRequestHeaders().getFirst("Cookie");
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            // The declared length is the UTF-8 byte count, not the character count.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    @BeforeClass
    public static void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // No trailing slash, so paths are appended as base + "/json".
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        respond("/json", 200, "{\n\"count\": 2\n}");
        respond("/text", 200, "not json");
        respond("/missing", 404, "gone");
        // The 302 sets the cookie session=42 and points to /landing, which echoes whatever cookie
        // reaches it.
        respond("/hop", 302, "", "Location", base + "/landing", "Set-Cookie", "session=42");
        respond("/landing", 200, null);
        server.start();
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    /**
     * JUnit makes a new test instance per test, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void fetchReadsBodiesAndJson() throws Exception {
        // The served body holds three lines, yet the result has no line breaks, so the lines come
        // back joined with nothing between them: "{", "\"count\": 2" and "}" give "{\"count\":
        // 2}".
        assertEquals("{\"count\": 2}", AppUtils.fetchUrlBody(base + "/json"));
        assertEquals(2, AppUtils.fetchJson(base + "/json").getInt("count"));
        // A body that is not JSON yields null rather than an exception.
        assertNull(AppUtils.fetchJson(base + "/text"));
        // A 404 yields an empty string, not the error body "gone".
        assertEquals("", AppUtils.fetchUrlBody(base + "/missing"));
    }

    @Test
    public void redirectHopPassesItsCookieOn() {
        // The hop that the platform leaves to the code (as across protocols) is followed by hand.
        HttpURLConnection.setFollowRedirects(false);
        try {
            // With automatic following off, the result "cookie=session=42" shows the code read
            // Location itself and sent the Set-Cookie value along to /landing.
            assertEquals("cookie=session=42", AppUtils.fetchUrlBody(base + "/hop"));
        } finally {
            // setFollowRedirects is process-wide, so it is restored in finally to keep other tests
            // unaffected.
            HttpURLConnection.setFollowRedirects(true);
        }
    }

    @Test
    public void connectionDialogSaysOfflineOrServer() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's default active network is connected, so the check passes.
        assertTrue(AppUtils.checkConnection(activity));
        AppUtils.showConnectionDialog(activity, "timeout");
        assertEquals(activity.getString(R.string.dialog_connection_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // A null active network makes the device read as offline; checkConnection then returns
        // false and shows the internet dialog instead of the connection one.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkConnected(activity));
        assertFalse(AppUtils.checkConnection(activity));
        assertEquals(activity.getString(R.string.dialog_internet_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void instagramLinkOpensTheAppWhenInstalled() {
        // Without the Instagram package installed, the URL is opened as given, with no target
        // package.
        AppUtils.openInstagramOrUrl(activity, "https://instagram.com/community/");
        Intent plain = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://instagram.com/community/", plain.getDataString());
        assertNull(plain.getPackage());

        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(activity.getPackageManager()).installPackage(instagram);
        AppUtils.openInstagramOrUrl(activity, "https://instagram.com/community/");
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://instagram.com/_u/community", app.getDataString());
        assertEquals("com.instagram.android", app.getPackage());
    }

    @Test
    public void adsOffShowTheLauncherPlaceholder() {
        LinearLayout view = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.message_dialog, null);
        AppUtils.showAd(activity, view, 15);
        LinearLayout holder = view.findViewById(R.id.adFrameLayoutHolder);
        // With ads off, the holder gets exactly one child, an ImageView with a drawable.
        assertEquals(1, holder.getChildCount());
        assertTrue(((ImageView) holder.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void messageDialogButtonsCallBackAndEmptyTextsAreLeftOut() {
        List<Boolean> results = new ArrayList<>();
        AppUtils.showMessageDialog(activity, "Title", "Text", "Yes", "No", results::add);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button reports false; idling the looper runs what the click posted before
        // the next dialog opens.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        AppUtils.showMessageDialog(activity, "Title", "", "Yes", "", results::add);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty negative label hides that button, and an empty text hides the title2 view.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.title2).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // One callback per dialog, in click order: false from the first, true from the second.
        assertEquals(List.of(false, true), results);
    }

    @Test
    public void shareDialogSharesTheStoreLinkOrTheApk() {
        AppUtils.showShareDialog(activity);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The started intent is a chooser, so the share intent sits in its EXTRA_INTENT extra; the
        // negative button shares the store link as text.
        Intent link = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.ixvenex.webapp",
                link.getStringExtra(Intent.EXTRA_TEXT));

        AppUtils.showShareDialog(activity);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent apk = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The positive button shares the APK as a stream whose URI uses the app's provider
        // authority.
        assertEquals("com.ixvenex.webapp.provider",
                ((android.net.Uri) apk.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }
}
