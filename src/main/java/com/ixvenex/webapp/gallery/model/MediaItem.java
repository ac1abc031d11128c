/*
 * Holds the URL, MIME type, optional thumbnail URL and file name of one gallery item; the
 * constructor sets every field and the class only reads them afterwards.
 */
package com.ixvenex.webapp.gallery.model;

public class MediaItem extends MediaSource {

    public static String IMAGE_MIME_PREFIX = "image/";

    private String url;
    private String mimeType;
    /**
     * May be null; ImageAttachmentRenderer then loads the full URL as the thumbnail.
     */
    private String thumbnailUrl;
    private String fileName;

    public MediaItem(String url, String mimeType, String thumbnailUrl, String fileName) {
        this.url = url;
        this.mimeType = mimeType;
        this.thumbnailUrl = thumbnailUrl;
        this.fileName = fileName;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Leaves out the thumbnail URL and file name, e.g. "Url: a.jpg Mime: image/jpeg".
        return "Url: " + this.url + " Mime: " + mimeType;
    }
}
