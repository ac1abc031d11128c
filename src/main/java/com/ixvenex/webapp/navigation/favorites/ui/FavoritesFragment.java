/*
 * Keeps saved pages as a JSON array of title and url objects in one preference string. addFavorite
 * appends to that array; the view reads it once, lists the titles and, on a tap, hands the page to
 * the parent fragment as a single WebFragment entry, as if the web page was picked in the drawer.
 */
package com.ixvenex.webapp.navigation.favorites.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixvenex.webapp.R;
import com.ixvenex.webapp.menu.MenuEntry;
import com.ixvenex.webapp.menu.OnMenuSelectedListener;
import com.ixvenex.webapp.navigation.MenuKeys;
import com.ixvenex.webapp.providers.web.WebFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the saved pages; a tap opens one in a WebFragment through the drawer's listener.
 */
public class FavoritesFragment extends Fragment {

    private static final String PREFERENCES = "favorites";
    private static final String PAGES = "pages";

    /**
     * No stored value parses as "[]"; a stored string that does not parse also gives an empty
     * array, so the next addFavorite overwrites it.
     */
    private static JSONArray load(Context context) {
        try {
            return new JSONArray(preferences(context).getString(PAGES, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Read, append, write: entries keep their order, duplicates are kept and nothing is ever
     * removed here.
     */
    public static void addFavorite(Context context, String title, String url) {
        JSONArray pages = load(context);
        try {
            // With org.json a null value removes the key, so a page added with a null title has no
            // title and is listed as an empty string.
            pages.put(new JSONObject().put("title", title).put("url", url));
        } catch (JSONException e) {
            // The keys are non-null literals; the checked exception is turned into an unchecked
            // one.
            throw new IllegalStateException(e);
        }
        preferences(context).edit().putString(PAGES, pages.toString()).apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        // Read once per view creation, so pages added later show only when the view is created
        // again.
        JSONArray pages = load(getContext());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pages.length(); i++) {
            titles.add(pages.optJSONObject(i).optString("title"));
        }
        ListView list = view.findViewById(R.id.list);
        list.setEmptyView(view.findViewById(R.id.empty));
        // Titles are in the same order as the array, so a list position is also an index into
        // pages.
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, item, position, id) -> {
            JSONObject page = pages.optJSONObject(position);
            MenuEntry entry = new MenuEntry(page.optString("title"), WebFragment.class, MenuKeys.WEBVIEW,
                    new String[]{page.optString("url")});
            // Shown like the drawer's web page entry, the first item.
            ((OnMenuSelectedListener) getParentFragment()).onItemSelected(Collections.singletonList(entry), 0, false);
        });
        return view;
    }
}
