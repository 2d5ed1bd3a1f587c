/*
 * Places the adapter's views left to right and wraps to a new row when the next view would not
 * fit. setAdapter creates one child per item and recreates all of them whenever the adapter
 * reports a change, which is how TagAdapter.setPosition restyles the tags. onMeasure and onLayout
 * both use place, so the measured height matches the rows that are actually laid out.
 */
package com.drametor.petapp.widget.tag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.Collections;
import java.util.List;

/** Tags in rows; in checked mode 1 a tap on a tag tells the listener. */
public class FlowTagLayout extends ViewGroup {
    /**
     * Raw pixels between tags and between rows, not scaled by screen density.
     */
    private static final int GAP = 16;
    private ListAdapter adapter;
    private OnTagSelectListener listener;
    /**
     * Defaults to 0, in which case taps do nothing until setTagCheckedMode(1) is called.
     */
    private int checkedMode;

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagCheckedMode(int checkedMode) {
        this.checkedMode = checkedMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // Reloading on onChanged is what makes notifyDataSetChanged in the adapter redraw every
        // tag.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                reload();
            }
        });
        reload();
    }

    private void reload() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            int position = i;
            // A null convertView makes the adapter build a fresh view each time. The click
            // listener set below replaces any listener the adapter set.
            View tag = adapter.getView(i, null, this);
            tag.setOnClickListener(v -> {
                if (checkedMode == 1 && listener != null) {
                    // The list always holds just the tapped position. The layout does not restyle
                    // anything itself, so the listener must update the adapter, for example
                    // through TagAdapter.setPosition.
                    listener.onItemSelect(this, position, Collections.singletonList(position));
                }
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // The height always comes from the rows that place computes and ignores heightMeasureSpec.
        // The width is taken straight from the spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), place(MeasureSpec.getSize(widthMeasureSpec), false));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    private int place(int width, boolean layout) {
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The x > 0 test puts a tag wider than the whole row on a row of its own, with no
            // empty row before it. For example, at width 300 with tags of 100, 150 and 80, the
            // second starts at 116 and the third, at 282+80=362, wraps.
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            x += w + GAP;
            rowHeight = Math.max(rowHeight, h);
        }
        // With no children the height is 0. No GAP is added below the last row.
        return y + rowHeight;
    }
}
