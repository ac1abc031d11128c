/*
 * Abstract base for gallery items; each must report a file name and be Serializable, because
 * renderers holding it are serialized too.
 */
package com.ixvenex.webapp.gallery.model;

import java.io.Serializable;

public abstract class MediaSource implements Serializable {

    public abstract String getFileName();
}
