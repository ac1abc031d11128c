/*
 * Shows a non-image item as a download action. The thumbnail is a fixed download icon. The full
 * view reveals the container's play button, gives it the download icon and makes a tap download
 * the item's URL. Neither method loads anything remotely, so both report completion at once.
 */
package com.ixvenex.webapp.gallery.renderer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ixvenex.webapp.R;
import com.ixvenex.webapp.attachmentviewer.ui.AttachmentFragment;
import com.ixvenex.webapp.gallery.model.MediaItem;
import com.ixvenex.webapp.util.AppUtils;

public class FileAttachmentRenderer extends AttachmentRenderer {
    /**
     * Takes a MediaItem so that bindFullView can cast the source back to read its URL.
     */
    public FileAttachmentRenderer(MediaItem source) {
        super(source);
    }

    @Override
    public void bindThumbnail(Context context, ImageView target,
                              LoadListener callback) {

        target.setImageResource(R.drawable.ic_download);
        callback.onFinished();
    }

    @Override
    public void bindFullView(AttachmentFragment fragment, ImageView target, View container, LoadListener callback) {
        // Read at bind time and captured by the click handler below.
        String url = ((MediaItem) getSource()).getUrl();
        // The container's layout must hold a view with id playButton, or this call throws a
        // NullPointerException.
        container.findViewById(R.id.playButton).setVisibility(View.VISIBLE);
        container.findViewById(R.id.playButton).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The fragment's activity is fetched when the button is tapped, not when it is
                // bound.
                AppUtils.downloadFile(fragment.getActivity(), url);
            }
        });
        ImageView playButton = container.findViewById(R.id.playButton);

        playButton.setImageResource(R.drawable.ic_download);


        // Reported immediately because nothing here loads asynchronously.
        callback.onFinished();
    }

}
