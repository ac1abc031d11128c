/*
 * Web page screen. The first string of the FRAGMENT_DATA argument is loaded in a WebView with
 * JavaScript on, but only when a connection is found. Links that contain one of MainMenu's
 * external schemes go to IntentLauncherFragment, load errors open the connection dialog, and
 * downloads open AttachmentActivity with the file as its only item. The options menu adds the
 * current page to favorites.
 */
package com.ixvenex.webapp.providers.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixvenex.webapp.MainActivity;
import com.ixvenex.webapp.MainMenu;
import com.ixvenex.webapp.R;
import com.ixvenex.webapp.attachmentviewer.ui.AttachmentActivity;
import com.ixvenex.webapp.gallery.model.MediaItem;
import com.ixvenex.webapp.gallery.model.MediaSource;
import com.ixvenex.webapp.navigation.IntentLauncherFragment;
import com.ixvenex.webapp.navigation.favorites.ui.FavoritesFragment;
import com.ixvenex.webapp.util.AppUtils;

import java.util.ArrayList;

/**
 * Shows the page of FRAGMENT_DATA[0] in a WebView; links to other apps leave it.
 */
public class WebFragment extends Fragment {

    /**
     * Set in onCreateView; the favorite action reads the current title and url from it.
     */
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called and the favorite action is
        // not shown.
        setHasOptionsMenu(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = (WebView) inflater.inflate(R.layout.fragment_web, container, false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match is a substring test anywhere in the url, not only at its start;
                // returning true stops the WebView from loading it.
                for (String scheme : MainMenu.externalSchemes) {
                    if (url.contains(scheme)) {
                        IntentLauncherFragment.launchTarget(getActivity(), new String[]{url, IntentLauncherFragment.TYPE_URL});
                        return true;
                    }
                }
                // false lets the WebView load the link in place, as with a site link.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The WebView's own error text is shown, for example net::ERR_NAME_NOT_RESOLVED.
                AppUtils.showConnectionDialog(getActivity(), description);
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            ArrayList<MediaSource> items = new ArrayList<>();
            // The file name comes from the headers; for contentDisposition "attachment;
            // filename=report.pdf" it is report.pdf.
            items.add(new MediaItem(url, mimeType, null, URLUtil.guessFileName(url, contentDisposition, mimeType)));
            Intent intent = new Intent(getActivity(), AttachmentActivity.class);
            intent.putExtra(AttachmentActivity.imagesKey, items);
            // The viewer opens on the first and only item.
            intent.putExtra(AttachmentActivity.indexKey, 0);
            startActivity(intent);
        });
        // With no connection nothing is loaded and the view stays blank.
        if (AppUtils.checkConnection(getActivity())) {
            // The arguments must hold FRAGMENT_DATA with the URL first, as MenuEntry args and the
            // favorites screen supply.
            webView.loadUrl(getArguments().getStringArray(MainActivity.FRAGMENT_DATA)[0]);
        }
        return webView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_web, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favorite) {
            // The title and url are read at the moment of the tap, so a page still loading may
            // give a null title.
            FavoritesFragment.addFavorite(getContext(), webView.getTitle(), webView.getUrl());
            Toast.makeText(getContext(), R.string.favorite_added, Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
