/*
 * Stand-in for the ad library (an ad service, not served by any registry here): ads are off and
 * no ad is ever loaded.
 */
package com.libwork.libcommon;

public class AdUnitStore {

    private static final AdUnitStore INSTANCE = new AdUnitStore();

    public static AdUnitStore getInstance() {
        return INSTANCE;
    }

    /** The stand-in holds no ad units. */
    public int size() {
        return 0;
    }

    public AdUnit getCurrent() {
        return null;
    }

    public interface AdUnit {
        String getAdUnitId();
    }
}
