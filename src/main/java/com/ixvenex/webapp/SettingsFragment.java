/*
 * Light-theme switch screen. The switch starts from MainMenu.defaultEnabled; a flip updates that
 * flag, stores the choice in private preferences and recreates the activity, whose onCreate then
 * applies the theme again. isLightTheme reads the stored choice for MainActivity.
 */
package com.ixvenex.webapp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

/**
 * The light-theme switch: a change is saved and the activity recreated, so that
 * ThemeUtils.applyTheme takes it.
 */
public class SettingsFragment extends Fragment {

    private static final String PREFERENCES = "settings";
    private static final String LIGHT_THEME = "light_theme";

    /** The saved light-theme choice, or MainMenu's default when none is saved. */
    public static boolean isLightTheme(Context context) {
        // With no stored value the current static default is returned, so the result depends on
        // what defaultEnabled holds at that moment.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean(LIGHT_THEME, MainMenu.defaultEnabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        SwitchCompat lightTheme = view.findViewById(R.id.light_theme);
        // MainActivity copies the stored choice into defaultEnabled on each onCreate, so this
        // shows the saved setting.
        lightTheme.setChecked(MainMenu.defaultEnabled);
        lightTheme.setOnCheckedChangeListener((button, checked) -> {
            // The static flag is updated as well as the stored value; MainActivity's next onCreate
            // syncs it from the preference in any case.
            MainMenu.defaultEnabled = checked;
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so the recreated activity already reads the new value.
            getActivity().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putBoolean(LIGHT_THEME, checked).apply();
            getActivity().recreate();
        });
        return view;
    }
}
