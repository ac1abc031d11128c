/*
 * Wraps a Context as a NativeAdLoader.Callback so AppUtils.showAd can hand it to a native ad load.
 */
package com.ixvenex.webapp.util;

import android.content.Context;

import com.libwork.libcommon.NativeAdLoader;

public final class AdContextHolder implements NativeAdLoader.Callback {

    public final Context context;

    public AdContextHolder(Context context) {
        this.context = context;
    }

}
