/*
 * Launches a target given as a two-string array. launchTarget reads the kind from index 1 and the
 * value from index 0. It then opens a URL, starts an app by package, starts an activity by class
 * name, or shows a Fragment class inside HolderActivity. Each helper returns false on the failures
 * it catches, and launchTarget then shows a long toast.
 */
package com.ixvenex.webapp.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixvenex.webapp.R;
import com.ixvenex.webapp.HolderActivity;
import com.ixvenex.webapp.util.AppLogger;

public class IntentLauncherFragment extends Fragment {

    /**
     * Compared with target[1] using equals, so matching is exact and case-sensitive.
     */
    public static String TYPE_URL = "url";
    public static String TYPE_APP = "app";
    public static String TYPE_ACTIVITY = "activity";
    public static String TYPE_FRAGMENT = "fragment";

    public static boolean startActivityByName(Activity activity, String cls) {


        try {
            // Needs a fully qualified class name; a missing class is logged and returns false.
            Class<?> clz = Class.forName(cls);
            activity.startActivity(new Intent(activity, clz));
            return true;
        } catch (ClassNotFoundException e) {
            AppLogger.logException(e);
            return false;
        }
    }

    public static boolean launchPackage(Activity activity, String pack) {

        // Returns null when the package is not installed or has no launch activity, which counts
        // as failure.
        Intent mainIntent = activity.getPackageManager().getLaunchIntentForPackage(pack);

        if (mainIntent == null) {
            return false;
        }

        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        activity.startActivity(mainIntent);
        return true;
    }

    public static boolean openHolderActivity(Activity activity, String cls) {

        try {
            Class<?> clz = Class.forName(cls);
            HolderActivity.start(activity, (Class<? extends Fragment>) clz);
            return true;
        } catch (ClassNotFoundException e) {
            AppLogger.logException(e);
            return false;
        }

    }

    public static boolean openUrl(Activity activity, String url) {

        try {
            // ActivityNotFoundException is thrown when no installed app can handle the URI, e.g.
            // an unknown scheme.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            AppLogger.logException(e);
            return false;
        }
    }

    public static void launchTarget(Activity activity, String[] target) {

        // Stays false for an unrecognized type, so that case also shows the failure toast.
        boolean ok = false;
        // target must have at least two elements and a non-null type at index 1, or this line
        // throws.
        if (target[1].equals(TYPE_URL)) {
            ok = openUrl(activity, target[0]);
        } else if (target[1].equals(TYPE_APP)) {
            ok = launchPackage(activity, target[0]);
        } else if (target[1].equals(TYPE_ACTIVITY)) {
            ok = startActivityByName(activity, target[0]);
        } else if (target[1].equals(TYPE_FRAGMENT)) {
            ok = openHolderActivity(activity, target[0]);
        }

        if (!ok) {
            Toast.makeText(activity, activity.getResources().getString(R.string.intent_failed), Toast.LENGTH_LONG)
                    .show();
        }
    }

}
