/*
 * Displays one attachment page inside AttachmentActivity's gallery. The renderer comes from
 * setLoader or, after recreation, from the saved state. onCreateView asks it to bind the full
 * view; once it reports completion, the progress view is hidden and image renderers get pinch
 * zoom. Taps on a zoomable image toggle an immersive mode that hides the thumbnails, the bottom
 * bar, the action bar and the system bars. The options menu offers download for any MediaItem and,
 * for images, setting the picture as wallpaper. The host and the gallery view are taken from
 * getActivity(), so the fragment expects AttachmentActivity as its host.
 */
package com.ixvenex.webapp.attachmentviewer.ui;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixvenex.webapp.R;
import com.ixvenex.webapp.attachmentviewer.widgets.ScrollGalleryView;
import com.ixvenex.webapp.gallery.model.MediaItem;
import com.ixvenex.webapp.gallery.renderer.AttachmentRenderer;
import com.ixvenex.webapp.gallery.renderer.ImageAttachmentRenderer;
import com.ixvenex.webapp.util.AppLogger;
import com.ixvenex.webapp.util.AppUtils;
import com.ixvenex.webapp.util.ThemeUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.IOException;

import uk.co.senab.photoview.PhotoViewAttacher;

public class AttachmentFragment extends Fragment {
    private View rootView;
    private ImageView backgroundImage;
    private AttachmentActivity activity;
    private PhotoViewAttacher photoAttacher;
    /**
     * True while the toolbar, thumbnails and bottom bar are shown. Only enterImmersive and
     * exitImmersive change it.
     */
    private boolean uiVisible = true;
    private TextView description;
    /**
     * Set through setLoader before the view is created, or restored in onCreateView. The view,
     * menu and action code all read it, so it must be set by then.
     */
    private AttachmentRenderer loader;
    private ScrollGalleryView scrollGalleryView;
    private Target wallpaperTarget;

