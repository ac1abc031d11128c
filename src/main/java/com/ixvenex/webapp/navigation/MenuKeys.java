/*
 * Collects the string keys that name menu destinations, such as webview, settings and social
 * links; code matching a key must use the same text.
 */
package com.ixvenex.webapp.navigation;

public final class MenuKeys {

    public static String WEBVIEW = "webview";
    public static String ABOUT = "about";
    public static String FAVORITES = "favorites";
    public static String SETTINGS = "settings";
    public static String SHARE = "share";
    public static String FACEBOOK = "facebook";
    public static String INSTAGRAM = "instagram";
    public static String TWITTER = "twitter";
    public static String CONTACT_US = "contact_us";
    public static String RATE_US = "rate_us";
    public static String MORE_APPS = "more_apps";
    /**
     * The field name differs from the string it holds; code reading the key sees only the string.
     */
    public static String BUILDER_SITE = "droidpanda";
    public static String PRIVACY = "privacy";

}
