/*
 * Stand-in for the ad library (an ad service, not served by any registry here): ads are off and
 * no ad is ever loaded.
 */
package com.libwork.libcommon;

import android.content.Context;
import android.view.View;

public class AdRequest {

    private ResultCallback<Boolean> callback;

    public void setAdUnitId(String adUnitId) {
    }

    public void setType(int type) {
    }

    public void setContainer(View container) {
    }

    public void setDimensionType(int dimensionType) {
    }

    public void setCallback(ResultCallback<Boolean> callback) {
        this.callback = callback;
    }

    /** No ad is loaded: the callback hears false. */
    public void load(Context context) {
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