    /**
     * The zoom attacher is created only when the bundle flag is set. onSaveInstanceState saves this
     * flag as whether an attacher existed, so zoom survives recreation.
     */
    private void setupZoom(Bundle bundle) {
        if (bundle.getBoolean("zoom")) {
            this.photoAttacher = new PhotoViewAttacher(this.backgroundImage);
            // A tap toggles immersive mode. uiVisible is true while the normal UI is shown, so the
            // first tap hides the UI.
            this.photoAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (AttachmentFragment.this.uiVisible) {
                        AttachmentFragment.this.enterImmersive();
                    } else {
                        AttachmentFragment.this.exitImmersive();
                    }
                }
            });
        }
    }

    /**
     * Zoom is attached only in the renderer's completion callback and only for image renderers, so
     * file attachments never get a PhotoViewAttacher. The progress view is hidden whatever the
     * renderer type.
     */
    private void loadImage(final View view, Bundle bundle) {
        this.loader.bindFullView(this, this.backgroundImage, view, new AttachmentRenderer.LoadListener() {
            @Override
            public void onFinished() {
                if (AttachmentFragment.this.loader instanceof ImageAttachmentRenderer) {
                    AttachmentFragment.this.setupZoom(AttachmentFragment.this.getArguments());
                }
                view.findViewById(R.id.attachmentProgress).setVisibility(View.GONE);
            }
        });
    }

    private void enterImmersive() {
        scrollGalleryView.hideThumbnails(true);
        this.rootView.findViewById(R.id.bottomHolder).setVisibility(View.GONE);
        // The action bar is hidden only above API 19, while the system bar flags apply from 19 on,
        // so on API 19 itself the action bar stays visible.
        if (this.activity.getSupportActionBar() != null && Build.VERSION.SDK_INT > 19) {
            this.activity.getSupportActionBar().hide();
        }
        if (Build.VERSION.SDK_INT >= 19) {
            // Hide the system bars for fullscreen viewing
            this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        // Set last, so the next photo tap calls exitImmersive.
        this.uiVisible = false;
    }

    private void exitImmersive() {
        scrollGalleryView.hideThumbnails(false);
        // The bottom bar is shown again only if the gallery reports its thumbnails visible after
        // the call above.
        if (!scrollGalleryView.isThumbnailsHidden()) {
            this.rootView.findViewById(R.id.bottomHolder).setVisibility(View.VISIBLE);
        }
        if (this.activity.getSupportActionBar() != null && Build.VERSION.SDK_INT > 19) {
            this.activity.getSupportActionBar().show();
        }
        if (Build.VERSION.SDK_INT >= 19) {
            // Setting only LAYOUT_STABLE clears the fullscreen and hide-navigation flags set in
            // enterImmersive, which brings the system bars back.
            this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        this.uiVisible = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_download) {
            // Both actions cast the source to MediaItem; onCreateOptionsMenu inflates these items
            // only when the source is a MediaItem.
            AppUtils.downloadFile(getActivity(), ((MediaItem) this.loader.getSource()).getUrl());
            return true;
        } else if (itemId != R.id.action_wallpaper) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            // The bitmap is loaded asynchronously, so the wallpaper is set later in
            // onBitmapLoaded. A failed load shows nothing to the user. Picasso holds the target
            // only weakly, so a field keeps it while the image loads.
            Picasso.get().load(((MediaItem) this.loader.getSource()).getUrl()).into(this.wallpaperTarget = new Target() {
                @Override
                public void onPrepareLoad(Drawable drawable) {
                }

                @Override
                public void onBitmapFailed(Exception exc, Drawable drawable) {
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(AttachmentFragment.this.getContext());
                    try {
                        wallpaperManager.setBitmap(bitmap);
                        // Only success is reported to the user; an IOException from setBitmap goes
                        // to the log alone.
                        Toast.makeText(AttachmentFragment.this.getContext(), AttachmentFragment.this.getString(R.string.wallpaper_success), Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        AppLogger.logException(e);
                    }
                }
            });
            return true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // putSerializable requires AttachmentRenderer to be Serializable. The renderer is read
        // back under the same key in onCreateView.
        bundle.putSerializable("loader", this.loader);
        // Stores whether a zoom attacher was actually created, not the value of the "zoom"
        // argument.
        bundle.putBoolean("zoom", this.photoAttacher != null);
        super.onSaveInstanceState(bundle);
    }

    public void setLoader(AttachmentRenderer renderer) {
        this.loader = renderer;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Cached for the immersive toggles, which run only from photo taps on the already created
        // view.
        this.activity = (AttachmentActivity) getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Starts from an empty menu, so items added earlier by another source are removed before
        // this fragment inflates its own.
        menu.clear();
        if (this.loader.getSource() instanceof MediaItem) {
            menuInflater.inflate(R.menu.menu_download, menu);
            // Uses the same contains-based MIME test as setupGallery, so the wallpaper item
            // appears for the same sources that setupGallery gives an ImageAttachmentRenderer.
            if (((MediaItem) this.loader.getSource()).getMimeType().contains(MediaItem.IMAGE_MIME_PREFIX)) {
                menuInflater.inflate(R.menu.menu_image, menu);
            }

        }
        // When the theme reports a light toolbar, the activity's toolbar, found by id, is tinted
        // white after the menu is built.
        if (ThemeUtils.isLightToolbar(getActivity())) {
            ThemeUtils.tintToolbar(getActivity().findViewById(R.id.toolbar), Color.WHITE);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreate(bundle);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
        this.rootView = layoutInflater.inflate(R.layout.fragment_attachment, viewGroup, false);
        this.backgroundImage = this.rootView.findViewById(R.id.backgroundImage);
        this.description = this.rootView.findViewById(R.id.description);
        this.scrollGalleryView = getActivity().findViewById(R.id.scroll_gallery_view);
        if (bundle != null) {
            // A saved renderer replaces the one from setLoader, since a recreated fragment may not
            // get setLoader called again.
            this.loader = (AttachmentRenderer) bundle.getSerializable("loader");
        }
        loadImage(this.rootView, bundle);
        String fileName = this.loader.getSource().getFileName();
        // A null or empty file name leaves the description at its layout visibility. Otherwise the
        // name is parsed as HTML, so tags and entities in it are rendered rather than shown as
        // text.
        if (fileName != null && !fileName.isEmpty()) {
            this.description.setText(Html.fromHtml(fileName));
            this.description.setVisibility(View.VISIBLE);
        }
        // Read from the activity's gallery, so when setupGallery has hidden the thumbnails for a
        // single item, this page also drops its thumbnail padding.
        if (this.scrollGalleryView.isThumbnailsHidden()) {
            this.rootView.findViewById(R.id.thumbnail_container_padding).setVisibility(View.GONE);
        }
        return this.rootView;
    }
}
