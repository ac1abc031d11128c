/*
 * Drives AttachmentActivity through Robolectric against a local HTTP server that returns the same
 * 40 by 30 PNG for every path. Each test builds the activity with open, which passes the media
 * list and start index as intent extras. waitFor polls and idles the main looper until background
 * loads post their results. The held latch can stall chosen responses, and
 * RecordingWallpaperManager captures the bitmap handed to setBitmap. Together these let the tests
 * check paging, immersive toggling, downloads and wallpaper setting.
 */
package com.ixvenex.webapp.attachmentviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvenex.webapp.R;
import com.ixvenex.webapp.attachmentviewer.ui.AttachmentActivity;
import com.ixvenex.webapp.gallery.model.MediaItem;
import com.ixvenex.webapp.gallery.model.MediaSource;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * The Config line routes every WallpaperManager call in these tests through
 * RecordingWallpaperManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AttachmentActivityTest.RecordingWallpaperManager.class)
public class AttachmentActivityTest {

    /** Robolectric's own WallpaperManager shadow names API 36 classes and fails on SDK 35. */
    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        /**
         * Static, so it outlives each activity; tests reset it to null before acting, so waitFor
         * sees only that test's bitmap.
         */
        static Bitmap wallpaper;

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            wallpaper = bitmap;
        }
    }

    /**
     * Started once for the whole class and shared by every test; stopServer shuts it down after
     * the last one.
     */
    private static HttpServer server;
    private static String base;
    /** Holds back the answer for any path with "held" in it until it is counted down. */
    private static volatile CountDownLatch held = new CountDownLatch(0);

    @BeforeClass
    public static void serveFiles() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An all-default 40 by 30 RGB image; its width of 40 is what setAsWallpaperSetsThatBitmap
        // checks.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                if (exchange.getRequestURI().getPath().contains("held")) {
                    // Blocks the server's handler thread until the latch reaches zero; with the
                    // default count of 0 it returns at once.
                    held.await();
                }
            } catch (InterruptedException e) {
                // HttpHandler.handle may only throw IOException, so the interruption is wrapped.
                throw new IOException(e);
            }
            // Every path, including ones never registered, gets the same image with status 200.
            byte[] body = png.toByteArray();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static MediaItem image(String name) {
        return new MediaItem(base + name, "image/png", null, name);
    }

    /**
     * Port 1 on loopback; with this mime type the page shows the download button instead of
     * loading an image.
     */
    private static final MediaItem PDF = new MediaItem("http://127.0.0.1:1/doc.pdf", "application/pdf", null, "doc.pdf");

    private AttachmentActivity activity;

    private AttachmentActivity open(int index, MediaItem... items) {
        // Android starts the manifest's providers before the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttachmentActivity.class);
        // Copies the items into an ArrayList, whose element type is widened to MediaSource, and
        // passes it as the images extra.
        intent.putExtra(AttachmentActivity.imagesKey, new ArrayList<MediaSource>(Arrays.asList(items)));
        intent.putExtra(AttachmentActivity.indexKey, index);
        // Kept in the field so that currentPage, strip, grantStorage and downloads act on the
        // activity the test opened.
        activity = Robolectric.buildActivity(AttachmentActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Gives up after 500 rounds of 20 ms sleep plus 20 ms of looper time, roughly 10 to 20
     * seconds, then fails the assertion. Sleeping lets background threads finish, and idling the
     * main looper delivers what they posted to the UI.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    private View currentPage() {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The cast requires the adapter's pages to be Fragments; getView is their inflated page
        // layout.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    private View strip() {
        return activity.findViewById(R.id.thumbnails_scroll_view);
    }

    private void grantStorage() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private int downloads() {
        // Counts the requests enqueued on the shadow DownloadManager since the activity was
        // created.
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
    }

    @Test
    public void opensAtTheIndexAndAThumbnailTapSelectsItsPage() {
        // Start index 1 selects b.png, and three items give three thumbnail children, the PDF
        // included.
        open(1, image("a.png"), image("b.png"), PDF);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        LinearLayout thumbnails = activity.findViewById(R.id.thumbnails_container);
        assertEquals(3, thumbnails.getChildCount());
        assertEquals(View.VISIBLE, strip().getVisibility());
        thumbnails.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aTapOnTheImageTogglesImmersiveMode() throws Exception {
        open(0, image("a.png"), image("b.png"));
        // The progress view goes away once the image has loaded; only then is the
        // PhotoViewAttacher's tap listener worth invoking.
        waitFor(() -> currentPage().findViewById(R.id.attachmentProgress).getVisibility() == View.GONE);
        ImageView image = currentPage().findViewById(R.id.backgroundImage);
        // PhotoViewAttacher installs itself as the image's touch listener, which is how the test
        // reaches it.
        PhotoViewAttacher attacher = (PhotoViewAttacher) shadowOf(image).getOnTouchListener();
        attacher.getOnPhotoTapListener().onPhotoTap(image, 0.5f, 0.5f);
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(View.GONE, strip().getVisibility());
        attacher.getOnPhotoTapListener().onPhotoTap(image, 0.5f, 0.5f);
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, strip().getVisibility());
        assertEquals(View.VISIBLE, currentPage().findViewById(R.id.bottomHolder).getVisibility());
    }

    @Test
    public void downloadAsksForStorageFirstThenEnqueuesTheUrl() {
        open(0, image("a.png"), image("b.png"));
        // Without the storage permission the click shows a dialog and enqueues nothing.
        shadowOf(activity).clickMenuItem(R.id.action_download);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, downloads());

        grantStorage();
        shadowOf(activity).clickMenuItem(R.id.action_download);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, downloads());
        // The request's URI is the current item's URL, here index 0, a.png.
        assertEquals(base + "a.png", shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
    }

    @Test
    public void setAsWallpaperSetsThatBitmap() throws Exception {
        open(0, image("a.png"), image("b.png"));
        RecordingWallpaperManager.wallpaper = null;
        shadowOf(activity).clickMenuItem(R.id.action_wallpaper);
        // Setting the wallpaper finishes asynchronously, so the test polls instead of asserting
        // right after the click.
        waitFor(() -> RecordingWallpaperManager.wallpaper != null);
        assertEquals(40, RecordingWallpaperManager.wallpaper.getWidth());
        assertEquals(activity.getString(R.string.wallpaper_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAsWallpaperSetsItWhenTheCollectorRunsDuringTheDownload() throws Exception {
        held = new CountDownLatch(1);
        try {
            open(0, image("held.png"));
            RecordingWallpaperManager.wallpaper = null;
            shadowOf(activity).clickMenuItem(R.id.action_wallpaper);
            // Three garbage collections run while the download is still pending. The wallpaper
            // must still be set once the response is released.
            for (int i = 0; i < 3; i++) {
                System.gc();
                Thread.sleep(50);
            }
        } finally {
            // Released in finally, so the server thread is not left blocked when open or the click
            // throws.
            held.countDown();
        }
        waitFor(() -> RecordingWallpaperManager.wallpaper != null);
    }

    @Test
    public void aFileShowsTheDownloadButton() {
        // Index 2 is the PDF, so the page shows the download button and no load progress.
        open(2, image("a.png"), image("b.png"), PDF);
        View button = currentPage().findViewById(R.id.playButton);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, currentPage().findViewById(R.id.attachmentProgress).getVisibility());
        grantStorage();
        // Storage was granted just before, so this click enqueues one request directly, with no
        // dialog.
        button.performClick();
        assertEquals(1, downloads());
    }

    @Test
    public void aSingleImageKeepsTheStripHidden() throws Exception {
        open(0, image("a.png"));
        assertEquals(View.GONE, strip().getVisibility());
        assertEquals(View.GONE, currentPage().findViewById(R.id.thumbnail_container_padding).getVisibility());
        waitFor(() -> currentPage().findViewById(R.id.attachmentProgress).getVisibility() == View.GONE);
        ImageView image = currentPage().findViewById(R.id.backgroundImage);
        PhotoViewAttacher attacher = (PhotoViewAttacher) shadowOf(image).getOnTouchListener();
        attacher.getOnPhotoTapListener().onPhotoTap(image, 0.5f, 0.5f);
        attacher.getOnPhotoTapListener().onPhotoTap(image, 0.5f, 0.5f);
        assertEquals(View.GONE, strip().getVisibility());
        assertNotNull(activity.getSupportActionBar());
    }
}
