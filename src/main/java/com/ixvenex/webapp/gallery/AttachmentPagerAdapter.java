/*
 * Feeds a view pager with one page per renderer in the given list. The pager asks getCount for the
 * page total and getItem for each page. getItem builds a fresh AttachmentFragment, hands it the
 * renderer at that position, and passes the adapter-wide zoom flag in the fragment's argument
 * bundle. The list is held by reference, not copied.
 */
package com.ixvenex.webapp.gallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixvenex.webapp.attachmentviewer.ui.AttachmentFragment;
import com.ixvenex.webapp.gallery.renderer.AttachmentRenderer;

import java.util.List;

public class AttachmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<AttachmentRenderer> items;
    private boolean zoomEnabled = false;

    public AttachmentPagerAdapter(FragmentManager fm, List<AttachmentRenderer> items,
                                  boolean zoomEnabled) {
        super(fm);
        this.items = items;
        this.zoomEnabled = zoomEnabled;
    }

    private Fragment createFragment(AttachmentRenderer item) {

        AttachmentFragment f = new AttachmentFragment();
        f.setLoader(item);
        Bundle args = new Bundle();
        // Stored in the arguments under the key "zoom", so the flag is kept when the fragment is
        // recreated from saved state.
        args.putBoolean("zoom", zoomEnabled);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {

        // A position at or past the end of the list yields null instead of throwing, and each call
        // builds a new fragment rather than reusing one.
        return (position < items.size()) ? createFragment(items.get(position)) : null;
    }


}
