/*
 * Loads image items with Picasso. The thumbnail is a 100 by 100 center-cropped image that shows a
 * placeholder while loading. The full view loads the full-size URL into the given view. Both
 * requests wrap the listener in ForwardingCallback, which calls it only on success.
 */
package com.ixvenex.webapp.gallery.renderer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ixvenex.webapp.R;
import com.ixvenex.webapp.attachmentviewer.ui.AttachmentFragment;
import com.ixvenex.webapp.gallery.model.MediaItem;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageAttachmentRenderer extends AttachmentRenderer {

    public ImageAttachmentRenderer(MediaItem source) {
        super(source);
    }

    @Override
    public void bindThumbnail(Context context, ImageView target,
                              LoadListener callback) {

        MediaItem item = (MediaItem) getSource();

        // Falls back to the full image URL when there is no thumbnail URL, so items without
        // thumbnails still get a preview, scaled down by the resize below.
        String url = (item.getThumbnailUrl() != null) ? item.getThumbnailUrl() : item.getUrl();
        RequestCreator builder = Picasso.get().load(url);
        // Picasso's centerCrop needs a resize target. The image is scaled to fill the 100x100 box
        // and the overflow is cut off: a 400x200 image becomes 200x100, then 50 pixels are cut
        // from each side.
        builder.resize(100, 100);
        builder.placeholder(R.drawable.placeholder);
        builder.centerCrop();
        builder.into(target, new ForwardingCallback(callback));

    }

    @Override
    public void bindFullView(AttachmentFragment fragment, ImageView target,
                             View container, LoadListener callback) {
        String url = ((MediaItem) getSource()).getUrl();

        // There is no resize or placeholder here, so the image is decoded at its full size.
        Picasso.get().load(url).into(target, new ForwardingCallback(callback));
    }

    /**
     * Adapts Picasso's Callback to LoadListener; as a static class it keeps no reference to the
     * renderer.
     */
    private static class ForwardingCallback implements Callback {
        private final LoadListener callback;

        public ForwardingCallback(LoadListener callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            this.callback.onFinished();
        }

        /**
         * Picasso hands the failure exception here, and it is dropped without logging.
         */
        @Override
        public void onError(Exception e) {
        }
    }


}
