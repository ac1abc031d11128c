/*
 * Static helpers called from activities and views, with no shared state except the
 * showErrorDetails flag. downloadFile checks the storage permission, passes the URL to
 * DownloadManager and registers a one-off receiver that opens the finished file. fetchUrlBody and
 * fetchJson do a blocking GET and parse the body. The connectivity methods feed the error dialogs,
 * and the ad methods fill a view's adFrameLayoutHolder, falling back to a launcher-icon
 * placeholder. showShareDialog and showMessageDialog inflate message_dialog, start an ad in it
 * through showAd, then add buttons and show a dialog that cannot be cancelled.
 */
package com.ixvenex.webapp.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.ixvenex.webapp.R;
import com.libwork.libcommon.AdConfig;
import com.libwork.libcommon.AdRequest;
import com.libwork.libcommon.NativeAdLoader;
import com.libwork.libcommon.ResultCallback;
import com.libwork.libcommon.AdUnitStore;
import com.libwork.libcommon.AdUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;

public class AppUtils {

    /**
     * When true, showConnectionDialog appends the exception text under its message. It starts
     * false, so the details stay hidden unless it is changed.
     */
    private static boolean showErrorDetails = false;

    /**
     * Returns without downloading when the storage permission is missing, after
     * checkStoragePermission has shown its dialog, so the caller must start the download again
     * once the permission is granted. A null URL only shows a toast. Otherwise the file goes to
     * the public Downloads folder with a completion notification, and the receiver below opens it.
     */
    public static void downloadFile(Activity activity, String url) {
        if (!checkStoragePermission(activity)) {
            return;
        }
        if (url == null) {
            Toast.makeText(activity, activity.getResources().getString(R.string.download_unavailable), Toast.LENGTH_LONG).show();
            return;
        }
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri Download_Uri = Uri.parse(url);
        String filename = url.substring(url.lastIndexOf("/"));
        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        // The receiver captures this ID, and the ID is the only thing that tells this download's
        // completion apart from the others.
        Long downloadID = downloadManager.enqueue(request);
        IntentFilter intentfilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // One receiver per download, on the application so that it does not hold the activity;
        // it ignores completions of other IDs and unregisters itself only after its own ID arrives.
        BroadcastReceiver onCompleteReceived = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                long enqueueId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                if(enqueueId != downloadID){
                    return;
                }
                // Unregisters before reading the result, so the receiver is dropped even when a
                // missing row or a failed status returns early below.
                context.unregisterReceiver(this);
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Uri URI;
                try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(enqueueId))) {
                    if (!cursor.moveToFirst()) {
                        return;
                    }
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Any final status other than success, such as a failed download, ends with
                    // the download_failed toast.
                    if (DownloadManager.STATUS_SUCCESSFUL != status) {
                        Toast.makeText(context, context.getResources().getString(R.string.download_failed), Toast.LENGTH_LONG).show();
                        return;
                    }
                    String downloadFileLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    File file = new File(Uri.parse(downloadFileLocalUri).getPath());
                    // The local file URI becomes a content URI under the "<package>.provider"
                    // authority, so the viewing app gets access through the read grant on the
                    // intent and not through the raw file path.
                    URI = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
                }
                if(URI == null){
                    return;
                }
                Intent openIntent = new Intent(Intent.ACTION_VIEW);
                openIntent.setData(URI);
                // NEW_TASK is required because this context is the application context the
                // receiver was registered on, not an activity.
                openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // setDataAndType replaces the data set above and adds the MIME type that
                // DownloadManager recorded, which decides which apps can match.
                openIntent.setDataAndType(URI, downloadManager.getMimeTypeForDownloadedFile(enqueueId));
                // Checks for a matching activity first, because startActivity with no match throws
                // ActivityNotFoundException; with no match, the download_open_failed toast is
                // shown instead.
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(openIntent, 0);
                if (list.size() > 0 ) {
                    context.startActivity(openIntent);
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.download_open_failed), Toast.LENGTH_LONG).show();
                }
            }
        };
        activity.getApplicationContext().registerReceiver(onCompleteReceived, intentfilter);
    }


    /**
     * Performs a blocking GET, so it must run off the main thread, where Android throws
     * NetworkOnMainThreadException. It follows one 301, 302 or 303 by hand and joins the body
     * lines. Any IOException, including the one getInputStream throws for an error status such as
     * 404, is logged, and the text read so far is returned: the empty string when nothing arrived.
     */
    public static String fetchUrlBody(String url) {
        InputStream _is = null;
        StringBuffer result = new StringBuffer();
        String line = "";
        HttpURLConnection connection = null;

        try {
            AppLogger.logVerbose("INFO", "Requesting: " + url);
            URL _url = new URL(url);
            connection = (HttpURLConnection) _url.openConnection();
            connection.setRequestProperty("User-Agent", "Universal/2.0 (Android)");
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();

            int responseCode = connection.getResponseCode();
            // A 200 reads from this connection. Any other code except the three redirects also
            // falls through to getInputStream unchanged.
            if (responseCode == HttpURLConnection.HTTP_OK) {
            } else if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                    || responseCode == HttpURLConnection.HTTP_MOVED_PERM
                    || responseCode == HttpURLConnection.HTTP_SEE_OTHER) {
                String redirectUrl = connection.getHeaderField("Location");
                // getHeaderField returns only the last value of a repeated header, so at most one
                // Set-Cookie value is forwarded as Cookie.
                String cookies = connection.getHeaderField("Set-Cookie");

                connection.disconnect();
                connection = (HttpURLConnection) new URL(redirectUrl).openConnection();
                connection.setRequestProperty("Cookie", cookies);
                connection.setRequestProperty("User-Agent", "Universal/2.0 (Android)");
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                AppLogger.logVerbose("INFO", "Redirect to URL : " + redirectUrl);
            }

            // For a redirect this call also opens the new connection, since connect was never
            // called on it.
            _is = connection.getInputStream();

            try (BufferedReader br = new BufferedReader(new InputStreamReader(_is))) {
                // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
                while ((line = br.readLine()) != null) {
                    result.append(line);
                }
            }
        } catch (IOException e) {
            AppLogger.logException(e);
        } finally {
            try {
                if (_is != null) {
                    _is.close();
                }
            } catch (IOException e) {
                AppLogger.logException(e);
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return result.toString();
    }

    /**
     * Returns null when the body is not a JSON object. A failed fetch gives "", which JSONObject
     * rejects, so network errors also come back as null.
     */
    public static JSONObject fetchJson(String url) {

        String json = fetchUrlBody(url);
        JSONObject jObj = null;
        try {
            jObj = new JSONObject(json);
        } catch (Exception e) {
            AppLogger.logError("INFO", "Error parsing JSON. Printing stacktrace now");
            AppLogger.logException(e);
        }
        return jObj;

    }

    /**
     * Returns true at once below API 23, where the permission is granted at install, or when the
     * permission is already held. Otherwise it shows an explanation dialog and returns false
     * without waiting. The grant button asks the system with request code 1, and the answer goes
     * to the activity's onRequestPermissionsResult, not back here.
     */
    public static boolean checkStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionResult = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                builder.setMessage(R.string.download_permission_explaination);
                builder.setPositiveButton(R.string.download_permission_grant, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }
                    }
                });
                androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                alertDialog.show();
                return false;
            }
        }
        return true;
    }

    /**
     * False when there is no ConnectivityManager or no active network; an active network counts
     * only if it reports being connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
            (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if(cm==null){
            return false;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
            activeNetwork.isConnected();
    }

    /**
     * Returns true when connected. Otherwise it shows the no-internet dialog and returns false, so
     * callers can stop before making a request.
     */
    public static boolean checkConnection(Activity activity) {
        if(isNetworkConnected(activity)){
            return true;
        }
        showNoConnectionDialog(activity);
        return false;
    }

    public static void showNoConnectionDialog(Activity activity) {
        showConnectionDialog(activity, null);
    }

    /**
     * Checks connectivity again to choose the text: with a network, the failure is shown as a
     * connection problem, optionally with the exception text; without one, it is shown as missing
     * internet. The dialog is skipped for a finishing activity, where showing it can fail with a
     * window token error.
     */
    public static void showConnectionDialog(Activity activity, String exception) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if(isNetworkConnected(activity)){
            String moreInfo = "";
            if(exception != null && showErrorDetails){
                // For exception "timeout" with details enabled, the message is the description, a
                // blank line, then "timeout".
                moreInfo = "\n\n" + exception;
            }
            builder.setMessage(activity.getResources().getString(R.string.dialog_connection_description) + moreInfo);
            builder.setPositiveButton(activity.getResources().getString(R.string.ok), null);
            builder.setTitle(activity.getResources().getString(R.string.dialog_connection_title));
        }else{
            builder.setMessage(activity.getResources().getString(R.string.dialog_internet_description));
            builder.setPositiveButton(activity.getResources().getString(R.string.ok), null);
            builder.setTitle(activity.getResources().getString(R.string.dialog_internet_title));
        }
        if (!activity.isFinishing()) {
            builder.show();
        }
    }

    /**
     * Replaces everything in the holder with the launcher icon, fitted and centered, with
     * icPadding converted from dp to pixels on all four sides. The XXXHIGH density variant keeps
     * the icon sharp when it is scaled up to fill the holder.
     */
    public static void showPlaceholderImage(Context context, LinearLayout adFrameLayoutHolder, int icPadding) {
        adFrameLayoutHolder.removeAllViews();
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int padding = AdUtils.dpToPx(context, icPadding);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setImageDrawable(ResourcesCompat.getDrawableForDensity(context.getResources(), R.mipmap.ic_launcher, DisplayMetrics.DENSITY_XXXHIGH, context.getTheme()));
        adFrameLayoutHolder.addView(imageView);
        adFrameLayoutHolder.setGravity(Gravity.CENTER);
    }

    /**
     * convertView must contain a LinearLayout with id adFrameLayoutHolder; placeholderDim becomes
     * the padding in dp.
     */
    public static void showPlaceholder(Context context, View convertView, int placeholderDim) {
        LinearLayout adFrameLayoutHolder = convertView.findViewById(R.id.adFrameLayoutHolder);
        showPlaceholderImage(context, adFrameLayoutHolder, placeholderDim);
    }

    /**
     * Opens the Instagram profile in the Instagram app when it is installed, else the plain URL.
     */
    public static void openInstagramOrUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // A successful lookup means the app is installed. A missing package throws
            // NameNotFoundException, which leaves the intent without data.
            PackageInfo info = context.getApplicationContext().getPackageManager().getPackageInfo("com.instagram.android", 0);
            if (info != null) {
                // Get Instagram Pages username
                if(url.endsWith("/")){
                    url = url.substring(0, url.length() - 1);
                }
                String username = url.substring(url.lastIndexOf("/")+1);
                intent.setData(Uri.parse("http://instagram.com/_u/" + username));
                intent.setPackage("com.instagram.android");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Data is still unset only when Instagram is not installed, so the URL opens in whatever
        // app handles it.
        if (intent.getData() == null) {
            intent.setData(Uri.parse(url));
        }
        context.startActivity(intent);
    }

    /**
     * Requests a type 2 ad with dimension type 0. When the callback reports false, the
     * launcher-icon placeholder with 15 dp padding takes its place; a null result leaves the
     * container as the loader left it.
     */
    private static void showFallbackAd(Context context, View convertView) {
        loadAd(context, convertView, 2, 0, (Boolean adLoaded) -> {
            if (adLoaded != null && adLoaded.booleanValue() == false) {
                showPlaceholder(context, convertView, 15);
            }
        });
    }

    /**
     * Targets the view's adFrameLayoutHolder and takes the ad unit from AdUnitStore's current
     * entry only when the store is not empty, otherwise null. Any exception while building or
     * loading is printed and dropped, so a failed setup gives the caller no signal and the
     * callback may never run.
     */
    private static void loadAd(Context context, View convertView, int type, int dimensionType, ResultCallback<Boolean> adLoadCallback) {
        try {
            AdRequest ad = new AdRequest();
            ad.setAdUnitId(AdUnitStore.getInstance().size() > 0 ? AdUnitStore.getInstance().getCurrent().getAdUnitId(): null);
            ad.setType(type);
            ad.setContainer(convertView.findViewById(R.id.adFrameLayoutHolder));
            ad.setDimensionType(dimensionType);

            if (adLoadCallback != null) {
                ad.setCallback(adLoadCallback);
            }

            ad.load(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When AdConfig has ads disabled or AdUtils.canLoadAds reports false, the request goes through
     * showFallbackAd. Otherwise a NativeAdLoader of type 222 loads into the view with an
     * AdContextHolder as callback, and its exceptions are swallowed.
     */
    public static void showAd(Context context, LinearLayout convertView, int placeholderDim) {

        if (AdConfig.getInstance().isEnabled() == false || AdUtils.canLoadAds(context) == false) {
            showFallbackAd(context, convertView);
        } else {
            try {
                NativeAdLoader ad = new NativeAdLoader();
                ad.init();
                ad.setAdType(222);
                ad.load(convertView, context, new AdContextHolder(context));
            } catch (Exception exception) {

            }
        }

    }

    /**
     * The lint suppression covers setStatusBarColor, which exists only from API 21 and is guarded
     * by the version check. Any failure is logged and the color is left unchanged.
     */
    @SuppressLint("NewApi")
    public static void setStatusBarColor(Activity activity, int color) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(color);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Uses message_dialog with its progress view shown, the second title hidden and an ad started
     * in it. The buttons share the installed APK, share a store link, or cancel; back and outside
     * touches do not close the dialog.
     */
    public static void showShareDialog(Activity context) {

        final LayoutInflater inflater = LayoutInflater.from(context);
        final LinearLayout view = (LinearLayout) inflater.inflate(R.layout.message_dialog, null);
        view.findViewById(R.id.adProgress).setVisibility(View.VISIBLE);
        view.findViewById(R.id.title2).setVisibility(View.GONE);

        try {
            AppUtils.showAd(context, view, 15);
        } catch (Exception e)  {

        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle("Share App");
        builder.setView(view);

        // Shares the app's own APK from applicationInfo.sourceDir as a content URI under
        // "<package>.provider", with a read grant on the intent. Any exception in this block,
        // including missing package info, is printed and no chooser opens.
        builder.setPositiveButton(context.getString(R.string.share_apk_txt), (dialog, which) -> {
            try {
                PackageManager m = context.getApplicationContext().getPackageManager();
                PackageInfo p = null;
                try {
                    p = m.getPackageInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                File originalApk = new File(p.applicationInfo.sourceDir);
                Uri apkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", originalApk);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, apkUri);
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("*/*");
                context.grantUriPermission(context.getApplicationContext().getPackageManager().toString(), apkUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                context.startActivity(Intent.createChooser(intent, "Share Apk To"));
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        builder.setNegativeButton(context.getString(R.string.share_link_txt), (dialog, which) -> {
            dialog.dismiss();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // For package "com.example.app" the link ends in "details?id=com.example.app".
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName());
            context.startActivity(Intent.createChooser(share, context.getResources().getString(R.string.share_bntext)));
        });

        builder.setNeutralButton(context.getString(R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        // Colors are set in the show listener because getButton returns null until the dialog is
        // shown and its buttons exist.
        alertDialog.setOnShowListener(dialogInterface -> {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.color_btn_neutral_text));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.color_btn_negative_text));
            alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(context, R.color.color_btn_positive_text));
        });

        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Title, message and each button are added only when their text is non-empty. The callback, if
     * given, gets true after the positive button and false after the negative one, each after
     * dismissing. With both button texts empty the dialog has no buttons and, being
     * non-cancelable, cannot be closed by the user.
     */
    public static void showMessageDialog(Activity activity, String title, String message, String positiveText, String negativeText, ResultCallback<Boolean> callback) {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final LinearLayout view = (LinearLayout) inflater.inflate(R.layout.message_dialog, null);
        view.findViewById(R.id.adProgress).setVisibility(View.VISIBLE);

        if (message != null && message.length() > 0) {

            ((TextView) view.findViewById(R.id.title2)).setText(message);
        } else {

            view.findViewById(R.id.title2).setVisibility(View.GONE);
        }

        try {
            // An ad failure must not stop the dialog, so any exception from showAd is swallowed.
            AppUtils.showAd(activity, view, 15);
        } catch (Exception e) {

        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);

        if (title != null && title.length() > 0) {

            builder.setTitle(title);
        }

        builder.setView(view);

        if (positiveText != null && positiveText.length() > 0) {

            builder.setPositiveButton(positiveText, (dialog, which) -> {
                dialog.dismiss();

                if (callback != null) {

                    callback.onResult(true);
                }
            });
        }

        if (negativeText != null && negativeText.length() > 0) {

            builder.setNegativeButton(negativeText, (dialog, which) -> {
                dialog.dismiss();

                if (callback != null) {

                    callback.onResult(false);
                }
            });
        }

        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * installIfNeeded updates the security provider through Google Play services and blocks until
     * it finishes. Any failure, such as Play services being missing or outdated, is logged under a
     * fixed message and ignored.
     */
    public static void installSecurityProvider(Activity activity) {
        // Only needed below Android 5.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                com.google.android.gms.security.ProviderInstaller.installIfNeeded(activity);
            } catch (Exception e) {
                AppLogger.logError("SecurityException", "Google Play Services not available.");
            }
        }
    }

}
