/*
 * Stand-in for the ad library (an ad service, not served by any registry here): ads are off and
 * no ad is ever loaded.
 */
package com.libwork.libcommon;

public class AdConfig {

    private static final AdConfig INSTANCE = new AdConfig();

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return false;
    }
}
