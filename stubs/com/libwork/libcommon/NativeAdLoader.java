/*
 * Stand-in for the ad library (an ad service, not served by any registry here): ads are off and
 * no ad is ever loaded.
 */
package com.libwork.libcommon;

import android.content.Context;
import android.view.View;

public class NativeAdLoader {

    public void init() {
    }

    public void setAdType(int adType) {
    }

    public void load(View container, Context context, Callback callback) {
    }

    public interface Callback {
    }
}
