/*
 * Stand-in for the ad library (an ad service, not served by any registry here): ads are off and
 * no ad is ever loaded.
 */
package com.libwork.libcommon;

import android.app.Activity;
import android.view.View;

public class BannerAdHelper {

    public BannerAdHelper(Activity activity) {
    }

    public void setAdSize(String adSize) {
    }

    public void setAdContainer(View container) {
    }

    public void loadAd() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
