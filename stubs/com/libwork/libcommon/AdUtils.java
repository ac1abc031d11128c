/*
 * Stand-in for the ad library (an ad service, not served by any registry here): ads are off and
 * no ad is ever loaded.
 */
package com.libwork.libcommon;

import android.content.Context;

public class AdUtils {

    public static boolean canLoadAds(Context context) {
        return false;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
