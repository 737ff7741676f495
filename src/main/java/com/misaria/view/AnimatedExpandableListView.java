/*
 * Animates the rows of one group as it opens or closes, with the view and its adapter sharing one
 * piece of state: the adapter's expanding set of group positions. expandGroupWithAnimation puts
 * the group in that set for ANIMATION_DURATION ms and expands it. While the group is in the set,
 * the list builds its rows through getChildView, which starts each row transparent and slightly
 * raised and then fades and slides it into place. collapseGroupWithAnimation works the other way.
 * It fades out the group's child rows that are on screen, then puts them back to normal and
 * collapses the group once the same delay has passed.
 */
package com.misaria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Set;

/**
 * An ExpandableListView whose groups open and close with their rows fading and sliding, for the
 * commission and outstanding screens. Its adapter must extend AnimatedExpandableListAdapter.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    public static final int ANIMATION_DURATION = 250;

    public AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // With any other adapter type this field stays null, and both WithAnimation methods then
        // fall back to a plain expand or collapse.
        this.adapter = adapter instanceof AnimatedExpandableListAdapter ? (AnimatedExpandableListAdapter) adapter : null;
    }

    /** Expands the group; the rows the list builds in the next moment appear animated. */
    public boolean expandGroupWithAnimation(final int groupPos) {
        if (adapter == null) {
            return expandGroup(groupPos);
        }
        // This local copy lets the delayed removal reach the adapter that was marked, even if
        // setAdapter replaces the field before the delay ends.
        final AnimatedExpandableListAdapter animated = adapter;
        // Removing the group after the delay means rows built later, for example while scrolling,
        // appear at once instead of animating again.
        animated.expanding.add(groupPos);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animated.expanding.remove(groupPos);
            }
        }, ANIMATION_DURATION);
        return expandGroup(groupPos);
    }

    /** Fades out the group's visible rows, then collapses the group. */
    public boolean collapseGroupWithAnimation(final int groupPos) {
        // A group that is already closed has no rows to fade.
        if (adapter == null || !isGroupExpanded(groupPos)) {
            return collapseGroup(groupPos);
        }
        final Set<View> rows = new HashSet<>();
        // Child index i of the ListView is flat position first + i, and getExpandableListPosition
        // turns that into a packed position. Only child rows of groupPos are kept.
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            long packed = getExpandableListPosition(first + i);
            if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_CHILD
                    && getPackedPositionGroup(packed) == groupPos) {
                rows.add(getChildAt(i));
            }
        }
        // If none of the group's rows are on screen, for example because it is scrolled away,
        // nothing is animated and the group collapses at once.
        if (rows.isEmpty()) {
            return collapseGroup(groupPos);
        }
        for (View row : rows) {
            // A 48 px row slides up 24 px while it fades out.
            row.animate().alpha(0f).translationY(-row.getHeight() / 2f).setDuration(ANIMATION_DURATION);
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The list reuses these views for other rows, so their alpha and offset must be
                // restored before collapsing; otherwise reused rows would stay invisible.
                for (View row : rows) {
                    row.animate().cancel();
                    row.setAlpha(1f);
                    row.setTranslationY(0f);
                }
                collapseGroup(groupPos);
            }
        }, ANIMATION_DURATION);
        // True is returned before the collapse has actually happened.
        return true;
    }

    /**
     * Base of the adapters for this list: subclasses give their rows through getRealChildView and
     * getRealChildrenCount; the rows of a group being expanded are animated in.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        public final Set<Integer> expanding = new HashSet<>();

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // A reused convertView may still carry a running animation from the row it showed
            // before.
            view.animate().cancel();
            if (expanding.contains(groupPosition)) {
                view.setAlpha(0f);
                // The row starts 16 dp above its place; at density 2 that is -32 px.
                view.setTranslationY(-view.getResources().getDisplayMetrics().density * 16);
                // Rows are staggered by 30 ms each, so child 3 starts 90 ms after child 0.
                view.animate().alpha(1f).translationY(0f).setDuration(ANIMATION_DURATION)
                        .setStartDelay(childPosition * 30L);
            } else {
                // This reset covers a reused view that an earlier animation left transparent or
                // offset.
                view.setAlpha(1f);
                view.setTranslationY(0f);
            }
            return view;
        }
    }
}
