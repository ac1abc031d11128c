/*
 * Gallery view: a zoomable attachment pager with a row of square thumbnails laid over it. The
 * thumbnail size, zoom flag and fragment manager must be set before addMedia, which builds the
 * pager adapter and one thumbnail per renderer. A tap on a thumbnail jumps to its page, and the
 * strip stays hidden for fewer than two items.
 */
package com.ixvenex.webapp.attachmentviewer.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.ixvenex.webapp.R;
import com.ixvenex.webapp.gallery.AttachmentPagerAdapter;
import com.ixvenex.webapp.gallery.renderer.AttachmentRenderer;

import java.util.List;

/**
 * A pager of attachments with a strip of thumbnails over its bottom; a tap on a thumbnail selects
 * its page.
 */
public class ScrollGalleryView extends FrameLayout {

    private final HackyViewPager viewPager;
    private final View thumbnailStrip;
    private final LinearLayout thumbnails;
    /**
     * Read by addMedia for the adapter, so it has to be set first.
     */
    private FragmentManager fragmentManager;
    /**
     * Width and height in pixels of every thumbnail; left at zero, thumbnails get no size.
     */
    private int thumbnailSize;
    private boolean zoom;

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this view as the parent and attached, so the finds below look inside this
        // view.
        LayoutInflater.from(context).inflate(R.layout.scroll_gallery_view, this, true);
        viewPager = findViewById(R.id.viewPager);
        thumbnailStrip = findViewById(R.id.thumbnails_scroll_view);
        thumbnails = findViewById(R.id.thumbnails_container);
    }

    public void setThumbnailSize(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
    }

    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void addMedia(List<AttachmentRenderer> renderers) {
        // The pager page index matches the index of the renderer in the list, which the thumbnail
        // listeners rely on.
        viewPager.setAdapter(new AttachmentPagerAdapter(fragmentManager, renderers, zoom));
        for (int i = 0; i < renderers.size(); i++) {
            ImageView thumbnail = new ImageView(getContext());
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A final copy of the loop index for the lambda; for the third renderer a tap calls
            // setCurrentItem(2).
            final int page = i;
            thumbnail.setOnClickListener(v -> setCurrentItem(page));
            thumbnails.addView(thumbnail, new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize));
            // The empty callback means nothing happens once the thumbnail is loaded.
            renderers.get(i).bindThumbnail(getContext(), thumbnail, () -> { });
        }
    }

    public void setCurrentItem(int index) {
        // false jumps straight to the page without the scroll animation.
        viewPager.setCurrentItem(index, false);
    }

    /** A gallery of one item keeps its strip hidden. */
    public void hideThumbnails(boolean hide) {
        // For one item the strip is GONE even when hide is false; for three items it follows hide.
        thumbnailStrip.setVisibility(hide || thumbnails.getChildCount() < 2 ? View.GONE : View.VISIBLE);
    }

    public boolean isThumbnailsHidden() {
        // Both GONE and INVISIBLE count as hidden.
        return thumbnailStrip.getVisibility() != View.VISIBLE;
    }
}
