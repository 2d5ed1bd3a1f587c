/*
 * Grid adapter showing photo URLs followed by one add cell. The owner fills the list through
 * addAllData, and tapping the add cell asks the listener for up to the remaining count, tagged
 * with the position given at construction.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.drametor.petapp.R;
import com.drametor.petapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AddBigPhotoAdapter extends BaseAdapter {
    private final Context context;
    private final int limit;
    /**
     * Passed back unchanged in onClickBigAdd so that the owner can tell which adapter asked.
     */
    private final int position;
    private final OnClickAddListener listener;
    private final List<String> dataList = new ArrayList<>();

    public interface OnClickAddListener {
        void onClickBigAdd(int limit, int position);
    }

    public AddBigPhotoAdapter(Context context, int limit, int position, OnClickAddListener listener) {
        this.context = context;
        this.limit = limit;
        this.position = position;
        this.listener = listener;
    }

    /**
     * Only appends; the owner has to call notifyDataSetChanged for the grid to redraw.
     */
    public void addAllData(List<String> list) {
        dataList.addAll(list);
    }

    public List<String> getDataList() {
        return dataList;
    }

    public int getPhotoCount() {
        return dataList.size();
    }

    @Override
    public int getCount() {
        // One cell per photo plus the add cell, capped at limit: with a limit of 3, two photos
        // give three cells ending in the add cell, while three photos give three photo cells and
        // no add cell.
        return Math.min(dataList.size() + 1, limit);
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The height of 240 is in pixels.
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
        if (i < dataList.size()) {
            GlideUtils.load(context, imageView, dataList.get(i));
        } else {
            imageView.setImageResource(R.drawable.ic_add);
            // The first argument is the number of free slots: a limit of 3 with one photo passes
            // 2.
            imageView.setOnClickListener(v -> listener.onClickBigAdd(limit - dataList.size(), position));
        }
        return imageView;
    }
}
