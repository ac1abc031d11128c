/*
 * Shows a swipeable gallery of the attachments passed in the starting intent, with a banner ad in
 * the layout. onCreate reads the media list and start index from the extras. It builds one
 * renderer per media item through setupGallery, hands them to the ScrollGalleryView and then moves
 * to the chosen index. The ad helper is created before setupBanner loads the ad. The pause, resume
 * and destroy callbacks forward to it, each wrapped so that an ad exception only prints a stack
 * trace.
 */
package com.ixvenex.webapp.attachmentviewer.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.ixvenex.webapp.R;
import com.libwork.libcommon.BannerAdHelper;
import com.ixvenex.webapp.attachmentviewer.widgets.ScrollGalleryView;
import com.ixvenex.webapp.gallery.model.MediaItem;
import com.ixvenex.webapp.gallery.model.MediaSource;
import com.ixvenex.webapp.gallery.renderer.AttachmentRenderer;
import com.ixvenex.webapp.gallery.renderer.FileAttachmentRenderer;
import com.ixvenex.webapp.gallery.renderer.ImageAttachmentRenderer;
import com.ixvenex.webapp.util.AppUtils;
import com.ixvenex.webapp.util.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class AttachmentActivity extends AppCompatActivity {

	/**
	 * Intent extra keys: the start position is an int, and the media is a serialized ArrayList of
	 * MediaSource.
	 */
	public static String indexKey = "index";
	public static String imagesKey = "images";
	private ScrollGalleryView galleryView;
    private BannerAdHelper adHelper;


    /**
     * Sources that are not MediaItem get no renderer, so the returned list can be shorter than the
     * input. The image test uses contains, not startsWith, on the MIME type. Setup runs in this
     * order: thumbnail size, zoom, fragment manager, then media. With exactly one renderer the
     * thumbnail strip is hidden; with none it is left as it is.
     */
    public static List<AttachmentRenderer> setupGallery(ScrollGalleryView galleryView, ArrayList<MediaSource> mediaItems, FragmentManager fragmentManager) {
		final List<AttachmentRenderer> loaders = new ArrayList<>(mediaItems.size());
		for (MediaSource item : mediaItems) {
			if (item instanceof MediaItem) {
				MediaItem actualItem = (MediaItem) item;
				if (actualItem.getMimeType().contains(MediaItem.IMAGE_MIME_PREFIX)) {
					loaders.add(new ImageAttachmentRenderer(actualItem));

				} else {
					loaders.add(new FileAttachmentRenderer(actualItem));
				}
			}
		}
		// getDimension returns a pixel value as a float, and the cast drops the fraction, so 96.75
		// becomes 96.
		galleryView.setThumbnailSize((int) galleryView.getContext().getResources().getDimension(R.dimen.thumbnail_height));
		galleryView.setZoom(true);
		galleryView.setFragmentManager(fragmentManager);
		galleryView.addMedia(loaders);
		if (loaders.size() == 1) {
			galleryView.hideThumbnails(true);
		}
		return loaders;
	}


    /**
     * Any exception thrown while configuring or loading the ad is caught and printed, so the
     * gallery setup after this call still runs.
     */
    public void setupBanner() {
        try {
            adHelper.setAdSize("SMART_BANNER");
            adHelper.setAdContainer(findViewById(R.id.mAdHolder));
            adHelper.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		ThemeUtils.applyTheme(this);
		setContentView(R.layout.activity_attachment);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		AppUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
		ArrayList<MediaSource> items = (ArrayList<MediaSource>) getIntent().getSerializableExtra(imagesKey);
		// Defaults to 0, the first item, when the extra is absent.
		int startingIndex = getIntent().getIntExtra(indexKey, 0);
		galleryView = findViewById(R.id.scroll_gallery_view);
        // Must be created before setupBanner and the lifecycle callbacks below, all of which call
        // into it.
        adHelper = new BannerAdHelper(this);
        setupBanner();
		setupGallery(galleryView, items, getSupportFragmentManager());
		// Runs after setupGallery so that the media this index points to has already been added.
		galleryView.setCurrentItem(startingIndex);
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            adHelper.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow simply finishes this activity, returning to whatever screen
		// started it.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

    @Override
    protected void onPause() {
        super.onPause();
        try {
            adHelper.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            adHelper.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
