/*
 * Pairs a media source with the code that draws it twice: as a small thumbnail and as a full view
 * inside an AttachmentFragment. Subclasses implement both and call the LoadListener when drawing
 * is done. The class is Serializable, so the source it holds must be as well.
 */
package com.ixvenex.webapp.gallery.renderer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ixvenex.webapp.attachmentviewer.ui.AttachmentFragment;
import com.ixvenex.webapp.gallery.model.MediaSource;

import java.io.Serializable;

public abstract class AttachmentRenderer implements Serializable {

    private MediaSource source;

    public AttachmentRenderer(MediaSource source) {
        this.source = source;
    }

    public MediaSource getSource() {
        return source;
    }

    public abstract void bindThumbnail(
            Context context, ImageView target,
            LoadListener callback);


    public abstract void bindFullView(
            AttachmentFragment fragment, ImageView target,
            View container, LoadListener callback);


    /**
     * Called by subclasses once an image or icon is shown; ImageAttachmentRenderer does not call
     * it when loading fails.
     */
    public interface LoadListener {

        void onFinished();
    }

}
