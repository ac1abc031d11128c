/*
 * Controls the app bar's elevation. When enabled, each layout pass drops the elevation to zero,
 * and during vertical nested scrolls it is raised only while the RecyclerView, possibly wrapped in
 * a SwipeRefreshLayout, can still scroll up, meaning it is away from the top. When disabled, every
 * layout pass keeps the app bar elevated. The AppBarLayout is captured in onDependentViewChanged,
 * so applyElevation does nothing until the coordinator has reported that dependency. elevated
 * records the last applied state so elevation changes only when the state flips.
 */
package com.ixvenex.webapp.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvenex.webapp.R;

public class CustomScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior implements View.OnLayoutChangeListener {

    private View appBar;
    private boolean elevated;
    private boolean enabled;

    public CustomScrollingViewBehavior() {
    }

    public CustomScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Vertical nested scrolls are always accepted
    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout layout, final View child, final View directTargetChild, final View target, final int axes, final int type) {
        return (axes == ViewCompat.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(layout, child, directTargetChild, target, axes, type);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        parent.addOnLayoutChangeListener(this);
        if (dependency instanceof AppBarLayout) {
            this.appBar = dependency;
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Disabled means always raised; enabled means flat after each layout until a scroll raises
        // it again.
        applyElevation(!enabled, v.getContext());
        elevated = !enabled;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        if (enabled) {
            if (target instanceof SwipeRefreshLayout) {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) target;
                if (swipeRefreshLayout.getChildCount() > 0 && swipeRefreshLayout.getChildAt(0) instanceof RecyclerView) {
                    target = swipeRefreshLayout.getChildAt(0);
                }
            }
            if (target instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) target;
                // canScrollVertically(-1) is true when content lies above, so the list is not at
                // its top.
                boolean canScrollUp = recyclerView.canScrollVertically(-1);
                if (canScrollUp == false) {
                    // Elevation is only touched while the child is attached and the state actually
                    // changes.
                    if (elevated && child.getParent() != null) {
                        applyElevation(false, child.getContext());
                    }
                } else {
                    if (elevated == false && child.getParent() != null) {
                        applyElevation(true, child.getContext());
                    }
                }
                elevated = canScrollUp;
            }
        }
        // The default app bar scrolling still runs whether or not elevation was changed.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    private void applyElevation(boolean enable, Context context) {
        if (appBar == null) return;
        // getDimension returns toolbar_elevation already converted to pixels; zero removes the
        // shadow.
        ViewCompat.setElevation(appBar, (enable ? getToolbarElevation(context) : 0));
    }

    private static float getToolbarElevation(Context context) {
        return context.getResources().getDimension(R.dimen.toolbar_elevation);
    }

}
